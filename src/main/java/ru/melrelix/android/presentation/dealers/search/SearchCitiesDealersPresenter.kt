/*
 * Drives the city and dealer search screen: on first attach it loads the full lists, then turns
 * debounced query text into separate city and dealer requests. A click stores the choice in the
 * injected callback and navigates back. Results go to viewState and errors to handleError.
 */
package ru.melrelix.android.presentation.dealers.search

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.util.concurrent.TimeUnit
import ru.melrelix.android.data.domain.City
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.inject
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading
import ru.melrelix.android.view.dealers.search.callbacks.OnSearchChosen

@InjectViewState
class SearchCitiesDealersPresenter(private val repository: IRemoteDataRepo) :
    BasePresenter<ISearchCitiesDealersView>() {

    private val callback: OnSearchChosen by inject()

    override fun onFirstViewAttach() {
        loadCitiesAndDealers()
    }

    private fun loadCitiesAndDealers() {
        launch {
            // zip waits for one item from each source and pairs them as dealers then cities; if
            // either source fails, the whole load goes to handleError.
            Observable.zip(
                repository.loadShortDealers(),
                repository.loadCities("", 0),
                BiFunction<List<Dealer>, List<City>, Pair<List<Dealer>, List<City>>> { dealers, cities ->
                    dealers to cities
                }
            )
                .ioToUi()
                .loading(viewState)
                .subscribe({
                    // The pair is swapped here because the view takes cities first and dealers
                    // second.
                    viewState.showCitiesAndDealers(it.second, it.first)
                }) {
                    handleError(it)
                }
        }
    }

    fun initSearch(observable: Observable<String>) {
        launch {
            // Only text unchanged for 250 ms is searched, so typing a word quickly sends one
            // query; an error ends this subscription, so later text is ignored until initSearch is
            // called again.
            observable.debounce(250, TimeUnit.MILLISECONDS)
                .ioToUi()
                .subscribe({
                    // An empty query restores the full lists
                    if (it.isEmpty()) {
                        loadCitiesAndDealers()
                    } else {
                        // Cities and dealers are fetched separately and may arrive in either
                        // order, each updating only its own list.
                        loadCities(it)
                        loadDealers(it)
                    }
                }) {
                    handleError(it)
                }
        }
    }

    private fun loadCities(query: String) {
        launch {
            repository.loadCities(query)
                .ioToUi()
                .loading(viewState)
                .subscribe({
                    viewState.showCities(it)
                }) {
                    handleError(it)
                }
        }
    }

    private fun loadDealers(query: String) {
        launch {
            // Unlike loadCities, this request is not wrapped in loading(viewState).
            repository.loadShortDealers(query = query)
                .ioToUi()
                .subscribe({
                    viewState.showDealers(it)
                }, ::handleError)
        }
    }

    fun cityClicked(city: City) {
        callback.city = city
        back()
    }

    fun dealerClicked(dealer: Dealer) {
        // The Koin properties and the callback are set before back(), so they are already in place
        // when navigation leaves this screen.
        koinContext.setProperty("view_dealer_details", true)
        koinContext.setProperty("dealer_details", dealer)
        callback.dealer = dealer
        back()
    }
}
