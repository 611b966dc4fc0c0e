/*
 * Shows the car chosen earlier and, when a service is tapped, emits a route to the navigation
 * module's writeAutoService destination.
 */
package ru.melrelix.android.compose_core.presentation.service_companies

import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.android.ext.android.inject
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.utils.singleLiveEvent
import ru.melrelix.android.view.IModuleNavigation
import ru.melrelix.android.view.base.BaseRouteViewModel
import ru.melrelix.android.view.base.RouteInfo

class ServiceCompaniesViewModel(
    application: Application
) : BaseRouteViewModel(application) {

    /**
     * The car is read once from the Koin property when the view model is built, so later changes
     * to that property do not reach this flow.
     */
    val selectedCar = MutableStateFlow(
        getKoinContext().getProperty<CarModel>("CLICKED_CAR_KEY")
    )

    /**
     * Koin resolves this lazily the first time it is read, which happens in onServiceClicked.
     */
    private val navigationModule: IModuleNavigation by application.inject()

    fun onServiceClicked() {
        _nextRoute.value = singleLiveEvent(
            RouteInfo(navigationModule.writeAutoService)
        )
    }

}
