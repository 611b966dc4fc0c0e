/*
 * Backs the screen for adding or editing a car in the garage. It loads the car type, year and
 * ownership lists in one combined request and keeps the photo the user picked. It then sends the
 * form to the garage API. Both submit paths first check the required fields and encode any
 * selected photo as Base64 on the IO dispatcher. After a successful save they reload the car list
 * into the Koin property "GARAGE_CARS" and navigate to the garage navigator.
 */
package ru.melrelix.android.presentation_mvvm.garage.add

import android.app.Application
import android.graphics.Bitmap

import androidx.lifecycle.MutableLiveData

import io.reactivex.Single

import org.koin.android.ext.android.get

import kotlinx.coroutines.Dispatchers

import ru.melrelix.android.R
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.library.models.AddCarRequest
import ru.melrelix.android.library.models.CarTypeListModel
import ru.melrelix.android.library.models.CarTypeModel
import ru.melrelix.android.library.models.EditCarRequest
import ru.melrelix.android.library.models.OwnerTypeListModel
import ru.melrelix.android.library.models.OwnerTypeModel
import ru.melrelix.android.library.models.YearListModel
import ru.melrelix.android.library.models.YearModel
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.singleLiveEvent
import ru.melrelix.android.utils.toBase64WithResizing
import ru.melrelix.android.utils.UiText
import ru.melrelix.android.view.base.AlertMessage

class AddingCarDetailsViewModel(application: Application) : BaseNavViewModel(application) {

    /**
     * Resolved from Koin through the application context when the view model is constructed.
     */
    private val garageApi: GarageApi = application.get()

    /**
     * A plain field, not LiveData, so nothing is notified when it changes; it stays null until the
     * combined request in getFieldsData succeeds.
     */
    var carTypes:  List<CarTypeModel>? = null
    var years =    MutableLiveData<List<YearModel>>()
    var ownerTypes = MutableLiveData<List<OwnerTypeModel>>()
    /**
     * Read with .value at submit time; because onPhotoSelected uses postValue, a new bitmap
     * becomes visible there only after the main thread applies the post.
     */
    val selectedBitmap = MutableLiveData<Bitmap?>()

    fun getFieldsData() {
        val modelsRequest = garageApi.getModels().ioToUi()
        val yearsRequest = garageApi.getYears().ioToUi()
        val ownershipRequest = garageApi.getOwnerTypes().ioToUi()
        withCustomLoading {
            // Single.zip emits only after all three requests succeed and fails as a whole if any
            // one fails; a null data list is stored as an empty list.
            safeCall(Single.zip(modelsRequest, yearsRequest, ownershipRequest) { carTypesData: CarTypeListModel, yearsData: YearListModel, ownerTypesData: OwnerTypeListModel ->
                carTypes = carTypesData.data ?: listOf()
                years.postValue(yearsData.data ?: listOf())
                ownerTypes.postValue(ownerTypesData.data ?: listOf())
            }) {}
        }
    }

    fun onButtonBackClicked() = navigateBack()

    fun onButtonExitClicked() {
        navigate(AddingCarDetailsFragmentDirections.actionAddingCarDetailsFragmentToMainFragment())
    }

    fun onPhotoSelected(image: Bitmap?) = selectedBitmap.postValue(image)

    fun onAddCar(model: String?, modelId: Int?, year: Int?, color: String?, name: String?, mileage: Int?, engine: String?, vin: String?, ownerTypeId: Int?) {
        // Only model, modelId, year and ownerTypeId are required; color, name, mileage, engine and
        // vin may be null.
        if (model.isNullOrEmpty() || modelId == null || year == null || ownerTypeId == null) {
            _uiDialog.postValue(AlertMessage(description = UiText(R.string.unknown_error)).singleLiveEvent())
        } else {
            withCustomLoading(Dispatchers.IO) {
                val base64photo = selectedBitmap.value?.toBase64WithResizing()
                // An empty or null name is sent as "-"; await runs inside the IO coroutine started
                // by withCustomLoading.
                val idModel = garageApi.addCar(AddCarRequest(model, modelId, year, if (name.isNullOrEmpty()) "-" else name, ownerTypeId, vin, base64photo, color, engine)).await()
                val id = idModel?.id
                // If the response lacks result == true or an id, nothing further runs and no
                // dialog is posted.
                if ((idModel?.result == true) && (id != null)) {
                    // The analytics event depends on the VIN, for example vin = "" logs
                    // GARAGE_ADD_NOVIN.
                    if (vin.isNullOrEmpty()) trackAnalyticEvent("GARAGE_ADD_NOVIN")
                    else trackAnalyticEvent("GARAGE_ADD_WITHVIN")
                    // The mileage is sent with a separate edit request after the car has been created
                    safeCall(garageApi.editCar(id, EditCarRequest(mileage = mileage))) {
                        withCustomLoading {
                            safeCall(garageApi.getCars()) {
                                // Shared through Koin so other garage screens can read the
                                // refreshed list; a null response or null data is stored as an
                                // empty list.
                                getKoinContext().setProperty("GARAGE_CARS", it?.data ?: listOf())
                                navigate(AddingCarDetailsFragmentDirections.actionAddingCarDetailsFragmentToGarageNavigatorFragment())
                            }
                        }
                    }
                }
            }
        }
    }

    fun onEditCar(id: Int?, model: String?, modelId: Int?, year: Int?, color: String?, name: String?, mileage: Int?, engine: String?, vin: String?, ownerTypeId: Int?) {
        if ((id == null) || model.isNullOrEmpty() || modelId == null || year == null || ownerTypeId == null) {
            _uiDialog.postValue(AlertMessage(description = UiText(R.string.unknown_error)).singleLiveEvent())
        } else {
            withCustomLoading(Dispatchers.IO) {
                val base64photo = selectedBitmap.value?.toBase64WithResizing()
                // Set to 1 only when no bitmap was selected, so base64photo is null; otherwise it
                // stays null and the new photo is sent.
                var isStockPhoto: Int? = null
                if (base64photo == null) isStockPhoto = 1
                // Reloading and navigation happen only when the edit call returns true.
                safeCall(garageApi.editCar(id, EditCarRequest(model, modelId, year, if (name.isNullOrEmpty()) "-" else name, ownerTypeId, mileage, vin, base64photo, color, engine, isStockPhoto))) { showSuccess ->
                    if (showSuccess) {
                        withCustomLoading {
                            safeCall(garageApi.getCars()) {
                                getKoinContext().setProperty("GARAGE_CARS", it?.data ?: listOf())
                                navigate(AddingCarDetailsFragmentDirections.actionAddingCarDetailsFragmentToGarageNavigatorFragment())
                            }
                        }
                    }
                }
            }
        }
    }
}
