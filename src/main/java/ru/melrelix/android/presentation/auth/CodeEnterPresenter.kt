/*
 * Drives the screen where a user types a verification code sent to a phone, both for login or
 * registration and for changing the phone number. Assigning a four-character enteredCode sends it
 * to one of three endpoints, chosen by authMode and the is_user_exists Koin property. On success
 * the phone and any token go into UserPreferences and the view is told. A one-minute
 * CountDownTimer sets the resend button's text and enables it when it ends. It starts on first
 * attach and restarts after each successful resend. The phone number is read from the shared Koin
 * property "phone".
 */
package ru.melrelix.android.presentation.auth

import android.os.CountDownTimer
import android.util.Log
import com.arellomobile.mvp.InjectViewState
import ru.melrelix.android.R
import ru.melrelix.android.analytics.AnalyticHelper
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.inject
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.library.apis.LoginApi
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.library.apis.RegistrationApi
import ru.melrelix.android.library.models.AuthByCodeRequest
import ru.melrelix.android.library.models.ChangePhoneConfirmRequest
import ru.melrelix.android.library.models.ChangePhoneRequest
import ru.melrelix.android.library.models.SendCodeRequest
import ru.melrelix.android.library.models.UpdateProfileRequest
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.newLoading

@InjectViewState
class CodeEnterPresenter(
    private val authMode: AuthMode,
    private val loginApi: LoginApi,
    private val registrationApi: RegistrationApi,
    private val profileApi: ProfileApi,
    private val analyticHelper: AnalyticHelper
) : BasePresenter<ICodeEnterView>() {

    /**
     * Lazily resolved from Koin; receives the phone on every success and the token on login or
     * registration.
     */
    private val mPrefs by inject<UserPreferences>()

    /**
     * Counts 60 seconds in one-second ticks; cancelled on each successful confirmation so its
     * callbacks stop updating the button.
     */
    private val timer: CountDownTimer = object : CountDownTimer(1000 * 60, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds left, truncated; 45 900 ms remaining shows 45.
            val remainingTime = (millisUntilFinished / 1000).toInt()
            viewState.setSendCodeButtonText(resources.getString(R.string.resend_pin_message).format(remainingTime))
        }

        override fun onFinish() {
            viewState.setSendCodeButtonText(resources.getString(R.string.resend_now_message))
            // The only place in this presenter that enables the resend button.
            viewState.setSendCodeButtonEnabled(true)
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs on first attach only, so a view re-attached later keeps the running countdown
        // instead of restarting it.
        recreateTimer()
    }

    // A complete 4-digit code is verified right away
    var enteredCode: CharSequence = ""
        set(value) {
            field = value
            // Checked on every assignment, so setting the same four characters again sends another
            // request; three or five characters send nothing.
            if (enteredCode.length == 4) {
                checkCode(enteredCode.toString())
            }
        }

    fun resendCode() {
        // The number is cleaned before sending here, while checkCode uses the stored property as
        // it is.
        val phone = PhoneAuthPresenter.getCleanPhoneNumber(koinContext.getProperty("phone", ""))

        // Phone change goes through the profile endpoint, login and registration through the
        // registration one; either success restarts the countdown, and errors leave it running.
        if (authMode == AuthMode.CHANGE) {
            launch {
                profileApi.changePhone(ChangePhoneRequest(phone)).ioToUi().newLoading(viewState)
                    .subscribe(
                        { recreateTimer() },
                        {
                            handleError(it)
                            Log.d("CheckPhoneTag", "send code error: ${it.message}")
                        }
                    )
            }
        } else {
            launch {
                val sendCodeRequest = SendCodeRequest()
                sendCodeRequest.phone = phone
                Log.d("CheckPhoneTag", "send code request: $sendCodeRequest")
                registrationApi.sendVerifyCode(sendCodeRequest).ioToUi().newLoading(viewState).subscribe(
                    {
                        Log.d("CheckPhoneTag", "send code: success")
                        recreateTimer()
                    },
                    {
                        handleError(it)
                        Log.d("CheckPhoneTag", "send code error: ${it.message}")
                    }
                )
            }
        }
    }

    private fun checkCode(code: String) {
        val phoneNumber = koinContext.getProperty("phone", "")

        // With no stored phone the code cannot be tied to a number, so the view gets an error
        // without any request.
        if (phoneNumber.isBlank()) {
            onErrorCode(Throwable(resources.getString(R.string.error_code_from_message)))
            return
        }

        if (authMode == AuthMode.CHANGE) {
            launch {
                // Phone change confirms with the code alone; the number saved on success is the
                // one read from the property.
                profileApi.changePhoneConfirm(ChangePhoneConfirmRequest(code)).ioToUi().newLoading(viewState)
                    .subscribe(
                        {
                            analyticHelper.trackEvent("PROFILE_PHONECHANGE_CHANGEOVER")
                            timer.cancel()
                            mPrefs.phone = phoneNumber
                            viewState.onSuccessConfirmation()
                        },
                        { onErrorCode(it) }
                    )
            }
        } else {
            launch {
                val codeRequest = AuthByCodeRequest()
                codeRequest.phone = phoneNumber
                codeRequest.code = code

                // Known users get a token directly; for new users the code is checked first, then
                // register creates the profile.
                if (koinContext.getProperty("is_user_exists", false)) {
                    loginApi.authByCode(codeRequest).ioToUi().newLoading(viewState).subscribe(
                        { token -> onSuccessAuthByCode(phoneNumber, token.token) },
                        { onErrorCode(it) }
                    )
                } else {
                    loginApi.checkCode(codeRequest).ioToUi().newLoading(viewState).subscribe(
                        { onSuccessCheckCode(phoneNumber) },
                        { onErrorCode(it) }
                    )
                }
            }
        }
    }

    private fun onErrorCode(t: Throwable) {
        // The view is told first so it can react to the rejected code, then the shared handler
        // processes the throwable.
        viewState.onErrorCode()
        handleError(t)
    }

    private fun onSuccessAuthByCode(phone: String, token: String?) {
        timer.cancel()
        // The phone is saved even when the token is null, but confirmation is only signalled with
        // a token.
        mPrefs.phone = phone
        token?.let {
            mPrefs.token = it
            analyticHelper.sendLogEvent("COMMON_USER_LOGIN")
            viewState.onSuccessConfirmation()
        }
    }

    private fun onSuccessCheckCode(phoneNumber: String) {
        analyticHelper.trackEvent("REGISTRATION_COMMIT_ENTERCODE")
        timer.cancel()
        mPrefs.phone = phoneNumber
        // Registration starts only after the code check succeeds; its errors go to handleError
        // without onErrorCode.
        register(phoneNumber)
    }

    /**
     * A null response or token from registration leaves the screen as it is.
     */
    private fun register(phoneNumber: String) {
        val requestRegisterProfile = UpdateProfileRequest()
        requestRegisterProfile.phone = phoneNumber
        launch {
            profileApi.registerProfile(requestRegisterProfile).ioToUi().newLoading(viewState)
                .subscribe({
                    it?.token?.let { token ->
                        analyticHelper.sendLogEvent("COMMON_USER_LOGIN")
                        mPrefs.token = token
                        mPrefs.phone = phoneNumber
                        viewState.onSuccessConfirmation()
                    }
                }, ::handleError)
        }
    }

    private fun recreateTimer() {
        // Restarts the countdown from the full 60 seconds.
        timer.start()
    }
}
