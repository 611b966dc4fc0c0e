/*
 * Holds the contact editing logic behind one view: updateUserInfo sends the new name, surname and
 * email to the profile API, and only a true result leads to getProfile. getProfile then reloads
 * the profile, saves it to preferences and posts a one-shot event for the view to observe.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.contacts

import android.app.Application

import androidx.lifecycle.MutableLiveData

import org.koin.android.ext.android.get

import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.library.models.UpdateProfileRequest
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.utils.SingleLiveEvent
import ru.melrelix.android.utils.singleLiveEvent

class ContactsViewModel(application: Application) : BaseNavViewModel(application) {
    private val profileApi: ProfileApi = application.get()
    internal val prefs: UserPreferences = application.get()
    /**
     * Posted only from getProfile, with each true value wrapped by singleLiveEvent.
     */
    val needGoToConfirmation = MutableLiveData<SingleLiveEvent<Boolean>>()

    // Reloads the profile, stores it and signals that the confirmation screen should open
    internal fun getProfile() {
        withLoading {
            val profileInfo = profileApi.getProfileInfo()
            safeCall(profileInfo) { profile ->
                profile?.data?.let {
                    prefs.saveUserProfile(it)
                    needGoToConfirmation.postValue(true.singleLiveEvent())
                }
            }
        }
    }

    fun updateUserInfo(newName: String, newSurname: String, newEmail: String) {
        // Email is passed by name, so any other constructor parameters keep their defaults.
        val updateProfileRequest = UpdateProfileRequest(newName, newSurname, email = newEmail)

        withLoading {
            val result = profileApi.updateProfile(updateProfileRequest)
            safeCall(result) {
                // A false result ends here, so the view gets no event.
                if (it) getProfile()
            }
        }
    }
}
