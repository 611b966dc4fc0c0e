/*
 * View model for a map screen that lists maintenance dealers and lets the user pick one. On
 * binding it seeds the location from the provider, listens for a single location emission, and
 * loads every dealer from the garage API. Request parameters come from Koin properties. Two lists
 * are kept: all dealers and search results. Each is sorted by distance in kilometres from the
 * current location and shown through a favorite-only filter that is applied when the data is read.
 * A dealer is selected either by an explicit call or by tapping a map object whose userData holds
 * that dealer.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.dealer_selection

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.android.ext.android.getKoin
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.domain.Location
import ru.melrelix.android.data.domain.MaintenanceDealer
import ru.melrelix.android.data.domain.toMaintenanceDealer
import ru.melrelix.android.data.services.LocationUpdatesProvider
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.utils.ioToUi
import kotlin.math.abs
import kotlin.math.max

class ServiceCalculatorDealersMapViewModel(application: Application) : BaseNavViewModel(application),
    MapObjectTapListener {

    private val garageApi = application.getKoin().get<GarageApi>()

    private val locationUpdates: LocationUpdatesProvider by lazy { getKoinContext().get() }

    private val _location = MutableStateFlow<Location?>(null)
    val location: StateFlow<Location?>
        get() = _location


    private val _dealers = MutableLiveData<List<MaintenanceDealer>?>()
    val dealers: LiveData<List<MaintenanceDealer>?>
        get() = _dealers.map { it?.getFavoriteFiltered() }

    private val _filteredDealers = MutableLiveData<List<MaintenanceDealer>?>()
    val filteredDealers: LiveData<List<MaintenanceDealer>?>
        get() = _filteredDealers.map { it?.getFavoriteFiltered() }

    private val _selectedDealer = MutableLiveData<MaintenanceDealer?>(null)
    val selectedDealer: LiveData<MaintenanceDealer?>
        get() = _selectedDealer


    /**
     * Read lazily by getFavoriteFiltered, so changing it has no effect until a list is posted
     * again.
     */
    private var favoriteFilterEnabled = false

    /**
     * The location is stored before loading so that the first load can already fill in distances
     * when a location is known.
     */
    override fun onBinding() {
        super.onBinding()
        subscribeOnLocationChanged()
        locationUpdates.location?.let {
            _location.value = it
        }
        loadAllDealers()
    }

    fun onDealerSelected(dealer: MaintenanceDealer) {
        _selectedDealer.postValue(dealer)
    }

    fun clearSelectedDealer() {
        _selectedDealer.postValue(null)
    }

    private fun subscribeOnLocationChanged() {
        launch {
            locationUpdates.locationSubject.take(1).ioToUi().subscribe {
                it?.let {
                    _location.value = it
                    // Only the full list gets its distances refreshed here, and it is not sorted
                    // again.
                    _dealers.postValue(_dealers.value?.applyCurrentLocationToDistances())
                }
            }
        }
    }

    private fun loadAllDealers() {
        loadDealers(_dealers)
    }

    fun loadDealersWithFilter(filter: String? = null) {
        loadDealers(_filteredDealers, filter = filter)
    }

    fun clearFilteredDealers() {
        // Posts an empty list rather than null, so observers of the search results get an empty
        // result.
        _filteredDealers.postValue(listOf())
    }

    private fun loadDealers(
        destination: MutableLiveData<List<MaintenanceDealer>?>,
        filter: String? = null
    ) {
        withCustomLoading {
            // Defaults apply when a property is unset: an empty VIN, -1 for no maintenance id, and
            // an empty set of work ids.
            val vinCode = getKoinContext().getProperty("SERVICE_CALCULATOR_VIN_KEY", "")
            val maintenanceId =
                getKoinContext().getProperty("SERVICE_CALCULATOR_MAINTENANCE_ID_KEY", -1)
            val additionalWorkIds = getKoinContext().getProperty(
                "SERVICE_CALCULATOR_ADDITIONAL_WORK_IDS_KEY",
                HashSet<Int>()
            )
            safeCall(
                garageApi.getCarMaintenanceDealersData(
                    vin = vinCode,
                    id = if (maintenanceId == -1) null else maintenanceId,
                    search = filter,
                    favorite = null,
                    addWorksIds = additionalWorkIds.joinToString { it.toString() }
                )
            ) {
                it?.data?.let {
                    // Dealers without a distance sort first, because sortedBy orders null keys
                    // before any value.
                    destination.postValue(it.map { it.toMaintenanceDealer() }.applyCurrentLocationToDistances().sortedBy { it.dealer?.distance })
                }
            }
        }
    }

    /**
     * The flag is flipped first, so the returned center and span already use the new filter.
     * Posting the same lists again makes the mapped LiveData re-filter them.
     */
    fun changeFavoriteFilterEnabled(): Pair<Boolean, Pair<Point, Double>?> {
        favoriteFilterEnabled = !favoriteFilterEnabled
        val centerPositionOfDealers =
            _dealers.value?.getFavoriteFiltered()?.getCenterPositionOfDealers()
        _dealers.value?.let {
            _dealers.postValue(it)
        }
        _filteredDealers.value?.let {
            _filteredDealers.postValue(it)
        }
        return favoriteFilterEnabled to centerPositionOfDealers
    }

    private fun List<MaintenanceDealer>.getFavoriteFiltered(): List<MaintenanceDealer> =
        filter {
            if (favoriteFilterEnabled)
                it.dealer?.isFavorite == true
            else
                true
        }

    /**
     * For latitudes 55.0 and 55.4 and longitudes 37.2 and 37.8, this gives the center (55.2, 37.5)
     * and the span max(0.4, 0.6) = 0.6. It returns null when there are no dealers, or when the
     * dealer chosen for an extreme has no location.
     */
    private fun List<MaintenanceDealer>.getCenterPositionOfDealers(): Pair<Point, Double>? {
        val dealers = mapNotNull { it.dealer }
        val minLat = dealers.minByOrNull { it.location?.lat ?: 0.0 }?.location?.lat
        val maxLat = dealers.maxByOrNull { it.location?.lat ?: 0.0 }?.location?.lat
        val minLon = dealers.minByOrNull { it.location?.lon ?: 0.0 }?.location?.lon
        val maxLon = dealers.maxByOrNull { it.location?.lon ?: 0.0 }?.location?.lon
        if (minLat == null || maxLat == null || minLon == null || maxLon == null)
            return null
        return Point((minLat + maxLat) / 2, (minLon + maxLon) / 2) to max(
            abs(maxLat - minLat),
            (abs(maxLon - minLon))
        )
    }

    private fun List<MaintenanceDealer>.applyCurrentLocationToDistances(): List<MaintenanceDealer> {
        // Without a known location the list comes back unchanged and keeps its old distances.
        val currentLocation = location.value ?: return this

        // Updates the dealer objects in place and returns the same list.
        this.forEach {
            it.dealer?.let { dealer ->
                if (dealer.location != null)
                    dealer.distance = getDistanceToDealer(currentLocation, dealer)
            }
        }
        return this
    }

    /**
     * The caller must ensure dealer.location is non-null, as the check before the call does.
     */
    private fun getDistanceToDealer(location: Location, dealer: Dealer): Float {
        val results = FloatArray(1)
        android.location.Location.distanceBetween(
            location.lat,
            location.lon,
            dealer.location!!.lat,
            dealer.location!!.lon,
            results
        )

        // metres to kilometres
        return results[0] / 1000
    }

    /**
     * The analytics event fires on every tap, even when userData is not a MaintenanceDealer;
     * returning true reports the tap as handled.
     */
    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        trackAnalyticEvent("DEALERSEARCH_DEALER_ONMAP")
        (mapObject.userData as? MaintenanceDealer)?.let {
            _selectedDealer.postValue(it)
        }
        return true
    }

}
