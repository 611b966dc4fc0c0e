/*
 * Reads and writes notification settings through UserPreferences and sends them to the server via
 * remoteRepo, reporting failures with handleError. Other links only navigate with router, and the
 * city choice gets its multi-select mode from a shared Koin property set just before navigation.
 */
package ru.melrelix.android.presentation.information

import com.arellomobile.mvp.InjectViewState
import ru.melrelix.android.AboutApp
import ru.melrelix.android.RoadAssistance
import ru.melrelix.android.SearchCities
import ru.melrelix.android.SpecialCallbackDetail
import ru.melrelix.android.Tutorial
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.inject
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading
import ru.melrelix.android.view.search.SearchCitiesFragment

/**
 * Links of the information screen, and the notification settings: the switch is saved in the
 * preferences and on the server with the chosen cities; turning it on with no city chosen opens the
 * city choice, which saves them.
 */
@InjectViewState
class InformationPresenter : BasePresenter<IInformationView>() {

    private val prefs: UserPreferences by inject()
    private val remoteRepo: IRemoteDataRepo by inject()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Checked once per presenter, on the first attach; the command's strategy then keeps it
        // for later attaches.
        if (prefs.showRoadAssistance()) viewState.showRoadAssistance()
    }

    /**
     * The switch and the cities may have changed on the city screen, so they are shown anew on
     * each attach.
     */
    override fun attachView(view: IInformationView?) {
        super.attachView(view)
        viewState.setNotificationsEnabled(prefs.isNotificationsEnabled)
        val cities = prefs.selectedCitiesNameForNotification
        // Cities show only when notifications are on and the saved names are not blank; otherwise
        // they are hidden.
        if (prefs.isNotificationsEnabled && cities.isNotBlank()) viewState.showCities(cities)
        else viewState.hideCities()
    }

    fun changeNotificationState(enabled: Boolean) {
        // The preference changes before the server call and is reverted only if that call fails.
        prefs.setNotificationsEnabled(enabled)
        // Turning on with no city saved skips the server call here and opens the city choice
        // instead.
        if (enabled && prefs.getCitiesIdForNotification().isEmpty()) {
            yourCityClicked()
            return
        }
        launch {
            remoteRepo.updateNotificationSettings(prefs.uniqueId ?: "", enabled, prefs.getCitiesIdForNotification())
                .ioToUi()
                .loading(viewState)
                .subscribe({
                    if (enabled) viewState.showCities(prefs.selectedCitiesNameForNotification)
                    else viewState.hideCities()
                }, {
                    // On failure both the preference and the switch go back: turning off with the
                    // request failing leaves them on.
                    prefs.setNotificationsEnabled(!enabled)
                    viewState.setNotificationsEnabled(!enabled)
                    handleError(it)
                })
        }
    }

    /**
     * Several cities may be chosen: the ones notifications come for.
     */
    fun yourCityClicked() {
        // Set before navigating, so the property already holds false when the city screen opens.
        koinContext.setProperty(SearchCitiesFragment.SINGLE_CHOICE, false)
        router.navigateTo(SearchCities)
    }

    fun aboutClicked() {
        router.navigateTo(AboutApp)
    }

    fun roadAssistanceClicked() {
        router.navigateTo(RoadAssistance)
    }

    fun howToUseClicked() {
        router.navigateTo(Tutorial)
    }

    fun feedbackClicked() {
        router.navigateTo(SpecialCallbackDetail)
    }

    /**
     * A tap on the screen's background copies the push token.
     */
    fun firebaseClick() {
        // The token is passed as returned, even when null.
        viewState.pastIntoClip(prefs.getPushToken())
    }
}
