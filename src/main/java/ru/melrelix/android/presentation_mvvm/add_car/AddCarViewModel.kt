/*
 * Backs the add-car screen: it loads year, ownership-type and car-model lists, collects the user's
 * image and ownership choices, and submits the new car. onBinding fills the three list flows in
 * parallel, and the UI reads them to build its pickers. onImageSelected, removeCarImage and
 * onOwnershipTypeChanged store the user's choices in flows that onAddClicked reads later.
 * onAddClicked validates the form, posts an add request, then sends mileage in a follow-up edit
 * before routing to the CarAdded screen.
 */
package ru.melrelix.android.presentation_mvvm.add_car

import android.app.Application
import android.graphics.Bitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.android.ext.android.get
import ru.melrelix.android.CarAdded
import ru.melrelix.android.R
import ru.melrelix.android.library.apis.DefaultApi
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.library.models.AddCarRequest
import ru.melrelix.android.library.models.CarTypeModel
import ru.melrelix.android.library.models.EditCarRequest
import ru.melrelix.android.library.models.OwnerTypeModel
import ru.melrelix.android.library.models.YearModel
import ru.melrelix.android.utils.singleLiveEvent
import ru.melrelix.android.utils.toBase64
import ru.melrelix.android.utils.UiText
import ru.melrelix.android.view.base.BaseRouteViewModel
import ru.melrelix.android.view.base.RouteInfo

class AddCarViewModel(application: Application) : BaseRouteViewModel(application) {

    /**
     * Both APIs are resolved from the Koin container through the application when the view model
     * is constructed.
     */
    private val defaultApi: DefaultApi = application.get()
    private val garageApi: GarageApi = application.get()

    val selectedBitmap: MutableStateFlow<Bitmap?> = MutableStateFlow(null)
    val yearListModel: MutableStateFlow<List<YearModel>> = MutableStateFlow(emptyList())
    val ownerTypesModel: MutableStateFlow<List<OwnerTypeModel>> = MutableStateFlow(emptyList())
    val carTypeModels: MutableStateFlow<List<CarTypeModel>> = MutableStateFlow(emptyList())
    val ownerTypeModel: MutableStateFlow<OwnerTypeModel?> = MutableStateFlow(null)

    override fun onBinding() {
        super.onBinding()

        // The three requests run concurrently on IO, and awaitAll waits for all of them inside one
        // loading scope. A null response leaves that list empty rather than failing.
        withLoading {
            listOf(
                async(Dispatchers.IO) {
                    yearListModel.value = await(garageApi.getYears())?.data ?: emptyList()
                },
                async(Dispatchers.IO) {
                    ownerTypesModel.value = await(garageApi.getOwnerTypes())?.data ?: emptyList()
                },

                async(Dispatchers.IO) { 
                    // "Other" entry always goes first in the model list
                    carTypeModels.value = (await(garageApi.getModels())?.data ?: emptyList()).toMutableList().apply {
                        // Putting this id-less entry at index 0 is what lets onAddClicked fall
                        // back to it through firstOrNull when no model text is given.
                        add(
                            0, CarTypeModel(
                                title = "Другая"
                            )
                        )
                    }
                }
            ).awaitAll()
        }
    }

    fun onImageSelected(image: Bitmap?) {
        selectedBitmap.value = image
    }

    fun removeCarImage() {
        selectedBitmap.value = null
    }

    fun onOwnershipTypeChanged(it: OwnerTypeModel?) {
        ownerTypeModel.value = it
    }

    fun onAddClicked(
        model: String?,
        year: String?,
        color: String?,
        name: String?,
        mileage: String?,
        engine: String?,
        vin: String?
    ) {
        val ownership = ownerTypeModel.value
        val image = selectedBitmap.value
        // The image is encoded before validation runs, so this work happens even when the form is
        // then rejected.
        val imageBase64 = image?.toBase64()
        val yearInt = year?.toIntOrNull()
        val mileageInt = mileage?.toIntOrNull()

        // The model id is found only by an exact title match. Free-typed text such as "Foo" gives
        // a null id, while the title is still sent.
        val modelId = carTypeModels.value.find { carTypeModel -> carTypeModel.title == model }?.id
        // For example, with model "" the title becomes the first list entry, which is the
        // prepended entry once loading has finished.
        val modelTitle = if (model.isNullOrEmpty()) carTypeModels.value.firstOrNull()?.title else model



        // Checks run in this order, and only the first failing one shows a message before
        // returning.
        when {
            modelTitle.isNullOrEmpty() -> {
                _uiMessage.value = UiText(R.string.car_model_is_empty).singleLiveEvent()
                return
            }

            // Non-numeric input such as "20x1" fails toIntOrNull and is reported as a missing
            // year.
            yearInt == null -> {
                _uiMessage.value = UiText(R.string.error_select_year).singleLiveEvent()
                return
            }

            color.isNullOrEmpty() -> {
                _uiMessage.value = UiText(R.string.color_is_empty).singleLiveEvent()
                return
            }

            mileageInt == null -> {
                _uiMessage.value = UiText(R.string.milage_is_empty).singleLiveEvent()
                return
            }

            ownership == null -> {
                _uiMessage.value = UiText(R.string.ownership_empty).singleLiveEvent()
                return
            }
        }

        withLoading(Dispatchers.IO) {
            // An empty or null name is sent as "-".
            val name = if (name.isNullOrEmpty()) {
                "-"
            } else {
                name
            }

            val addedCar = await(
                garageApi.addCar(
                    AddCarRequest(
                        modelName = modelTitle,
                        modelId = modelId,
                        year = yearInt,
                        name = name,
                        ownertypeId = ownership?.id,
                        vin = vin,
                        image = imageBase64,
                        color = color,
                        engine = engine
                    )
                )
            )

            val id = addedCar?.id

            // Mileage is not part of the add request. It is sent by a separate edit, and only when
            // the add reports result true with an id.
            if (addedCar?.result == true && id != null) {
                garageApi.editCar(id, EditCarRequest(mileage = mileageInt))
                    .safeCall {
                        // Navigation sits in the safeCall block of the edit call, so it depends on
                        // that second request rather than on the add alone. It uses replaceScreen
                        // set to true.
                        _nextRoute.value = RouteInfo(
                            CarAdded(
                                id = id,
                                vin = vin
                            ),
                            replaceScreen = true
                        ).singleLiveEvent()
                    }
            }
        }
    }
}
