/*
 * A view model for the add-car screen. getAddData loads the model, year and owner-type lists into
 * its fields, and each navigation action copies those lists into a CarDetailsData that is passed
 * through navigation. findVin looks up a VIN: if the returned model id matches a loaded car type,
 * it navigates to the details screen. Otherwise it keeps the partial result in
 * selectedCarDetailsData and posts onFindByVinError, which continueWithUnconfirmedVin later reads.
 */
package ru.melrelix.android.presentation_mvvm.garage.add

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import org.koin.android.ext.android.get
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.library.models.CarTypeModel
import ru.melrelix.android.library.models.FindCarByVinRequest
import ru.melrelix.android.library.models.OwnerTypeModel
import ru.melrelix.android.library.models.YearModel
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.utils.SingleLiveEvent
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.singleLiveEvent

class AddingCarViewModel(application: Application) : BaseNavViewModel(application) {
    private val garageApi: GarageApi = application.get()

    /**
     * These lists stay null until getAddData's zip succeeds; each navigation method maps them to
     * serializable copies, so an unloaded list is sent on as null.
     */
    var carTypes: List<CarTypeModel>? = null
    var years: List<YearModel>? = null
    var ownerTypes: List<OwnerTypeModel>? = null
    /**
     * Assigned only in findVin's unrecognised-model branch; continueWithUnconfirmedVin reads it,
     * so before that branch runs its values come through as null.
     */
    var selectedCarDetailsData: CarDetailsData? = null

    /**
     * Receives true when a found VIN's model id matches no loaded car type.
     */
    val onFindByVinError = MutableLiveData<SingleLiveEvent<Boolean>>()

    fun findVin(vin: String) {
        val findCarByVinRequest = FindCarByVinRequest().apply { this.vin = vin }
        withCustomLoading {
            val single = garageApi.findCarByVin(findCarByVinRequest)
            safeCall(single) {
                // A missing response, data or modelId becomes -1, which then finds no car type
                // unless one really has id -1.
                val selectedModelId = it?.data?.modelId ?: -1
                val selectedModelTitle =
                    carTypes?.find { carType -> carType.id == selectedModelId }?.title
                val selectedYear = it?.data?.year
                val selectedEngine = it?.data?.engine

                // Null covers both no matching id and carTypes not yet loaded, so a VIN found
                // before getAddData finishes also lands in this branch.
                if (selectedModelTitle.isNullOrEmpty()) {
                    // Model not recognised: keep what was found so the user can continue without confirmation
                    selectedCarDetailsData = CarDetailsData(
                        vin = vin,
                        selectedCarYear = selectedYear,
                        selectedCarEngine = selectedEngine
                    )
                    // postValue can be called from any thread, so it does not depend on which
                    // thread runs the safeCall callback.
                    onFindByVinError.postValue(singleLiveEvent(true))
                } else {
                    // Only this path fills selectedTitle; the without-VIN paths always send it as
                    // null.
                    val vo = CarDetailsData(
                        vin = vin,
                        selectedTitle = selectedModelTitle,
                        selectedCarYear = selectedYear,
                        selectedCarEngine = selectedEngine,
                        carTypes = carTypes?.map { carType -> carType.toSerializableCarTypeModel() },
                        years = years?.map { year -> year.toSerializableYearModel() },
                        ownerTypes = ownerTypes?.map { ownerType -> ownerType.toSerializableOwnerTypeModel() }
                    )
                    val direction =
                        AddingCarFragmentDirections.actionAddingCarFragmentToAddingCarDetailsFragment().setCarDetailsData(vo)
                    navigate(direction)
                }
            }
        }
    }

    fun getAddData() {
        val carTypesSingle = garageApi.getModels().ioToUi()
        val yearsSingle = garageApi.getYears().ioToUi()
        val ownerTypesSingle = garageApi.getOwnerTypes().ioToUi()
        withLoading {
            // The zipper runs only when all three requests succeed, so a failure leaves every
            // field as it was; a null data becomes an empty list, making the fields non-null after
            // success.
            val zippedSingle =
                Single.zip(
                    carTypesSingle,
                    yearsSingle,
                    ownerTypesSingle,
                    { carTypesList, yearsList, ownerTypesList ->
                        carTypes = carTypesList.data ?: listOf()
                        years = yearsList.data ?: listOf()
                        ownerTypes = ownerTypesList.data ?: listOf()
                    })
            // The zipper has already stored the lists, so the success callback has nothing left to
            // do.
            safeCall(zippedSingle) {}
        }
    }

    fun onButtonBackClicked() {
        navigateBack()
    }

    /**
     * Opens the without-VIN screen with every car field null and only the reference lists filled.
     */
    fun onHaveNotVinClicked() {
        val vo = CarDetailsData(
            vin = null,
            selectedTitle = null,
            selectedCarYear = null,
            selectedCarEngine = null,
            carTypes = carTypes?.map { it.toSerializableCarTypeModel() },
            years = years?.map { it.toSerializableYearModel() },
            ownerTypes = ownerTypes?.map { it.toSerializableOwnerTypeModel() }
        )
        val direction = AddingCarFragmentDirections.actionAddingCarFragmentToAddingCarWithoutVinFragment().setCarDetailsData(vo)
        navigate(direction)
    }

    /**
     * Same destination as onHaveNotVinClicked, but it keeps the VIN, year and engine from the last
     * unrecognised lookup.
     */
    fun continueWithUnconfirmedVin() {
        val vo = CarDetailsData(
            vin = selectedCarDetailsData?.vin,
            selectedTitle = null,
            selectedCarYear = selectedCarDetailsData?.selectedCarYear,
            selectedCarEngine = selectedCarDetailsData?.selectedCarEngine,
            carTypes = carTypes?.map { it.toSerializableCarTypeModel() },
            years = years?.map { it.toSerializableYearModel() },
            ownerTypes = ownerTypes?.map { it.toSerializableOwnerTypeModel() }
        )
        val direction = AddingCarFragmentDirections.actionAddingCarFragmentToAddingCarWithoutVinFragment().setCarDetailsData(vo)
        navigate(direction)
    }
}
