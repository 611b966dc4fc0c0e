/*
 * Loads one car's service book and exposes it to the screen as a state flow. The first load starts
 * in init, and more can be requested later; each run goes on the IO dispatcher through the garage
 * API. A separate action posts a single navigation event to the maintenance write screen.
 */
package ru.melrelix.android.compose_core.presentation.service_book

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.utils.singleLiveEvent
import ru.melrelix.android.view.IModuleNavigation
import ru.melrelix.android.view.base.BaseRouteViewModel
import ru.melrelix.android.view.base.RouteInfo

class ElectronicServiceBookViewModel(
    application: Application,
    val carID: Int
) : BaseRouteViewModel(application) {

    /**
     * Resolved right away at construction, while navigationModule is resolved only on first use.
     */
    private val garageApi: GarageApi = application.get()
    private val navigationModule by application.inject<IModuleNavigation>()

    private val _serviceListState = MutableStateFlow(ServiceListState())
    val serviceListState: StateFlow<ServiceListState>
        get() = _serviceListState

    init {
        loadServiceBookItems()
    }

    fun loadServiceBookItems(): Job = viewModelScope.launch(Dispatchers.IO) {
        // Setting Loading first makes a repeat request show progress again, while the items from
        // the last success stay in place.
        _serviceListState.value = serviceListState.value.copy(loadingState = LoadingState.Loading)
        // Suspends until the call completes; a null response or null data falls to the Error
        // branch below.
        val response = garageApi.carCarServiceBookGet(carID).await()
        if (response?.data != null) {
            _serviceListState.value = serviceListState.value.copy(
                items = response.data!!,
                loadingState = LoadingState.Loaded
            )
        } else {
            // Only the phase changes here, so items from an earlier success are kept next to the
            // Error state.
            _serviceListState.value = serviceListState.value.copy(
                loadingState = LoadingState.Error
            )
        }
    }

    fun onServiceRequested() {
        loadServiceBookItems()
    }

    fun onTORegisterClicked() {
        _nextRoute.value =
            singleLiveEvent(RouteInfo(navigationModule.writeMaintenanceFragment))
    }
}
