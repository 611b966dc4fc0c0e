/*
 * Loads pick-up points from the order API, sets each point's distance in kilometres from the
 * current location, and exposes the points and the point tapped on the map as LiveData. The
 * location comes from the provider's current value when loading starts, and from the first update
 * after subscribing. Both paths run the same distance step, so points loaded before a location is
 * known get their distances once it arrives. A separate filtered list is sorted by distance.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.make_order.pick_up_point

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.koin.android.ext.android.getKoin

import ru.melrelix.android.data.domain.Location
import ru.melrelix.android.data.services.LocationUpdatesProvider
import ru.melrelix.android.di.inject
import ru.melrelix.android.online_shop_api.apis.OrderApi
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.presentation_mvvm.online_shop.models.PvzItemModel
import ru.melrelix.android.presentation_mvvm.online_shop.models.toPvzItemModel
import ru.melrelix.android.utils.ioToUi

class PickUpPointViewModel(application: Application) : BaseNavViewModel(application), MapObjectTapListener {
    private val orderApi: OrderApi = application.getKoin().get()
    val pickUpPoints: MutableLiveData<List<PvzItemModel>?> = MutableLiveData(null)
    val pendingPickUpPoint: MutableLiveData<PvzItemModel?> = MutableLiveData(null)

    private val locationUpdates by inject<LocationUpdatesProvider>()
    private val _location = MutableStateFlow<Location?>(null)
    val location: StateFlow<Location?>
        get() {
            return _location
        }

    fun subscribeOnLocationChanged() {
        launch {
            // Only the first emitted location is taken; a null one leaves the stored location and
            // the distances unchanged.
            locationUpdates.locationSubject.take(1)
                .ioToUi()
                .subscribe {
                    it?.let {
                        _location.value = it
                        // Distances are recomputed on the list already loaded; if nothing has
                        // loaded yet, null is posted again.
                        pickUpPoints.postValue(pickUpPoints.value?.let { points -> applyCurrentLocationToDistances(points) })
                    }
                }
        }
    }

    fun loadPickUpPointsList() {
        locationUpdates.location?.let {
            _location.value = it
        }
        withCustomLoading {
            safeCall(orderApi.getPvzList(10000, null, null)) {
                // A null response or null data leaves the list as it was.
                it?.data?.let { pvzList ->
                    pickUpPoints.postValue(
                        applyCurrentLocationToDistances(
                            pvzList.map { pvz ->
                                pvz.toPvzItemModel()
                            }
                        )
                    )
                }
            }
        }
    }

    val filteredPickUpPoints: MutableLiveData<List<PvzItemModel>> = MutableLiveData()
    fun loadPickUpPointsWithFilter(filter: String? = null) {
        withCustomLoading {
            safeCall(orderApi.getPvzList(10000, null, filter)) {
                // Sorting uses the distances set here, so it reflects the location known when the
                // response arrives.
                it?.data?.let { pvzList ->
                    filteredPickUpPoints.postValue(
                        applyCurrentLocationToDistances(
                            pvzList.map { pvz ->
                                pvz.toPvzItemModel()
                            }
                        ).sortedBy { model -> model.distance }
                    )
                }
            }
        }
    }

    /**
     * The given models are changed in place and the same list is returned; without a location they
     * come back untouched.
     */
    private fun applyCurrentLocationToDistances(pvzItems: List<PvzItemModel>): List<PvzItemModel> =
        location.value?.let { currentLocation ->
            pvzItems.onEach { pvzItemModel ->
                pvzItemModel.distance = getDistanceToPvz(currentLocation, pvzItemModel)
            }
        } ?: pvzItems

    private fun getDistanceToPvz(location: Location, pvz: PvzItemModel): Float {
        val result = FloatArray(1)
        android.location.Location.distanceBetween(
            location.lat, location.lon,
            pvz.location!!.lat, pvz.location!!.lon,
            result
        )
        // distanceBetween writes metres into result[0], so 2500 m becomes 2.5 km here; the point's
        // location must be non-null.
        return result[0] / 1000 //result in km
    }

    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        if (mapObject.userData is PvzItemModel) {
            pendingPickUpPoint.postValue(mapObject.userData as PvzItemModel)
        }

        // Returning true marks every tap as handled, even on an object whose userData is not a
        // pick-up point.
        return true
    }
}
