/*
 * Drives the dealer map screen. It loads dealers for the map, either all of them or one city's,
 * and reacts when a dealer is picked on the map or from a list. On first attach it registers as
 * the search callback's listener and passes the first known location to the view. A city chosen in
 * search is only stored, and takes effect at the next mapReady call, which decides what to show.
 * Shared koinContext properties ("view_dealer_details", "dealer_details", "contact_dealer") link
 * it to other screens.
 */
package ru.melrelix.android.presentation.dealers.map

import com.arellomobile.mvp.InjectViewState
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import ru.melrelix.android.SearchCitiesDealers
import ru.melrelix.android.SpecialServiceDetail
import ru.melrelix.android.TestDrive
import ru.melrelix.android.data.domain.City
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.data.services.LocationUpdatesProvider
import ru.melrelix.android.di.inject
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading
import ru.melrelix.android.view.dealers.search.callbacks.OnSearchChosen

@InjectViewState
class DealersOnMapPresenter(private val mRemoteRepo: IRemoteDataRepo) : BasePresenter<IDealersOnMapView>(), MapObjectTapListener,
    OnSearchChosen.Listener {
    /**
     * Set only by onDealerChosen; when true, closeDealerDetailsClick does not go back.
     */
    private var isFromDealerSearch: Boolean = false
    /**
     * City picked through search; read by mapReady and cleared by onPause.
     */
    private var city: City? = null
    /**
     * Last dealer opened in details; while set, mapReady does not reload the full list.
     */
    private var dealer: Dealer? = null

    private val locationUpdates by inject<LocationUpdatesProvider>()

    /**
     * Once setChoosingForTestDrive runs, this stays true for the presenter's life, so every later
     * pick navigates instead of showing details.
     */
    private var isChoosing: Boolean = false
    private var isChoosingForTestDrive: Boolean = false

    private val callback by inject<OnSearchChosen>()

    override fun onFirstViewAttach() {
        // Receives onCityChosen and onDealerChosen from the shared search callback.
        callback.listener = this
        launch {
            // Only the first emission is used; if it is null, the view is never told.
            locationUpdates.locationSubject
                .take(1)
                .ioToUi()
                .subscribe {
                    if (it != null)
                        viewState.onLocationChanged(it)
                }
        }
    }

    override fun attachView(view: IDealersOnMapView?) {
        super.attachView(view)
    }

    override fun destroyView(view: IDealersOnMapView?) {
        // Resets the shared flag so a later mapReady loads dealers instead of reopening the stored
        // details.
        koinContext.setProperty("view_dealer_details", false)
        super.destroyView(view)
    }

    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        val data = mapObject.userData
        if (data is Dealer) dealerSelected(data)
        // Reports the tap as handled even when the object's userData is not a Dealer.
        return true
    }

    private fun loadDealersList() {
        launch {
            // Asks for one page of size 100; setDealersList uses SkipStrategy, so the result is
            // lost if no view is attached.
            mRemoteRepo.loadShortDealers(pageSize = 100)
                .ioToUi()
                .loading(viewState)
                .subscribe(
                    {
                        viewState.setDealersList(it)
                    }, ::handleError
                )
        }
    }

    /**
     * Picks what the map shows, in order: the stored dealer details if the shared flag is set,
     * else the chosen city's dealers, else the full list unless a dealer is already selected. For
     * example, a city chosen in search with the flag false loads that city's dealers.
     */
    fun mapReady() {
        if (koinContext.getProperty("view_dealer_details", false)) {
            val item = koinContext.getProperty<Dealer>("dealer_details")
            viewState.showDealerDetails(item)
        } else if (city != null) {
            loadDealersByCity(city!!)
        } else if (dealer == null) loadDealersList()
    }

    fun selectDealer(dealer: Dealer) = dealerSelected(dealer)

    /**
     * Outside choosing mode it remembers and shows the dealer; in choosing mode it stores it as
     * "contact_dealer" and opens the test drive or special service screen per
     * isChoosingForTestDrive.
     */
    private fun dealerSelected(dealer: Dealer) {
        if (!isChoosing) {
            this.dealer = dealer
            viewState.showDealerDetails(dealer)
        } else {
            if (isChoosingForTestDrive) {
                koinContext.setProperty("contact_dealer", dealer)
                router.navigateTo(TestDrive)
            } else {
                koinContext.setProperty("contact_dealer", dealer)
                router.navigateTo(SpecialServiceDetail)
            }
        }
    }

    fun searchClicked() {
        router.navigateTo(SearchCitiesDealers)
    }

    /**
     * Only stores the city; its dealers load at the next mapReady.
     */
    override fun onCityChosen(city: City) {
        this.city = city
    }

    /**
     * The city's id and location are both read with !!, and the map moves only after the list
     * arrives.
     */
    private fun loadDealersByCity(city: City) {
        launch {
            mRemoteRepo.loadDealerList(cityId = city.id!!)
                .ioToUi()
                .loading(viewState)
                .subscribe(
                    {
                        viewState.setDealersList(it)
                        viewState.moveMapTo(city.location!!)
                    }, ::handleError
                )
        }
    }

    override fun onDealerChosen(dealer: Dealer) {
        isFromDealerSearch = true
    }

    /**
     * With both cleared and no details flag, the next mapReady falls back to the full dealer list.
     */
    fun onPause() {
        city = null
        dealer = null
    }

    fun setChoosingForTestDrive(testDrive: Boolean) {
        isChoosing = true
        isChoosingForTestDrive = testDrive
    }

    fun closeDealerDetailsClick() {
        // Goes back only when details were opened through the shared flag and not reached from
        // dealer search.
        if (koinContext.getProperty("view_dealer_details", false) && !isFromDealerSearch) back()
    }
}
