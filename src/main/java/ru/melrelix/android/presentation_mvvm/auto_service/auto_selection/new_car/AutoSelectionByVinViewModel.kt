package ru.melrelix.android.presentation_mvvm.auto_service.auto_selection.new_car

import android.app.Application

import io.reactivex.Single

import org.koin.android.ext.android.get

import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.library.models.CarTypeListModel
import ru.melrelix.android.library.models.CarTypeModel
import ru.melrelix.android.library.models.FindCarByVinRequest
import ru.melrelix.android.library.models.OwnerTypeListModel
import ru.melrelix.android.library.models.YearListModel
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.utils.UiText
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.singleLiveEvent

class AutoSelectionByVinViewModel(application: Application) : BaseNavViewModel(application) {

    private val garageApi: GarageApi = application.get()

    /**
     * Stays null until the zipped load in getData succeeds. If any of its three requests fails,
     * the value stays null.
     */
    private var carTypes: List<CarTypeModel>? = null

    override fun onBinding() {
        super.onBinding()
        getData()
    }

    fun findVin(vin: String) {
        val request = FindCarByVinRequest().apply {
            this.vin = vin
        }
        withLoading {
            val findCarByVinRequest = garageApi.findCarByVin(request)
            safeCall(findCarByVinRequest) {
                if (it?.result == true) {
                    val modelId = it.data?.modelId
                    // If carTypes is still null or has no matching id, the title is null. The user
                    // then sees the VIN error even though the server found the car.
                    val modelTitle = carTypes?.find { carType ->
                        carType.id == modelId
                    }?.title
                    if (modelId != null && modelTitle != null) {
                        // Set before navigate, so anything reading these Koin properties on the
                        // next screen sees this VIN.
                        getKoinContext().setProperty("VIN_KEY", vin)
                        getKoinContext().setProperty("CAR_ID_KEY", modelId)
                        getKoinContext().setProperty("CAR_TITLE_KEY", modelTitle)
                        navigate(AutoSelectionByVinFragmentDirections.actionAutoSelectionWithEmptyGarageFragmentToCarDataFragment(
                            modelId,
                            modelTitle
                        ).setVin(vin)
                            .setYear(it.data?.year?.toString().orEmpty()))
                    } else {
                        _uiMessage.value = singleLiveEvent(
                            UiText.DynamicString("Проверьте правильность заполнения VIN")
                        )
                    }
                } else {
                    _uiMessage.value = singleLiveEvent(
                        UiText.DynamicString("Проверьте правильность заполнения VIN")
                    )
                }
            }
        }
    }

    fun onHaveNotVinClicked() {
        // Does nothing while carTypes is null. An empty list still navigates, with an empty array.
        carTypes?.map {
            it.toParcelableModel()
        }?.toTypedArray()?.let {
            navigate(AutoSelectionByVinFragmentDirections.actionAutoSelectionByVinFragmentToAutoSelectionWithoutVinFragment(it))
        }
    }

    private fun getData() {

        val carTypes = garageApi.getModels().ioToUi()
        val years = garageApi.getYears().ioToUi()
        val ownershipTypes = garageApi.getOwnerTypes().ioToUi()

        withLoading {
            // zip emits only after all three requests succeed. The year and owner type responses
            // are received but never used.
            val request = Single.zip(
                carTypes,
                years,
                ownershipTypes
            ) { carsTypesResponse: CarTypeListModel, yearsResponse: YearListModel, ownershipResponse: OwnerTypeListModel ->
                this@AutoSelectionByVinViewModel.carTypes = carsTypesResponse.data.orEmpty()
            }
            // The success handler is empty because the zip function has already stored the models.
            safeCall(request) {

            }
        }
    }
}
