/*
 * Runs the detail screen for one garage car: it takes the car from the shared Koin property
 * "CHOSEN_CAR" and pushes its title, image, mileage, details, verification state and
 * road-assistance date to the view. It also loads owner types, car models and coupons.
 * "CHOSEN_CAR" is the shared state: each attach refetches the car list and writes the fresh car
 * back there, and a successful edit does the same. User actions either navigate through the router
 * or call GarageApi to delete or edit the car. Saving edits depends on the model list that
 * loadCarModels fetched earlier, because that list turns a typed model name into an id.
 */
package ru.melrelix.android.presentation.garage.detail

import android.graphics.Bitmap
import com.arellomobile.mvp.InjectViewState
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.melrelix.android.CarVerification
import ru.melrelix.android.Coupon
import ru.melrelix.android.EditMileage
import ru.melrelix.android.ElectronicServiceBook
import ru.melrelix.android.RoadAssistance
import ru.melrelix.android.ServiceHistory
import ru.melrelix.android.WriteAutoService
import ru.melrelix.android.data.dto.VerificationState
import ru.melrelix.android.data.domain.Vin
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.library.apis.CouponsApi
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.library.models.CarTypeListModel
import ru.melrelix.android.library.models.CouponData
import ru.melrelix.android.library.models.EditCarRequest
import ru.melrelix.android.library.models.OwnerTypeModel
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.ServiceCompanies
import ru.melrelix.android.utils.getEndFormatted
import ru.melrelix.android.utils.getStartFormatted
import ru.melrelix.android.utils.getVerificationStatus
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.toBase64

@InjectViewState
class MyCarDetailPresenter(
    private val garageApi: GarageApi,
    private val couponsApi: CouponsApi,
) : BasePresenter<IMyCarDetailView>() {

    /**
     * Resolved lazily from Koin, so the lookup happens on first use in updateRoadAssistance.
     */
    private val mPrefs: UserPreferences by lazy { koinContext.get<UserPreferences>() }
    /**
     * Replaced from "CHOSEN_CAR" on each attach and after a successful edit. If it is null,
     * handleCar closes the screen.
     */
    var mCarModel: CarModel? = null
    private var carTypeModels: CarTypeListModel? = null
    /**
     * The owner type the user picked in the UI. loadOwnerTypes seeds it from the car, and it wins
     * over the car's own type when saving.
     */
    private var ownershipType: OwnerTypeModel? = null
    private var vin: Vin? = null
    private var couponData: CouponData? = null
    private var serviceCampaignLoaded = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        mCarModel = koinContext.getProperty<CarModel>("CHOSEN_CAR")
        handleCar()

        // The coupon is matched to this car by VIN. Only a match shows the certificate block.
        couponsApi.getCoupons().ioToUi()
            .onResult {
                couponData = it.data?.find {
                    it.vin == mCarModel?.vin
                }
                if (couponData != null) {
                    updateTOCertificate()
                }
            }
    }

    override fun attachView(view: IMyCarDetailView?) {
        super.attachView(view)

        // Re-read on every attach so the mileage shows the latest shared car before the server
        // list comes back.
        mCarModel = koinContext.getProperty<CarModel>("CHOSEN_CAR")
        updateMileage()

        garageApi.getCars().ioToUi()
            .onResult {carList ->
                val carModel = carList.data?.find {
                    // If the car is missing from the refreshed list, nothing is updated and the
                    // cached car stays on screen.
                    it?.id == mCarModel?.id
                }
                carModel?.let {
                    koinContext.setProperty("CHOSEN_CAR", it)
                    mCarModel = it
                    handleCar()
                }
            }
    }

    private fun handleCar() {
        // Without a chosen car there is nothing to show, so the screen is left before any view
        // call.
        if (mCarModel == null) {
            back()
            return
        }

        updateTitle()
        updateImage()
        updateMileage()
        updateInformation()
        updateRoadAssistance()
        updateVerify()

        loadOwnerTypes()
        loadCarModels()
        mCarModel?.let { viewState.setServiceCampaigns(it) }
    }

    fun loadCarModels() {
        garageApi.getModels()
            .onResultOrNull { carTypeModels = it }
    }

    fun loadOwnerTypes() {
        // Seeded here so that a save without touching the owner selector keeps the car's current
        // owner type.
        ownershipType = mCarModel?.ownertype
        garageApi.getOwnerTypes()
            .onResultOrNull {
                // The owner list reaches the view only when the car already has an owner type to
                // preselect. An empty response sends an empty list.
                mCarModel?.ownertype?.let { ownership ->
                    val types = it?.data ?: listOf()
                    viewState.setOwnerTypes(types, ownership)
                }
            }
    }

    private fun updateVerify() {
        viewState.setVerificationState(mCarModel.getVerificationStatus())
    }

    fun onVerifyCarClicked() {
        val carId = mCarModel?.id
        val carVin = mCarModel?.vin
        router.navigateTo(CarVerification(carId, carVin))
    }

    private fun updateTOCertificate() {
        // The certificate is shown only when a coupon matched and both of its dates format to
        // non-null strings.
        val coupon = couponData ?: return
        val start = coupon.getStartFormatted() ?: return
        val end = coupon.getEndFormatted() ?: return

        viewState.showTOCertificate("С $start по $end", coupon)
    }

    private fun updateRoadAssistance() {
        // Road assistance is shown only when preferences allow it, it is active, its end parses,
        // and that end is still in the future.
        if (!mPrefs.showRoadAssistance()) return

        val roadAssistance = mCarModel?.roadAssistance
        if (roadAssistance == null || roadAssistance.active != true) return

        val formattedDate = roadAssistance.end ?: return
        val dateParser = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        try {
            // A parse failure is caught below, so a malformed end date only hides the block.
            val date = dateParser.parse(formattedDate) ?: return
            val now = Date()
            if (now.before(date)) {
                val formatter = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                val dateString = formatter.format(date)
                viewState.showRoadAssistance(dateString)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun updateTitle() {
        val title = mCarModel?.model?.title ?: ""
        viewState.setCarTitle(title)
    }

    private fun updateImage() {
        val img = mCarModel?.img ?: return
        viewState.loadImage(img)
    }

    private fun updateMileage() {
        val mileage = mCarModel?.mileage ?: 0
        viewState.setMileage(mileage.toString())
    }

    private fun updateInformation() {
        // An empty VIN is shown as "-", the same as a missing one.
        val vin = mCarModel?.vin.takeUnless { it.isNullOrEmpty() } ?: "-"
        val name = mCarModel?.name ?: "-"
        val ownership = mCarModel?.ownertype?.title ?: "-"
        val year = mCarModel?.yearNew?.toString() ?: "-"
        val model = mCarModel?.model
        val engine = mCarModel?.engine
        val color = mCarModel?.color
        val campaigns = mCarModel?.campaigns?.size ?: 0
        val verificationState = mCarModel.getVerificationStatus()

        viewState.setCarInfo(vin, name, ownership, year, model, engine, color, campaigns, verificationState)

        val engineSpec = mCarModel?.engine.takeUnless { it.isNullOrEmpty() } ?: "-"

        // Drive, power and gearbox are always sent as "-". Only the engine comes from the car.
        val driveSpec = "-"
        val hpSpec = "-"
        val boxSpec = "-"

        viewState.setSpecifications(engineSpec, driveSpec, hpSpec, boxSpec)
    }

    fun onEditMileageClicked() {
        val car = mCarModel ?: return
        koinContext.setProperty("car", car)
        router.navigateTo(EditMileage)
    }

    fun onWriteOnServiceClick() {
        viewState.trackOpenScreen("service")
        router.navigateTo(WriteAutoService)
    }

    fun onOpenElectronicServiceBook() {
        router.navigateTo(ElectronicServiceBook(mCarModel?.id ?: 0))
    }

    fun onRoadAssistanceClick() {
        router.navigateTo(RoadAssistance)
    }

    fun onServiceCompanyClicked() {
        router.navigateTo(ServiceHistory(mCarModel?.id ?: 0))
    }

    fun onDeleteCarClicked() {
        // Verified cars cannot be deleted. The menu action and the confirmed delete both check
        // this.
        if (mCarModel.getVerificationStatus() == VerificationState.Verified) return

        val carId = mCarModel?.id ?: return

        // On success, back() closes the screen. Failures go to handleError.
        launch {
            garageApi
                .deleteCar(carId)
                .ioToUi()
                .subscribe(
                    { back() },
                    { handleError(it) },
                )
        }
    }

    fun onDeleteMenuItemClicked() {
        if (mCarModel.getVerificationStatus() == VerificationState.Verified) return

        viewState.showCustomAlert(
            "При удалении автомобиля будут удалены все данные связанные с ним.\n" +
            "Всё равно удалить?", "Удалить", "Отмена"
        )
    }

    fun onImageSelected(image: Bitmap) {
        val base64 = image.toBase64()
        onSaveChangesClicked(image = base64)
    }

    fun onSaveChangesClicked(
        vin: String? = null,
        modelName: String? = null,
        year: String? = null,
        engine: String? = null,
        name: String? = null,
        color: String? = null,
        image: String? = null,
    ) {

        val car = mCarModel ?: return
        // Exact title match against the model list. It is null if loadCarModels has not finished
        // or the title is unknown.
        val model = carTypeModels?.data?.find { it.title == modelName }

        // The typed model name is sent only when it matches no known model
        val carModel = if (model?.id == null) {
            modelName
        } else null
        // A VIN shorter than 5 characters is sent as null. For example, "ABCD" is dropped and
        // "ABCDE" is sent.
        val vinCode = vin.takeUnless { it == null || it.length < 5 }
        val intYear = year?.toIntOrNull()

        // Throws if the car has no id.
        val carId = car.id!!
        val newModel = EditCarRequest(
            modelName = carModel,
            modelId = model?.id,
            year = intYear,
            name = name,
            ownertypeId = ownershipType?.id ?: car.ownertype?.id,
            mileage = car.mileage,
            vin = vinCode,
            image = image,
            color = color,
            engine = engine
        )

        // After a successful save, each edited value that is not null replaces the cached one, and
        // the others keep their old values.
        garageApi.editCar(carId, newModel).onResultOrNull(viewState = viewState) {
            mCarModel = mCarModel?.copy(
                name = name ?: mCarModel?.name,
                model = model ?: mCarModel?.model,
                yearNew = intYear ?: mCarModel?.yearNew,
                ownertype = ownershipType ?: mCarModel?.ownertype,
                vin = vinCode ?: mCarModel?.vin,
                color = color ?: mCarModel?.color,
                engine = engine ?: mCarModel?.engine,
            )?.also { updatedCar ->
                if (image != null) {
                    // The merged copy cannot know the stored image, so the list is refetched and
                    // the server's copy goes to "CHOSEN_CAR". mCarModel keeps the merged copy.
                    garageApi.getCars()
                        .onResultOrNull {
                            val carModel = it?.data?.find {
                                it?.id == mCarModel?.id
                            } ?: return@onResultOrNull
                            koinContext.setProperty("CHOSEN_CAR", carModel)
                        }
                } else {
                    koinContext.setProperty("CHOSEN_CAR", updatedCar)
                }
            }
            viewState.showMessage("Изменения успешно сохранены")
        }

    }

    fun onOwnershipChanged(it: OwnerTypeModel?) {
        // Only stored here. It takes effect on the next onSaveChangesClicked.
        ownershipType = it
    }

    fun openCouponScreen(couponData: CouponData) {
        koinContext.setProperty("coupon", couponData)
        router.navigateTo(Coupon)
    }

    fun onActiveServiceCompanyClicked(isProcessed: Boolean) {
        val car = mCarModel ?: return
        // The next screen reads the car from "CLICKED_CAR_KEY".
        koinContext.setProperty("CLICKED_CAR_KEY", car)

        router.navigateTo(ServiceCompanies)
    }

}
