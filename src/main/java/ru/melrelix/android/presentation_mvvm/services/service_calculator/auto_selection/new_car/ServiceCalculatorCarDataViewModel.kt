/*
 * Backs the car-data step of the service calculator. On binding it loads year and owner-type lists
 * into LiveData for the screen, and it keeps the chosen photo in a state flow. On submit it adds a
 * car, sets its mileage through editCar, reloads the garage through getCars and then navigates
 * onward. Each call starts inside the previous call's callback, and the last one passes the new
 * car's image URL to goToRegulatoryMaintenance. Values for the next screen go through Koin
 * properties rather than navigation arguments.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.auto_selection.new_car

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.android.ext.android.get
import ru.melrelix.android.R
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.library.models.AddCarRequest
import ru.melrelix.android.library.models.EditCarRequest
import ru.melrelix.android.library.models.OwnerTypeModel
import ru.melrelix.android.library.models.YearModel
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.utils.UiText
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.singleLiveEvent
import ru.melrelix.android.utils.toBase64WithResizing
import ru.melrelix.android.view.base.AlertMessage

class ServiceCalculatorCarDataViewModel(application: Application) :
    BaseNavViewModel(application) {

    private val garageApi: GarageApi = application.get()
    var years = MutableLiveData<List<YearModel>>()
    var ownerTypes = MutableLiveData<List<OwnerTypeModel>>()
    val selectedBitmap = MutableStateFlow<Bitmap?>(null)

    // -1 means the mileage has not been set
    var mileage = -1

    override fun onBinding() {
        super.onBinding()

        // Both requests run together through Single.zip below, so the screen gets both lists at
        // once. A null data field is posted as an empty list.
        val yearsRequest = garageApi.getYears().ioToUi()
        val ownershipRequest = garageApi.getOwnerTypes().ioToUi()

        withLoading {
            safeCall(Single.zip(yearsRequest, ownershipRequest) { years, ownerTypes ->
                this@ServiceCalculatorCarDataViewModel.years.postValue(years.data ?: emptyList())
                this@ServiceCalculatorCarDataViewModel.ownerTypes.postValue(ownerTypes.data ?: emptyList())
            }) {}
        }
    }

    fun onPhotoSelected(image: Bitmap?) {
        selectedBitmap.value = image
    }

    fun onAddCar(
        model: String,
        modelId: Int,
        year: Int?,
        mileage: Int?,
        vin: String?,
        ownerTypeId: Int?
    ) {
        // A year and an owner type must both be chosen. If either is missing, an error dialog is
        // posted and no request is sent.
        if (year == null || ownerTypeId == null) {
            _uiDialog.postValue(
                singleLiveEvent(
                    AlertMessage(description = UiText(R.string.unknown_error))
                )
            )
            return
        }

        withLoading(Dispatchers.IO) {
            // The photo is optional. With no bitmap selected, the request is sent with a null
            // image.
            val imgBase64 = selectedBitmap.value?.toBase64WithResizing()

            val result = garageApi.addCar(
                AddCarRequest(
                    modelName = model,
                    modelId = modelId,
                    year = year,
                    ownertypeId = ownerTypeId,
                    vin = vin,
                    image = imgBase64
                )
            ).await()

            val carId = result?.id

            // The flow goes on only when the result flag is true and an id came back. Otherwise
            // the method ends here without posting a dialog.
            if (result?.result == true && carId != null) {
                safeCall(
                    garageApi.editCar(
                        id = carId,
                        body = EditCarRequest(
                            mileage = mileage
                        )
                    )
                ) {
                    withLoading {
                        safeCall(garageApi.getCars()) { cars ->
                            getKoinContext().setProperty("GARAGE_CARS", cars?.data ?: emptyList())

                            val img = cars?.data?.firstOrNull { it?.id == carId }?.img
                            goToRegulatoryMaintenance(img)
                        }
                    }
                }
            }
        }
    }

    fun goToRegulatoryMaintenance(
        imgUrl: String? = null
    ) {
        // This method is also callable without an image URL, and in that case the default null
        // clears the stored image key.
        trackAnalyticEvent("SERVICECALCULATOR_SELECTIONAUTO")

        // The image key is written when a URL was found. Otherwise any earlier value is removed.
        if (imgUrl != null) getKoinContext().setProperty(
            "SERVICE_CALCULATOR_CAR_IMG_KEY",
            imgUrl
        ) else getKoinContext().propertyResolver.delete("SERVICE_CALCULATOR_CAR_IMG_KEY")

        // The key is written only when the mileage field has been set. An earlier value under that
        // key is left as it is.
        if (mileage != -1) {
            getKoinContext().setProperty(
                "SERVICE_CALCULATOR_CAR_MILEAGE_KEY",
                mileage
            )
        }

        val action = ServiceCalculatorCarDataFragmentDirections
            .actionServiceCalculatorCarDataFragmentToRegulatoryMaintenanceFragment()
        navigate(action)
    }
}
