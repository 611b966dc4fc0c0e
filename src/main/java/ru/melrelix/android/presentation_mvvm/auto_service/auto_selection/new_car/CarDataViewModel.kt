/*
 * Backs the new-car form: on binding it loads model years and owner types into LiveData, and it
 * keeps the chosen photo in a state flow. On add, it creates the car and then sends its mileage in
 * a separate edit call. It then reloads the garage list into the Koin property GARAGE_CARS and
 * navigates to dealer selection. The car image URL and mileage are handed over through Koin
 * properties.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.auto_selection.new_car

import android.app.Application
import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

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
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.singleLiveEvent
import ru.melrelix.android.utils.toBase64WithResizing
import ru.melrelix.android.view.base.AlertMessage
import ru.melrelix.android.utils.UiText

class CarDataViewModel(application: Application) : BaseNavViewModel(application) {
    private val garageApi: GarageApi = application.get()

    var years = MutableLiveData<List<YearModel>>()
    var ownerTypes = MutableLiveData<List<OwnerTypeModel>>()
    /**
     * Read only when the add request is built, where the bitmap is resized and Base64-encoded;
     * null sends no image.
     */
    val selectedBitmap = MutableStateFlow<Bitmap?>(null)

    // -1 means no mileage has been entered
    var mileage: Int = -1

    override fun onBinding() {
        super.onBinding()
        val yearsRequest = garageApi.getYears().ioToUi()
        val ownershipRequest = garageApi.getOwnerTypes().ioToUi()
        withLoading {
            // Both lists are posted together once both requests finish; a response without data
            // becomes an empty list.
            yearsRequest.zipWith(ownershipRequest) { carYears, ownershipTypes ->
                years.postValue(carYears.data ?: emptyList())
                ownerTypes.postValue(ownershipTypes.data ?: emptyList())
            }.safeCall { _ -> }
        }
    }

    fun onPhotoSelected(image: Bitmap?) {
        selectedBitmap.value = image
    }

    fun onAddCar(model: String, modelId: Int, year: Int?, mileage: Int?, vin: String?, ownerTypeId: Int?) {
        // Year and owner type are required, so a missing one shows a generic error dialog and
        // sends nothing.
        if (year == null || ownerTypeId == null) {
            _uiDialog.postValue(singleLiveEvent(AlertMessage(description = UiText(R.string.unknown_error))))
            return
        }
        withLoading(Dispatchers.IO) {
            val addRequest = AddCarRequest(
                modelName = model,
                modelId = modelId,
                year = year,
                ownertypeId = ownerTypeId,
                vin = vin,
                image = selectedBitmap.value?.toBase64WithResizing()
            )
            val addCarResponse = garageApi.addCar(addRequest).await()
            // Unless the server returns result true and an id, the flow stops here: no mileage
            // edit, list reload or navigation.
            if (addCarResponse?.result != true || addCarResponse.id == null) return@withLoading

            val keyMileage = addCarResponse.id!!
            // This mileage is the method parameter, which shadows the field; goToDealers later
            // reads the field instead.
            val mileageRequest = EditCarRequest(mileage = mileage)
            garageApi.editCar(keyMileage, mileageRequest).safeCall {
                withLoading {
                    garageApi.getCars().safeCall { response ->
                        getKoinContext().setProperty("GARAGE_CARS", response?.data ?: emptyList())
                        // The new car's image URL is found by matching its id in the reloaded
                        // list; no match gives null, so no image key is stored.
                        val imgUrl = response?.data?.firstOrNull { it?.id == keyMileage }?.img
                        goToDealers(imgUrl)
                    }
                }
            }
        }
    }

    fun goToDealers(imgUrl: String? = null) {
        trackAnalyticEvent("SERVICERECORD_SELECTIONAUTO")
        imgUrl?.let {
            getKoinContext().setProperty("CAR_IMG_KEY", it)
        }
        // The -1 sentinel means no mileage is stored for the next screen.
        if (mileage != -1) {
            getKoinContext().setProperty("CAR_MILEAGE_KEY", mileage)
        }
        CarDataFragmentDirections.actionCarDataFragmentToDealerSelectionFragment().run(::navigate)
    }
}
