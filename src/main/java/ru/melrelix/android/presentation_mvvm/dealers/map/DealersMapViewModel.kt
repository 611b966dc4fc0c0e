/*
 * Backs a dealer map screen by loading dealers from DealersApi, setting each dealer's distance
 * from the device location, and exposing the dealers as LiveData filtered by a favorites toggle.
 * The location comes from LocationUpdatesProvider, first as the last known value and then as one
 * emission from a subscription. It is kept in a StateFlow that the distance calculation reads. The
 * favorites flag is applied when the observed lists are mapped, so toggling it reposts the stored
 * lists instead of reloading them. Tapping a map object that carries a Dealer as user data selects
 * that dealer, as does onDealerSelected.
 */
package ru.melrelix.android.presentation_mvvm.dealers.map

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.android.ext.android.get
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.domain.Location
import ru.melrelix.android.data.domain.toDealer
import ru.melrelix.android.data.services.LocationUpdatesProvider
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.library.apis.DealersApi
import ru.melrelix.android.library.models.DealerFavoritesRequest
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.utils.ioToUi
import kotlin.math.abs
import kotlin.math.max

class DealersMapViewModel(
    application: Application,
    private var favoriteFilterEnabled: Boolean
) : BaseNavViewModel(application), MapObjectTapListener {

    /**
     * The API is resolved eagerly through Koin from the application, while the location provider
     * is resolved from koinContext only on first use.
     */
    private val dealersApi: DealersApi = application.get()
    private val locationUpdates: LocationUpdatesProvider by lazy {
        koinContext.get<LocationUpdatesProvider>()
    }
    /**
     * Holds the location that applyCurrentLocationToDistances measures from, and stays null until
     * a location is known.
     */
    private val _location = MutableStateFlow<Location?>(null)
    val location: StateFlow<Location?> get() = _location
    val _dealers: MutableLiveData<List<Dealer>?> = MutableLiveData(null)
    /**
     * Each read of this getter builds a new mapped LiveData. The favorite filter runs on every
     * emission using the flag's value at that moment, so the stored list itself stays unfiltered.
     */
    val dealers: LiveData<List<Dealer>?> get() = _dealers.map { it?.getFavoriteFiltered() }
    private val _filteredDealers: MutableLiveData<List<Dealer>?> = MutableLiveData()
    val filteredDealers: LiveData<List<Dealer>?> get() = _filteredDealers.map { it?.getFavoriteFiltered() }
    private val _selectedDealer: MutableLiveData<Dealer?> = MutableLiveData(null)
    val selectedDealer: LiveData<Dealer?> get() = _selectedDealer


    fun onDealerSelected(dealer: Dealer) {
        _selectedDealer.value = dealer
    }

    fun subscribeOnLocationChanged() {
        launch {
            // Only the first emission is taken, so later location changes reach this view model
            // only if it is subscribed again.
            locationUpdates.locationSubject.take(1)
                .ioToUi()
                .subscribe { location ->
                    if (location != null) {
                        _location.value = location
                        // Distances of the already loaded list are recomputed against the new
                        // location; a list whose own post is still pending is left to it.
                        _dealers.value?.let { _dealers.postValue(it.applyCurrentLocationToDistances()) }
                    }
                }
        }
    }

    fun loadDealersList() {
        // use the last known location until a fresh one arrives
        val location = locationUpdates.location
        if (location != null) {
            _location.value = location
        }

        withCustomLoading {
            val result = dealersApi.getDealers(5000, null, null, null)
            safeCall(result) {
                if (it?.data != null) {
                    // Distances are written only if a location is already set; otherwise each
                    // dealer keeps the distance that toDealer gave it.
                    _dealers.postValue(it.data!!.map { it.toDealer() }.applyCurrentLocationToDistances())
                }
            }
        }
    }

    fun loadDealersWithFilter(filter: String? = null) {
        withCustomLoading {
            val result = dealersApi.getDealers(5000, null, filter, null)
            safeCall(result) {
                if (it?.data != null) {
                    // Sorted ascending by distance, so the nearest dealer comes first when
                    // distances were applied.
                    _filteredDealers.postValue(it.data!!.map { it.toDealer() }.applyCurrentLocationToDistances()
                        .sortedBy { it.distance })
                }
            }
        }
    }

    /**
     * Returns the new flag and, when a list is loaded, the center and span of the dealers now
     * shown. The flag is flipped first so that both use the new state.
     */
    fun changeFavoriteFilterEnabled(): Pair<Boolean, Pair<Point, Double>?> {
        favoriteFilterEnabled = favoriteFilterEnabled.not()
        val filteredDealers = _dealers.value?.getFavoriteFiltered()
        val newPositionOfMap = if (_dealers.value != null && filteredDealers != null) {
            getCenterPositionOfDealers(filteredDealers)
        } else null
        // Reposting the same list makes the mapped dealers LiveData run the favorite filter again
        // with the toggled flag.
        _dealers.postValue(_dealers.value)
        _filteredDealers.value?.let {
            _filteredDealers.postValue(it)
        }
        return Pair(favoriteFilterEnabled, newPositionOfMap)
    }

    private fun List<Dealer>.getFavoriteFiltered(): List<Dealer> {
        // With the filter on, a dealer whose isFavorite is null makes the !! throw.
        return this.filter { if (favoriteFilterEnabled) it.isFavorite!! else true }
    }

    /**
     * Takes the extremes of lat and lon over the list. For example, lats 55.0 and 56.0 with lons
     * 37.0 and 38.5 give Point(55.5, 37.75) and a span of max(1.0, 1.5) = 1.5. An empty list, or
     * an extreme picked from a dealer without a location (compared as 0.0), yields null.
     */
    private fun getCenterPositionOfDealers(dealers: List<Dealer>): Pair<Point, Double>? {
        val left = dealers.minByOrNull { it.location?.lat ?: 0.0 }?.location?.lat
        val right = dealers.maxByOrNull { it.location?.lat ?: 0.0 }?.location?.lat
        val bottom = dealers.minByOrNull { it.location?.lon ?: 0.0 }?.location?.lon
        val top = dealers.maxByOrNull { it.location?.lon ?: 0.0 }?.location?.lon

        return if (left == null || right == null || bottom == null || top == null) {
            null
        } else Pair(
            Point((left + right) / 2, (bottom + top) / 2),
            max(abs(right - left), abs(top - bottom))
        )
    }

    private fun List<Dealer>.applyCurrentLocationToDistances(): List<Dealer> {
        // Without a location the list is returned untouched. Otherwise each dealer that has a
        // location gets its distance overwritten in place, and the same list is returned.
        location.value ?: return this
        forEach {
            if (it.location == null) return@forEach
            val newDistance = getDistanceToDealer(
                _location.value!!,
                it
            )
            it.distance = newDistance
        }
        return this
    }

    /**
     * Callers must pass a dealer with a non-null location, since both of its coordinates are read
     * with !!.
     */
    fun getDistanceToDealer(location: Location, dealer: Dealer): Float {
        val result = FloatArray(1)
        android.location.Location.distanceBetween(
            location.lat,
            location.lon,
            dealer.location!!.lat,
            dealer.location!!.lon,
            result
        )
        // distanceBetween writes meters into result[0], and dividing by 1000 gives kilometers, so
        // 2500 m becomes 2.5.
        return result[0] / 1000
    }

    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        trackAnalyticEvent("DEALERSEARCH_DEALER_ONMAP")
        val data = mapObject.userData
        if (data is Dealer) {
            _selectedDealer.value = data
        }
        // Returning true marks the tap as handled even when the user data is not a Dealer.
        return true
    }

    fun addDealerToFavorite(dealer: Dealer) {
        withLoading {
            val result = dealersApi.addDealerToFavorites(
                DealerFavoritesRequest(dealer.id)
            )
            // This view model changes no list or flag after the call.
            safeCall(result) {
            }
        }
    }

    fun removeDealerFromFavorite(dealer: Dealer) {
        withLoading {
            val result = dealersApi.removeDealerFromFavorites(
                DealerFavoritesRequest(dealer.id)
            )
            safeCall(result) {
            }
        }
    }
}
