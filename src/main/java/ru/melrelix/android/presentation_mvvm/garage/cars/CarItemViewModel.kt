/*
 * Sends a car's new mileage to the garage API, then fetches the whole car list again, stores it as
 * a Koin property and moves from the garage screen to the garage navigator.
 */
package ru.melrelix.android.presentation_mvvm.garage.cars

import android.app.Application
import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.library.models.EditCarRequest
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.presentation_mvvm.garage.GarageFragmentDirections

class CarItemViewModel(application: Application) : BaseNavViewModel(application) {

    /**
     * GarageApi is resolved straight from the Koin instance registry with an empty qualifier and
     * no parameters, so it must be registered before this ViewModel is built.
     */
    private val garageApi: GarageApi = (application as ComponentCallbacks).getKoin().instanceRegistry.resolve(
        InstanceRequest("", GarageApi::class, null, emptyParameterDefinition())
    )

    /**
     * Only mileage is set in the request; the list reload and navigation sit inside the lambda
     * given to the edit call's safeCall.
     */
    fun updateMileage(carId: Int, mileage: Int) {
        withLoading {
            garageApi.editCar(
                carId,
                EditCarRequest(
                    mileage = mileage
                )
            ).safeCall({
                // Reload the car list after the mileage update and return to the garage navigator
                withLoading {
                    // A null response or null data stores an empty list under GARAGE_CARS, never
                    // null.
                    garageApi.getCars().safeCall({ carList ->
                        getKoinContext().setProperty("GARAGE_CARS", carList?.data.orEmpty())
                        navigate(GarageFragmentDirections.actionGarageFragmentToGarageNavigatorFragment())
                    })
                }
            })
        }
    }
}
