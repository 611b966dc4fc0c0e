/*
 * Loads the user's cars, shows the non-null ones and stores them as a koin property under
 * GARAGE_CARS. A tapped car is stored under CHOSEN_CAR before opening its detail screen. These
 * companion keys are the state other screens share through koinContext.
 */
package ru.melrelix.android.presentation.garage

import com.arellomobile.mvp.InjectViewState
import ru.melrelix.android.MyCarDetail
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading

@InjectViewState
class GaragePresenter(
    private val garageApi: GarageApi
) : BasePresenter<IGarageView>() {

    override fun attachView(view: IGarageView?) {
        super.attachView(view)
        // Clears any car chosen earlier each time the view attaches, so a stale selection doesn't
        // carry over.
        koinContext.propertyResolver.delete(CHOSEN_CAR)
    }

    private fun getCars() {
        launch {
            garageApi.getCars()
                .ioToUi()
                .loading(viewState)
                .subscribe({ model ->
                    model.data?.filterNotNull()?.let {
                        viewState.setPersonalCarsData(it)
                        saveCars(it)
                    }
                }, this::handleError)
        }
    }

    fun onGetCars() {
        getCars()
    }

    fun carClicked(carModel: CarModel) {
        koinContext.setProperty(CHOSEN_CAR, carModel)
        router.navigateTo(MyCarDetail())
    }

    private fun saveCars(cars: List<CarModel>?) {
        cars?.let { koinContext.setProperty(GARAGE_CARS, it) }
    }

    companion object {
        const val GARAGE_CARS = "GARAGE_CARS"
        const val CHOSEN_CAR = "CHOSEN_CAR"
    }
}
