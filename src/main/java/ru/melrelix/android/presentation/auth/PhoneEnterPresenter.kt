/*
 * Drives the phone entry screen: it holds the chosen country and typed number, enables the
 * continue button only for a complete number, and starts either a phone change or a code request.
 * In change mode, one profile call submits the number and then leads to onCodeSend. Otherwise the
 * presenter first asks whether the user exists, stores that flag, and then requests a verification
 * code. Both paths store the cleaned number as the Koin property phone before telling the view the
 * code was sent.
 */
package ru.melrelix.android.presentation.auth

import android.util.Log
import android.widget.EditText
import com.arellomobile.mvp.InjectViewState
import io.reactivex.functions.BiConsumer
import io.reactivex.schedulers.Schedulers
import ru.melrelix.android.analytics.AnalyticHelper
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.library.apis.RegistrationApi
import ru.melrelix.android.library.models.ChangePhoneRequest
import ru.melrelix.android.library.models.SendCodeRequest
import ru.melrelix.android.library.models.UserExistsRequest
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.newLoading
import ru.melrelix.android.view.auth.CountryVariant

@InjectViewState
class PhoneEnterPresenter(
        private val authMode: AuthMode,
        private val profileApi: ProfileApi,
        private val registrationApi: RegistrationApi,
        private val analyticHelper: AnalyticHelper
) : BasePresenter<IPhoneEnterView>() {

    /**
     * Owns the single mask watcher; the country setter switches its mask, and
     * installMaskOnEditText must be called for the mask to reach the field.
     */
    private val phoneMaskHelper: IPhoneMaskHelper = PhoneMaskHelper()

    var pickedCountry: CountryVariant = CountryVariant.RUS
        set(value) {
            // Re-picking the same country returns here, so the typed number is not cleared.
            if (field == value)
                return

            field = value
            // Both masks are emptied before the switch, so digits typed for one country do not
            // carry over into the other's format.
            phoneMaskHelper.clearMasks()
            phoneMaskHelper.setMask(field)
            viewState.refreshPickedCountry(field)
        }

    var enteredPhone: CharSequence = ""
        set(value) {
            field = value
            // The button state follows every edit of the text.
            viewState.setContinueButtonEnabled(isPhoneValid(field))
        }

    private fun isPhoneValid(dirtyPhone: CharSequence): Boolean {
        val cleanPhoneNumber = PhoneAuthPresenter.getCleanPhoneNumber(dirtyPhone)
        return when (pickedCountry) {
            // The RUS mask has one fixed digit and ten entered ones, so a complete number gives 11
            // digits; the BY mask gives 3 plus 9, which is 12.
            CountryVariant.RUS -> cleanPhoneNumber.length == 11
            CountryVariant.BY -> cleanPhoneNumber.length == 12
        }
    }

    fun installMaskOnEditText(et: EditText) {
        phoneMaskHelper.installMaskOnEditText(et)
    }

    fun checkPhone() {
        if (authMode == AuthMode.CHANGE) {
            val cleanPhoneNumber = PhoneAuthPresenter.getCleanPhoneNumber(enteredPhone)
            launch {
                profileApi.changePhone(ChangePhoneRequest(cleanPhoneNumber))
                        .ioToUi().newLoading(viewState)
                        .subscribe(
                                {
                                    koinContext.setProperty<String>("phone", cleanPhoneNumber)
                                    viewState.onCodeSend()
                                }, {
                            handleError(it)
                        }
                        )
            }
        } else {
            launch {
                val cleanPhoneNumber = PhoneAuthPresenter.getCleanPhoneNumber(enteredPhone)
                val request = UserExistsRequest()
                request.phone = cleanPhoneNumber
                registrationApi.userExists(request)
                                .subscribeOn(Schedulers.io())
                                .ioToUi()
                                .newLoading(viewState)
                        .subscribe(
                                BiConsumer { res, err ->
                                    Log.d("CheckPhoneTag", res.toString())
                                    // The BiConsumer gets either a result or an error; a null
                                    // result means the call failed, and err carries the cause.
                                    if (res != null) {
                                        if (res.result == true) {
                                            // A null userExists is stored as false, and the code
                                            // is sent to new and known users alike.
                                            koinContext.setProperty("is_user_exists", res.userExists ?: false)
                                            sendCode()
                                            // Only an explicit false counts as a new phone; a null
                                            // value sends no analytics event.
                                            if (res.userExists == false) {
                                                analyticHelper.trackEvent("REGISTRATION_INIT_ISNEWPHONE")
                                            }
                                        } else {
                                            // A reply whose result is false or null shows the
                                            // generic error instead of going through handleError.
                                            viewState.showMessage(unknownError)
                                        }
                                    } else {
                                        handleError(err)
                                    }
                                }
                        )
            }
        }
    }

    private fun sendCode() {
        launch {
            // The number is read from enteredPhone again when sendCode runs; it is not passed in
            // from checkPhone.
            val cleanPhoneNumber = PhoneAuthPresenter.getCleanPhoneNumber(enteredPhone)
            val request = SendCodeRequest()
            request.phone = cleanPhoneNumber
            Log.d("CheckPhoneTag", "send code request: $request")

            registrationApi.sendVerifyCode(request)
                            .ioToUi()
                            .newLoading(viewState)
                    .subscribe(
                            {
                                Log.d("CheckPhoneTag", "send code: success")
                                koinContext.setProperty<String>("phone", cleanPhoneNumber)
                                viewState.onCodeSend()
                            },
                            { e ->
                                handleError(e)
                                Log.d("CheckPhoneTag", "send code error: ${e.message}")
                            }
                    )
        }
    }
}
