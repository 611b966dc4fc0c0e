/*
 * Deletes the account on the server, then clears the local session and opens Main on a cleared
 * back stack.
 */
package ru.melrelix.android.presentation_mvvm.delete_account

import android.app.Application

import org.koin.android.ext.android.get

import ru.melrelix.android.Main
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.utils.singleLiveEvent
import ru.melrelix.android.view.base.BaseRouteViewModel
import ru.melrelix.android.view.base.RouteInfo

class DeleteAccountViewModel(application: Application) : BaseRouteViewModel(application) {

    val profileApi: ProfileApi = application.get()
    val preferenceSource: UserPreferences = application.get()

    fun onDeleteClicked() {
        withLoading {
            safeCall(profileApi.deleteUser()) {
                // Local data changes only when the callback receives true; on any other result the
                // screen stays and nothing is cleared.
                if (it) {
                    preferenceSource.deleteToken()
                    preferenceSource.setIsSubaruOwner(false)
                    // The token and flag are cleared before this route is set, so Main opens after
                    // the session is already reset.
                    _nextRoute.value = singleLiveEvent(RouteInfo(Main, clearBackStack = true))
                }
            }
        }
    }
}
