/*
 * Starts an email change. changeEmail sends the new address through profileApi inside
 * withCustomLoading. Only when its callback gets true does it move to the confirm email screen,
 * where ConfirmEmailViewModel finishes the change using the code.
 */
package ru.melrelix.android.presentation_mvvm.profile.userdata.email

import android.app.Application

import org.koin.android.ext.android.getKoin

import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.library.models.ChangeEmailRequest
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel

class ManageEmailViewModel(application: Application) :
    BaseNavViewModel(application) {

    private val profileApi: ProfileApi = application.getKoin().get()

    fun changeEmail(newEmail: String) {
        withCustomLoading {
            safeCall(profileApi.changeEmail(ChangeEmailRequest(
                email = newEmail
            ))) {
                if (it){
                    navigate(ManageEmailFragmentDirections.actionManageEmailFragmentToConfirmEmailFragment())
                }
            }
        }
    }

}
