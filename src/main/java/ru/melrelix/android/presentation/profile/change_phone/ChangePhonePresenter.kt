/*
 * Sends the entered phone number to the profile API so it can send a confirmation code. On success
 * it opens the confirmation screen that matches mode. It stores the number under
 * ConfirmationPresenter.PHONE_KEY in the koin properties, and ConfirmationPresenter.resend reads
 * it back from there. Mode also decides whether back pops the screen or resets to Main.
 */
package ru.melrelix.android.presentation.profile.change_phone

import com.arellomobile.mvp.InjectViewState
import ru.melrelix.android.ChangePhoneConfirmation
import ru.melrelix.android.Main
import ru.melrelix.android.SetPhoneConfirmation
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.library.models.ChangePhoneRequest
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.presentation.profile.change_phone.IChangePhoneView.Mode.CHANGE_PHONE
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading

@InjectViewState
class ChangePhonePresenter(private val profileApi: ProfileApi): BasePresenter<IChangePhoneView>() {

    val mUserPrefs by lazy { koinContext.get<UserPreferences>() }
    /**
     * Defaults to CHANGE_PHONE; a caller must set it before receiveCode or back for the set-phone
     * flow to take effect.
     */
    var mode: IChangePhoneView.Mode = CHANGE_PHONE

    fun receiveCode(phone: String) {
        val request = ChangePhoneRequest()
        request.phone = phone
        launch {
            profileApi.changePhone(request).ioToUi().loading(viewState).subscribe({
                // The number is stored only after the request succeeds, so a resend always uses
                // the last number the server accepted.
                koinContext.setProperty(ConfirmationPresenter.PHONE_KEY, phone)
                if (mode == CHANGE_PHONE)
                    router.navigateTo(ChangePhoneConfirmation)
                else
                    router.navigateTo(SetPhoneConfirmation)
            }, {
                it.printStackTrace()
                // Falls back to unknownError when the throwable has no message.
                viewState.showMessage(it.message ?: unknownError)
            })
        }
    }

    override fun back() {
        if (mode == CHANGE_PHONE) {
            super.back()
        }
        else {
            // In SET_PHONE mode, back clears the stack and makes Main the root instead of popping
            // this screen.
            router.newRootScreen(Main)
        }
    }

}
