/*
 * Confirms an email change with a code, then refreshes the stored profile. confirmEmail posts the
 * code through profileApi, and getProfile runs only when its callback receives true. getProfile
 * fetches the profile, saves its data to mUserPrefs and only then navigates to the user data
 * screen, so the stored profile is updated before leaving.
 */
package ru.melrelix.android.presentation_mvvm.profile.userdata.email

import android.app.Application

import org.koin.android.ext.android.getKoin

import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.library.models.ChangeEmailConfirmRequest
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel

class ConfirmEmailViewModel(application: Application) :
    BaseNavViewModel(application) {

    private val profileApi: ProfileApi = application.getKoin().get()

    fun confirmEmail(code: String) {
        withCustomLoading {
            safeCall(
                profileApi.changeEmailConfirm(
                    ChangeEmailConfirmRequest(
                        code = code
                    )
                )
            ) {
                if (it) getProfile()
            }
        }
    }

    private val mUserPrefs: UserPreferences = application.getKoin().get()

    private fun getProfile() {
        withCustomLoading {
            safeCall(profileApi.getProfileInfo()) {
                // If the response or its data is null, nothing is saved and no navigation happens,
                // so the user stays on this screen.
                it?.data?.let {
                    mUserPrefs.saveUserProfile(it)
                    navigate(
                        ConfirmEmailFragmentDirections
                            .actionConfirmEmailFragmentToUserDataFragment()
                    )
                }
            }
        }
    }
}
