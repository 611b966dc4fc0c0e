/*
 * Drives a city search screen by loading cities from the remote repository, pre-checking those
 * saved for notifications, and filtering them by typed text. A click either returns one city
 * through a Koin property or updates a select button. Confirming saves ids and names to
 * preferences and, when notifications are on, sends them to the server before closing. loadCities
 * must run first, since the other methods read its list and choice mode.
 */
package ru.melrelix.android.presentation.search

import com.arellomobile.mvp.InjectViewState
import ru.melrelix.android.data.domain.City
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.inject
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading
import ru.melrelix.android.view.search.Checkable

@InjectViewState
class SearchCitiesPresenter(private val mRemoteRepo: IRemoteDataRepo) :
        BasePresenter<ISearchCitiesView>() {

    private val prefs by inject<UserPreferences>()
    /**
     * Set by a successful load; empty until then, so typing before it (or after a failed load)
     * finds nothing.
     */
    private var cities: List<Checkable<City>> = emptyList()
    private var singleChoice = false
    private val popularCities = arrayListOf<Checkable<City>>()

    fun loadCities(singleChoice: Boolean = false) {
        // Stored for cityClicked; single-choice mode also skips pre-checking saved cities below.
        this.singleChoice = singleChoice
        launch {
            mRemoteRepo.loadCities()
                    .map { it.map { Checkable(it) } }
                    .ioToUi()
                    .loading(viewState)
                    .subscribe({

                        // sortedBy puts null titles first; filtering and both shown lists use this
                        // sorted copy.
                        cities = it.sortedBy {city ->  city.data.title }

                        val hasLocations = prefs.getCitiesIdForNotification().isNotEmpty()
                        if (hasLocations && !singleChoice) {
                            // Each saved id is parsed with toInt and matched by city id; ids with
                            // no loaded city are skipped.
                            prefs.getCitiesIdForNotification().forEach { number ->
                                cities.firstOrNull {
                                    it.data.id == number.toInt()
                                }?.isChecked = true
                            }

                        }

                        // Filled only on the first successful load, from the first two cities in
                        // server order, not the sorted one; later reloads keep them.
                        if (popularCities.isEmpty()) {
                            popularCities.addAll(it.take(2))
                        }

                        viewState.showCities(cities)
                        viewState.showPopularCities(popularCities)
                    }, {
                        handleError(it)
                    })
        }
    }

    fun textChanged(query: String) {
        // An empty query restores the full and popular lists rather than the query result.
        if (query.isEmpty()) {
            viewState.showCities(cities)
            viewState.showPopularCities(popularCities)
        } else {
            // A city with a null title never matches.
            cities.filter {
                it.data.title?.contains(query, ignoreCase = true) == true
            }.let {
                viewState.showQueryCities(it)
            }
        }
    }

    fun cityClicked(city: Checkable<City>, checkedItems: Int) {
        // Passes the picked city to the caller through the Koin "city" property, then closes.
        if (singleChoice) {
            koinContext.setProperty("city", city.data)
            koinContext.setProperty("city", city.data)
            back()
        } else {
            if (checkedItems > 0) {
                viewState.showSelectButton(checkedItems)
            } else {
                viewState.hideSelectButton()
            }
        }
    }

    fun onSelectCitiesClick(selectedCities: List<City>) {
        // Null ids are dropped; names skip null or empty titles and are joined with the default ",
        // " separator.
        prefs.selectedCitiesIdForNotifications = selectedCities.mapNotNull { it.id }

        prefs.selectedCitiesNameForNotification = selectedCities.filter {
            !it.title.isNullOrEmpty()
        }.joinToString { it.title ?: "" }

        trySaveCitiesForNotification()
    }

    private fun trySaveCitiesForNotification() {
        // The screen closes with no server call when notifications are off or no ids are stored.
        if (!prefs.isNotificationsEnabled) {
            back()
            return
        }
        if (prefs.getCitiesIdForNotification().isEmpty()) {
            back()
            return
        }

        launch {
            mRemoteRepo.updateNotificationSettings(prefs.uniqueId ?: "",true, prefs.getCitiesIdForNotification())
                    .ioToUi()
                    .loading(viewState)
                    .subscribe({
                        // Closes only on success; on failure the error is handled and the screen
                        // stays open.
                        back()
                    }, {
                        handleError(it)
                    })
        }

    }

}
