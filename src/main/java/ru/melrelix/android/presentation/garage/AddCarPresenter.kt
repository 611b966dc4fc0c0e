/*
 * Drives the add-car screen. getAddData fetches car models, years and owner types together, caches
 * them in the three list fields and passes them to the view. addCar uses the cached lists to turn
 * the chosen titles back into ids and sends the add request. If mileage was entered, it then edits
 * the new car to set the mileage, and only after that goes to the garage. findVin uses the same
 * cached model list to turn a model id found by VIN into a title, so getAddData must succeed
 * before either call can resolve anything.
 */
package ru.melrelix.android.presentation.garage

import com.arellomobile.mvp.InjectViewState
import io.reactivex.Single
import io.reactivex.functions.Function3
import ru.melrelix.android.Main
import ru.melrelix.android.SpecialGarageDetail
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.library.models.AddCarRequest
import ru.melrelix.android.library.models.CarTypeListModel
import ru.melrelix.android.library.models.CarTypeModel
import ru.melrelix.android.library.models.EditCarRequest
import ru.melrelix.android.library.models.FindCarByVinRequest
import ru.melrelix.android.library.models.OwnerTypeListModel
import ru.melrelix.android.library.models.OwnerTypeModel
import ru.melrelix.android.library.models.YearListModel
import ru.melrelix.android.library.models.YearModel
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading

@InjectViewState
class AddCarPresenter(
    private val garageApi: GarageApi,
    private val mUserPrefs: UserPreferences
) : BasePresenter<IAddCarView>() {

    /**
     * In the shown code these three lists are only assigned inside getAddData's zip, and they hold
     * an empty list rather than null once a response has arrived.
     */
    var carVersions: List<CarTypeModel>? = null
    var years: List<YearModel>? = null
    var ownerships: List<OwnerTypeModel>? = null

    fun addCar(
        model: String,
        year: String,
        ownership: String,
        name: String,
        vin: String,
        mileage: String
    ) {
        // These lists stay null until getAddData has finished; until then, as with a title
        // with no match, a null id is sent.
        val modelType = carVersions?.firstOrNull { it.title == model }
        val ownershipType = ownerships?.firstOrNull { it.title == ownership }

        val addCarRequest = AddCarRequest().apply {
            this.modelId = modelType?.id
            // Input that isn't a plain integer, such as "" or "20a1", becomes a null year rather
            // than an error.
            this.year = year.toIntOrNull()
            this.ownertypeId = ownershipType?.id
            this.name = name
        }
        // An empty VIN leaves the request's vin unset instead of sending an empty string.
        if (vin.isNotEmpty()) {
            addCarRequest.vin = vin
        }

        launch {
            garageApi.addCar(addCarRequest)
                .ioToUi()
                .loading(viewState)
                .subscribe({ result ->
                    if (result.result == true) {
                        // mileage can only be set by editing the car once it exists
                        if (mileage.isNotEmpty())
                            // The edit request carries the same model, year, ownership and name as
                            // the add, plus the mileage. If the response has no id, -1 is passed
                            // as the car id.
                            editMileage(result.id ?: -1, modelType?.id, year.toIntOrNull(), ownershipType?.id, name, mileage)
                        else
                            navigateToGarage()
                    } else {
                        // A result of false or null both count as failure.
                        viewState.showMessage("Произошла ошибка при добавлении автомобиля")
                    }
                }, this::handleError)
        }
    }

    private fun editMileage(
        carId: Int,
        modelId: Int?,
        yearId: Int?,
        ownershipId: Int?,
        name: String?,
        mileage: String
    ) {
        val editCarRequest = EditCarRequest().apply {
            this.modelId = modelId
            this.year = yearId
            this.ownertypeId = ownershipId
            this.name = name
            this.mileage = mileage.toIntOrNull()
        }
        launch {
            garageApi.editCar(carId, editCarRequest)
                .ioToUi()
                .loading(viewState)
                .subscribe({
                    // The edit response body isn't inspected, so any successful emission
                    // navigates.
                    navigateToGarage()
                }, this::handleError)
        }
    }

    fun findVin(vin: String) {
        val findVinRequest = FindCarByVinRequest().apply {
            this.vin = vin
        }
        launch {
            // Loading is shown here by hand and hidden again in both the success and error
            // callbacks.
            viewState.showLoading(true)
            garageApi.findCarByVin(findVinRequest)
                .ioToUi()
                .loading(viewState)
                .subscribe({ model ->
                    viewState.showLoading(false)
                    if (model.result == true) {
                        // Elvis binds tighter than ==, so a missing modelId compares each id with
                        // -1. In that case no title is usually found and the model field is left
                        // untouched.
                        val carTypeModel = carVersions?.firstOrNull { it.id == model.data?.modelId ?: -1 }
                        carTypeModel?.title?.let {
                            viewState.setCarTypeByVinData(it)
                        }

                        model.data?.year?.let {
                            viewState.setYearByVinData(it.toString())
                        }
                    } else {
                        // A non-true result and a request error show the same message.
                        viewState.showMessage("Проверьте правильность заполнения VIN")
                    }
                }, {
                    viewState.showLoading(false)
                    viewState.showMessage("Проверьте правильность заполнения VIN")
                })
        }
    }

    fun getAddData() {
        val models = garageApi.getModels().ioToUi()
        val years = garageApi.getYears().ioToUi()
        val ownerTypes = garageApi.getOwnerTypes().ioToUi()
        launch {
            // zip emits only after all three requests succeed. If any one fails, handleError runs
            // and none of the lists are cached.
            Single.zip(models, years, ownerTypes,
                Function3<CarTypeListModel, YearListModel, OwnerTypeListModel, Unit> { model1, model2, model3 ->
                    val v = model1.data ?: emptyList()
                    val years = model2.data ?: emptyList()
                    val ownerType = model3.data ?: emptyList()
                    carVersions = v
                    // The qualifier is needed because the local years shadows the property.
                    this@AddCarPresenter.years = years
                    ownerships = ownerType
                    viewState.setAddData(v, years, ownerType)
                })
                .subscribe({}, this::handleError)
        }
    }

    private fun navigateToGarage() {
        // Both the plain add path and the add-then-edit-mileage path end here.
        router.newRootChain(Main, SpecialGarageDetail)
    }
}
