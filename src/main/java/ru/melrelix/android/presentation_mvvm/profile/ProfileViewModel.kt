/*
 * Backs the profile screen: photo uploads, photo removal and field edits go to the profile API
 * inside a loading wrapper, and binding fetches the profile, caches it in user preferences and
 * publishes it through profileData. Only edits re-fetch afterwards, and only when the callback
 * reports true; photo changes ignore the result.
 */
package ru.melrelix.android.presentation_mvvm.profile

import android.app.Application
import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

import org.koin.android.ext.android.get

import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.library.models.ProfileData
import ru.melrelix.android.library.models.UpdateProfileRequest
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.utils.toBase64WithResizing

class ProfileViewModel(application: Application): BaseNavViewModel(application) {
    private val profileApi: ProfileApi = application.get()
    private val mUserPrefs: UserPreferences = application.get()

    val profileData = MutableLiveData<ProfileData>()

    fun onPhotoSelected(image: Bitmap) {
        withLoading {
            // If the bitmap cannot be converted, the block returns early and no request is sent.
            val imageStringBase64 = image.toBase64WithResizing() ?: return@withLoading
            safeCall(profileApi.updateProfile(UpdateProfileRequest(image = imageStringBase64))) {}
        }
    }

    fun onPhotoDeleted() {
        withLoading {
            // The request carries only the delete flag and no image.
            safeCall(profileApi.updateProfile(UpdateProfileRequest(deleteImage = 1))) {}
        }
    }

    /**
     * Saves what the user changed on the user data screen, then shows the profile as the server
     * now holds it.
     */
    fun onProfileEdited(request: UpdateProfileRequest) {
        withLoading {
            safeCall(profileApi.updateProfile(request)) { if (it) onBinding() }
        }
    }

    /**
     * Forgets the session before the graph restarts at sign-in.
     */
    fun onLogoutClicked() {
        mUserPrefs.deleteToken()
        mUserPrefs.setIsSubaruOwner(false)
        logout()
    }

    override fun onBinding() {
        super.onBinding()
        withCustomLoading {
            // A response without data leaves both the cached profile and profileData unchanged.
            safeCall(profileApi.getProfileInfo()) {
                it?.data?.let { data ->
                    mUserPrefs.saveUserProfile(data)
                    // postValue rather than setValue, so this update may arrive from a background
                    // thread.
                    profileData.postValue(data)
                }
            }
        }
    }
}
