/*
 * Sends the notification choice to the profile API as 1 or 0 inside withLoading. It copies the
 * choice into UserPreferences only when the call's result is true, so the stored flag follows the
 * server.
 */
package ru.melrelix.android.presentation_mvvm.profile.settings

import android.app.Application

import org.koin.android.ext.android.get

import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.library.models.SetEnableNotificationsRequest
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel

class SettingsViewModel(application: Application) : BaseNavViewModel(application) {

    /**
     * Both dependencies are resolved through Koin from the application at construction.
     */
    private val profileApi: ProfileApi = application.get()
    private val mUserPrefs: UserPreferences = application.get()

    fun setNotificationsEnabled(enabled: Boolean) {
        withLoading {
            // The local preference is only updated once the server has accepted the change
            safeCall(profileApi.setEnableNotifications(SetEnableNotificationsRequest(if (enabled) 1 else 0))) { result ->
                if (result)
                    mUserPrefs.setNotificationsEnabled(enabled)
            }
        }
    }
}
