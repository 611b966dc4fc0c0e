/*
 * Sends the entered e-mail to the profile API. Depending on the boolean outcome, it posts a
 * one-shot message, and on success it also posts a route result and a back navigation for the
 * fragment to consume.
 */
package ru.melrelix.android.presentation_mvvm.change_mail

import android.app.Application
import org.koin.android.ext.android.getKoin
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.library.models.UpdateProfileRequest
import ru.melrelix.android.utils.UiText
import ru.melrelix.android.utils.singleLiveEvent
import ru.melrelix.android.view.base.BaseRouteViewModel
import ru.melrelix.android.view.base.RouteAction
import ru.melrelix.android.view.base.RouteInfo

/**
 * ViewModel для изменения e-mail
 */

class ChangeMailViewModel(application: Application) : BaseRouteViewModel(application) {

    /**
     * Resolved from Koin once, when the view model is constructed; Koin throws at construction if
     * no ProfileApi definition is registered.
     */
    private val profileApi = application.getKoin().get<ProfileApi>()

    fun onSaveClicked(mail: String){
        withLoading {
            // safeCall receives the update call and hands a boolean to the lambda, and that flag
            // alone decides which branch runs.
            safeCall(profileApi.updateProfile(
                UpdateProfileRequest(email = mail)
            )){ success ->
                if (success) {
                    _uiMessage.value = singleLiveEvent(UiText.DynamicString("e-mail успешно изменен"))
                    // Publishes the new address under the key EMAIL_CHANGED_KEY, so a screen
                    // listening for that key can pick up the change.
                    _routeAction.value =
                        singleLiveEvent(RouteAction("EMAIL_CHANGED_KEY", mail))
                    // Assigned after the message and the route action, so the popBack request is
                    // the last of the three values set.
                    _nextRoute.value =
                        singleLiveEvent(RouteInfo(popBack = true))
                } else {
                    _uiMessage.value = singleLiveEvent(UiText.DynamicString("Не удалось изменить e-mail"))
                }
            }
        }
    }
}
