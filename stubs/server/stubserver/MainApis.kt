// Test-side stand-in for the app's main server (it can't be had): the app's own Retrofit
// interfaces of library/apis, implemented over State. Methods no job of the app calls answer 404.
package stubserver

import io.reactivex.Completable
import io.reactivex.Single
import ru.melrelix.android.library.apis.CommonApi
import ru.melrelix.android.library.apis.CouponsApi
import ru.melrelix.android.library.apis.DealersApi
import ru.melrelix.android.library.apis.DocumentsApi
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.library.apis.LoginApi
import ru.melrelix.android.library.apis.LoyaltyApi
import ru.melrelix.android.library.apis.NewsApi
import ru.melrelix.android.library.apis.NotificationsApi
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.library.apis.RegistrationApi
import ru.melrelix.android.library.apis.WarrantyProgramsApi
import ru.melrelix.android.library.models.*
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime

fun <T : Any> ok(value: T): Single<T> = Single.just(value)

fun done(): Completable = Completable.complete()

/** The implementations of the main host, one per interface. */
fun mainApis(s: State): List<Any> = listOf(Login(s), Registration(s), Profiles(s), Garage(s), Dealers(s),
    Documents(s), Coupons(s), Loyalty(s), News(s), Notifications(s), Warranty(s), LogEvents())

/**
 * The methods whose refusals the older screens (Moxy presenters) read: those only they call, and
 * checkCode, which the sign-in's code step calls as does the newer registration code screen, that
 * nothing in the running program opens. The others answer as the newer screens read.
 */
val olderScreensMethods = setOf("authByCode", "checkCode", "userExists", "sendVerifyCode", "registerProfile",
    "changePassword", "confirmEmail", "changePhone", "changePhoneConfirm")

private val phoneDigits = Regex("\\d{11,12}")
private val vinChars = Regex("[A-HJ-NPR-Z0-9]{17}")
private val email = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")

/** The number's digits; the older screens send it formatted ("+7 999 123-45-67"). */
fun phoneOf(value: String?): String =
    value?.filter { it.isDigit() }?.takeIf { phoneDigits.matches(it) } ?: invalid("phone", "Неверный номер телефона")

class Login(private val s: State) : LoginApi {
    override fun authByCode(body: AuthByCodeRequest?): Single<Token> {
        val phone = phoneOf(body?.phone)
        s.useCode("phone:$phone", body?.code)
        val account = s.accounts[phone] ?: invalid("phone", "Пользователь не найден")
        return ok(Token(true, null, s.newToken(account)))
    }

    override fun checkCode(body: AuthByCodeRequest?): Completable {
        val phone = phoneOf(body?.phone)
        s.useCode("phone:$phone", body?.code)
        s.checkedPhones += phone
        return done()
    }

    override fun authByEmail(body: AuthByEmailRequest?): Single<Token> = notFound()
    override fun authByPassword(body: AuthByPasswordRequest?): Single<Token> = notFound()
    override fun authBySubaruID(body: AuthBySubaruIDRequest?): Single<Token> = notFound()
}

class Registration(private val s: State) : RegistrationApi {
    override fun userExists(body: UserExistsRequest): Single<UserExistsResponse> =
        ok(UserExistsResponse(true, null, s.accounts.containsKey(phoneOf(body.phone))))

    override fun sendVerifyCode(body: SendCodeRequest): Completable {
        s.issueCode("phone:${phoneOf(body.phone)}")
        return done()
    }

    override fun setDeviceToken(body: SetDeviceTokenRequest): Completable {
        body.fcmToken?.let { s.caller?.deviceTokens?.add(it) }
        return done()
    }
}

class Profiles(private val s: State) : ProfileApi {
    override fun getProfileInfo(): Single<Profile> = ok(Profile(true, null, s.user().profile))

    override fun registerProfile(body: UpdateProfileRequest): Single<Token> {
        val phone = phoneOf(body.phone)
        if (phone !in s.checkedPhones)
            throw ApiError(403, "Телефон не подтверждён", mapOf("phone" to "Телефон не подтверждён"))
        if (s.accounts.containsKey(phone)) invalid("phone", "Пользователь уже зарегистрирован")
        s.checkedPhones -= phone
        val account = Account(s.nextId(), phone)
        s.accounts[phone] = account
        welcome(account)
        update(account, body)
        return ok(Token(true, null, s.newToken(account)))
    }

    private fun welcome(a: Account) {
        a.coupons += s.content.welcomeCoupons.map { it.copy(id = s.nextId()) }
        a.notifications += s.content.welcomeNotifications.map { it.copy(id = s.nextId(), date = State.now(), readed = false) }
        if (s.content.welcomePoints > 0) Loyalty.add(a, s.content.welcomePoints, "Приветственные баллы")
    }

    override fun updateProfile(body: UpdateProfileRequest): Completable {
        update(s.user(), body)
        return done()
    }

    private fun update(a: Account, body: UpdateProfileRequest) {
        val p = a.profile
        body.name?.let { p.name = it }
        body.lastname?.let { p.lastname = it }
        body.patroname?.let { p.patroname = it }
        body.nickname?.let { p.nickname = it }
        body.city?.let { p.city = it }
        body.birthday?.let { p.birthday = it }
        body.gender?.let { p.gender = it }
        body.email?.takeIf { it != p.email }?.let {
            if (it.isNotEmpty() && !email.matches(it)) invalid("email", "Неверный e-mail")
            p.email = it
            p.isEmailConfirmed = false
        }
        body.image?.takeIf { it.isNotEmpty() }?.let { p.photo = s.url(s.storeFile("photos", it)) }
        if (body.deleteImage == 1) p.photo = null
    }

    override fun changePassword(body: ChangePasswordRequest): Completable {
        val password = body.password?.takeIf { it.length >= 6 } ?: invalid("password", "Пароль должен быть не короче 6 символов")
        s.user().password = password
        return done()
    }

    override fun getStaticData(): Single<StaticDataResponse> = ok(s.content.staticData)

    override fun setEnableNotifications(body: SetEnableNotificationsRequest): Completable {
        s.user().profile.isNotificationsEnabled = body.isNotificationsEnabled == 1
        return done()
    }

    override fun changeEmail(body: ChangeEmailRequest): Completable {
        val address = body.email?.takeIf { email.matches(it) } ?: invalid("email", "Неверный e-mail")
        val a = s.user()
        a.pendingEmail = address
        s.issueCode("email:$address")
        return done()
    }

    override fun confirmEmail(): Single<ConfirmEmailResponse> {
        val a = s.user()
        val address = a.profile.email?.takeIf { it.isNotEmpty() } ?: invalid("email", "E-mail не указан")
        a.pendingEmail = address
        s.issueCode("email:$address")
        return ok(ConfirmEmailResponse(1))
    }

    override fun changeEmailConfirm(body: ChangeEmailConfirmRequest): Completable {
        val a = s.user()
        val address = a.pendingEmail ?: invalid("code", "Нет e-mail для подтверждения")
        s.useCode("email:$address", body.code)
        a.profile.email = address
        a.profile.isEmailConfirmed = true
        a.pendingEmail = null
        return done()
    }

    override fun changePhone(body: ChangePhoneRequest): Completable {
        val phone = phoneOf(body.phone)
        val a = s.user()
        if (s.accounts[phone].let { it != null && it != a }) invalid("phone", "Номер уже используется")
        a.pendingPhone = phone
        s.issueCode("phone:$phone")
        return done()
    }

    override fun changePhoneConfirm(body: ChangePhoneConfirmRequest): Completable {
        val a = s.user()
        val phone = a.pendingPhone ?: invalid("code", "Нет номера для подтверждения")
        s.useCode("phone:$phone", body.code)
        s.accounts.remove(a.phone)
        a.profile.phone = phone
        s.accounts[phone] = a
        a.pendingPhone = null
        return done()
    }

    override fun deleteUser(): Completable {
        val a = s.user()
        s.accounts.remove(a.phone)
        s.tokens.values.removeAll { it == a }
        return done()
    }

    override fun getUpdatedUserData(): Completable {
        s.user()
        return done()
    }
}

class Garage(private val s: State) : GarageApi {
    /** How many times each part code was checked. */
    private val partChecks = mutableMapOf<String, Int>()

    private fun car(id: Int): CarModel = s.user().cars.firstOrNull { it.id == id } ?: notFound("Автомобиль не найден")

    private fun vinOf(value: String?): String =
        value?.uppercase()?.takeIf { vinChars.matches(it) } ?: invalid("vin", "Неверный VIN")

    /** Model and engine by the VIN's leading characters, year by its 10th character. */
    private fun decode(vin: String): FindCarByVinData? {
        val prefix = s.content.vinPrefixes.firstOrNull { vin.startsWith(it.prefix) } ?: return null
        val years = "ABCDEFGHJKLMNPRSTVWXY123456789"
        val index = years.indexOf(vin[9])
        // The code repeats every 30 years: take the latest year not after the next one.
        val year = (1980 + index..LocalDate.now().year + 1 step 30).lastOrNull()
        return FindCarByVinData(prefix.modelId, year, prefix.engine)
    }

    private fun modelIdOf(car: CarModel) = car.model?.id ?: car.vin?.let { decode(it) }?.modelId

    private fun campaigns(modelId: Int?) = s.content.serviceCampaigns
        .filter { modelId != null && (it.modelIds == null || modelId in it.modelIds) }.map { it.item }

    override fun addCar(body: AddCarRequest?): Single<AddCarResult> {
        body ?: invalid("vin", "Нет данных автомобиля")
        val a = s.user()
        val vin = body.vin?.takeIf { it.isNotEmpty() }?.let { vinOf(it) }
        if (vin != null && a.cars.any { it.vin == vin }) invalid("vin", "Автомобиль уже в гараже")
        val found = vin?.let { decode(it) }
        val modelId = body.modelId ?: found?.modelId
        val model = s.content.carTypes.firstOrNull { it.id == modelId }
            ?: body.modelName?.takeIf { it.isNotEmpty() }?.let { CarTypeModel(null, it) }
            ?: invalid("model_id", "Укажите модель")
        val car = CarModel(
            id = s.nextId(), vin = vin, model = model,
            img = body.image?.takeIf { it.isNotEmpty() }?.let { s.storeFile("cars", it) }
                ?: s.content.carsModels.firstOrNull { it.id == model.id }?.imgInList,
            ownertype = s.content.ownerTypes.firstOrNull { it.id == body.ownertypeId },
            yearNew = body.year ?: found?.year, name = body.name, color = body.color,
            engine = body.engine ?: found?.engine, isConfirmed = false, isConfirmRequested = false,
            campaigns = campaigns(model.id)
        )
        a.cars += car
        return ok(AddCarResult(true, car.id))
    }

    override fun editCar(id: Int, body: EditCarRequest?): Completable {
        val car = car(id)
        body ?: return done()
        body.vin?.takeIf { it.isNotEmpty() }?.let { v ->
            val vin = vinOf(v)
            if (s.user().cars.any { it.vin == vin && it.id != id }) invalid("vin", "Автомобиль уже в гараже")
            car.vin = vin
        }
        body.modelId?.let { m -> car.model = s.content.carTypes.firstOrNull { it.id == m } ?: invalid("model_id", "Неизвестная модель") }
        if (body.modelId == null) body.modelName?.takeIf { it.isNotEmpty() }?.let { car.model = CarTypeModel(null, it) }
        car.campaigns = campaigns(car.model?.id)
        body.year?.let { car.yearNew = it }
        body.name?.let { car.name = it }
        body.ownertypeId?.let { o -> car.ownertype = s.content.ownerTypes.firstOrNull { it.id == o } }
        body.color?.let { car.color = it }
        body.engine?.let { car.engine = it }
        body.mileage?.let {
            if (it < 0) invalid("mileage", "Неверный пробег")
            car.mileage = it
            car.mileageUpdatedAt = State.now()
        }
        body.image?.takeIf { it.isNotEmpty() }?.let { car.img = s.storeFile("cars", it) }
        if (body.deleteImage == 1) car.img = null
        return done()
    }

    override fun deleteCar(id: Int): Completable {
        val a = s.user()
        a.cars.remove(car(id))
        a.documents.removeAll { it.car?.id == id }
        return done()
    }

    override fun findCarByVin(body: FindCarByVinRequest?): Single<FindCarByVin> {
        val data = decode(vinOf(body?.vin))
        return ok(if (data == null) FindCarByVin(false, "Автомобиль с таким VIN не найден", null) else FindCarByVin(true, null, data))
    }

    override fun getCars(): Single<CarListModel> = ok(CarListModel(true, null, s.user().cars))

    override fun getCarsModels(): Single<CarsModelsResponse> = ok(CarsModelsResponse(true, s.content.carsModels.map {
        it.copy(img = it.img?.let(s::url), imgInList = it.imgInList?.let(s::url), gallery = it.gallery?.map(s::url),
            colors = it.colors?.map { c -> c.copy(img = c.img?.let(s::url)) })
    }))

    override fun getModels(): Single<CarTypeListModel> = ok(CarTypeListModel(true, null, s.content.carTypes))

    override fun getOwnerTypes(): Single<OwnerTypeListModel> = ok(OwnerTypeListModel(true, null, s.content.ownerTypes))

    override fun getYears(): Single<YearListModel> = ok(YearListModel(true, null, s.content.years))

    override fun checkOriginalPart(code: String): Single<CheckOriginalPartsResponse> {
        val count = partChecks[code] ?: 0
        partChecks[code] = count + 1
        // 1: an original part's code asked for the first time; 0: asked before; 2: no such code.
        val valid = if (code !in s.content.originalParts) 2 else if (count == 0) 1 else 0
        return ok(CheckOriginalPartsResponse(1, valid, count))
    }

    /** The maintenance steps, each passed when [mileage] has reached it; the next one is current. */
    private fun steps(mileage: Int?): List<CarMaintenanceItem> {
        val current = s.content.maintenance.firstOrNull { it.mileage > (mileage ?: 0) }
        return s.content.maintenance.map {
            CarMaintenanceItem(id = it.id, title = it.title, isPassed = mileage != null && it.mileage <= mileage,
                isCurrent = it == current, works = it.replaceWorks + it.checkWorks, workCount = it.workCount,
                mileage = it.mileage)
        }
    }

    override fun getCarMaintenanceList(vin: String, mileage: Int?): Single<CarMaintenanceListResponse> {
        val car = s.caller?.cars?.firstOrNull { it.vin == vin.uppercase() }
        return ok(CarMaintenanceListResponse(true, steps(mileage ?: car?.mileage)))
    }

    override fun carCarServiceBookGet(car: Int): Single<ServiceBookResponse> = ok(ServiceBookResponse(true,
        steps(car(car).mileage).map {
            ServiceBookItem(it.id, it.title, it.isPassed, it.isCurrent, it.works, mileage = it.mileage)
        }))

    private fun step(vin: String, id: Int?): MaintenanceStep {
        if (id != null) return s.content.maintenance.firstOrNull { it.id == id } ?: notFound("ТО не найдено")
        val mileage = s.caller?.cars?.firstOrNull { it.vin == vin.uppercase() }?.mileage ?: 0
        return s.content.maintenance.firstOrNull { it.mileage > mileage } ?: s.content.maintenance.last()
    }

    private fun additional(ids: String?): List<AdditionalWork> = ids.orEmpty().split(',').mapNotNull { it.trim().toIntOrNull() }
        .map { id -> s.content.additionalWorks.firstOrNull { it.id == id } ?: invalid("addWorksIds", "Неизвестная работа") }

    override fun getCarMaintenanceWorksList(vin: String, id: Int?): Single<CarMaintenanceWorksListResponse> {
        val step = step(vin, id)
        return ok(CarMaintenanceWorksListResponse(true, step.workCount, step.replaceWorks, step.checkWorks,
            s.content.additionalWorks.map { AddWorksItem(it.id, it.name, it.count) }))
    }

    private fun hourPrice(dealerId: Int?) = s.content.hourPrices[dealerId.toString()] ?: s.content.hourPrices.getValue("0")

    private fun List<SparesItem>.total() = fold(BigDecimal.ZERO) { sum, it -> sum + (it.price ?: BigDecimal.ZERO) * (it.count ?: BigDecimal.ONE) }

    private fun price(dealerId: Int?, step: MaintenanceStep?, works: List<AdditionalWork>): CarMaintenanceFinalPriceResponse {
        val hour = hourPrice(dealerId)
        val spares = step?.spares?.total() ?: BigDecimal.ZERO
        val work = (step?.workCount ?: BigDecimal.ZERO) * hour
        val addSpares = works.flatMap { it.spares }.total()
        val addWork = works.fold(BigDecimal.ZERO) { sum, it -> sum + it.count * hour }
        return CarMaintenanceFinalPriceResponse(true, spares, work, spares + work, addSpares, addWork, addSpares + addWork,
            spares + work + addSpares + addWork, step?.let { it.replaceWorks + it.checkWorks }, step?.spares,
            works.map { AddWorksWithPriceItem(it.name, it.count, it.count * hour, it.spares) },
            works.fold(step?.workCount ?: BigDecimal.ZERO) { sum, it -> sum + it.count })
    }

    override fun getCarMaintenanceDealersData(vin: String, id: Int?, search: String?, favorite: Int?,
                                              addWorksIds: String?): Single<CarMaintenanceDealersDataResponse> {
        val step = step(vin, id)
        val works = additional(addWorksIds)
        return ok(CarMaintenanceDealersDataResponse(true, Dealers.list(s, search, favorite).map { dealer ->
            val p = price(dealer.id, step, works)
            CarMaintenanceDealersDataItem(dealer, p.sparesPrice, p.workPrice, p.baseToPrice, p.additionalWorkSparePrice,
                p.additionalWorkPrice, p.additionalToPrice, p.totalPrice)
        }))
    }

    override fun getCarMaintenanceFinalPrice(vin: String, dealerId: Int, id: Int?, noMaintenanceNeed: Int?,
                                             addWorksIds: String?): Single<CarMaintenanceFinalPriceResponse> {
        if (s.content.dealers.none { it.id == dealerId }) notFound("Дилер не найден")
        return ok(price(dealerId, if (noMaintenanceNeed == 1) null else step(vin, id), additional(addWorksIds)))
    }

    override fun getServiceCampaignsGet(carId: Int?, vin: String?, processed: Int?, limit: Int?, offset: Int?): Single<CampaignModelListResponse> {
        // The app sends the car's model id as carId beside its VIN: the VIN, when given, decides.
        val modelId = when {
            vin != null -> decode(vinOf(vin))?.modelId
            carId != null -> modelIdOf(car(carId))
            else -> invalid("vin", "Укажите автомобиль")
        }
        return ok(CampaignModelListResponse(true, campaigns(modelId)
            .filter { processed == null || (it.isProcessed == true) == (processed == 1) }.page(limit, offset)))
    }

    override fun getServiceCampaignsInfoGet(limit: Int?, offset: Int?): Single<ServiceCampaignsListResponse> =
        ok(ServiceCampaignsListResponse(true, s.user().cars.flatMap { campaigns(modelIdOf(it)) }.distinct()
            .map { ServiceCampaignModel(it.title, it.description) }.page(limit, offset)))

    override fun getServiceHistoryGet(carId: Int?, processed: Int?, limit: Int?, offset: Int?): Single<ServiceBookListResponse> {
        carId?.let { car(it) }
        return ok(ServiceBookListResponse(true, s.user().serviceBook.filter { carId == null || it.car?.id == carId }
            .filter { processed == null || (it.isProcessed == true) == (processed == 1) }.page(limit, offset)))
    }

    private fun offers(personal: Boolean?): List<SpecialOfferModel> {
        val models = if (personal == true) s.user().cars.mapNotNull { modelIdOf(it) } else null
        return s.content.specialOffers.filter { models == null || it.modelIds.orEmpty().any { m -> m in models } }
            .map { it.item.copy(img = it.item.img?.let(s::url)) }
    }

    override fun getSpecialOfferByIdGet(id: Int?): Single<SpecialOfferItemResponse> =
        ok(SpecialOfferItemResponse(true, offers(null).firstOrNull { it.id == id } ?: notFound("Предложение не найдено")))

    override fun getSpecialOffersGet(limit: Int?, offset: Int?, personal: Boolean?): Single<SpecialOffersListResponse> =
        ok(SpecialOffersListResponse(true, offers(personal).page(limit, offset)))
}

class Dealers(private val s: State) : DealersApi {
    companion object {
        /** Dealers found by [search] in title, address or city, only the caller's favourites when [favorite] is 1. */
        fun list(s: State, search: String?, favorite: Int?): List<DealerModel> {
            val favourites = s.caller?.favoriteDealers.orEmpty()
            return s.content.dealers.filter { d ->
                val city = s.content.cities.firstOrNull { it.id == d.cityId }?.title
                (search.isNullOrBlank() || listOfNotNull(d.title, d.address, city).any { it.contains(search.trim(), true) }) &&
                    (favorite != 1 || d.id in favourites)
            }.map { it.copy(favorite = if (it.id in favourites) 1 else 0) }
        }
    }

    private fun dealer(id: Int?) = s.content.dealers.firstOrNull { it.id == id } ?: notFound("Дилер не найден")

    override fun addDealerToFavorites(body: DealerFavoritesRequest?): Single<EmptySuccessResponse> {
        s.user().favoriteDealers += dealer(body?.dealerId).id!!
        return ok(EmptySuccessResponse(true))
    }

    override fun removeDealerFromFavorites(body: DealerFavoritesRequest?): Single<EmptySuccessResponse> {
        s.user().favoriteDealers -= dealer(body?.dealerId).id!!
        return ok(EmptySuccessResponse(true))
    }

    override fun getCities(limit: Int?, offset: Int?, search: String?, countryId: Int?): Single<CityListModel> =
        ok(CityListModel(true, null, s.content.cities
            .filter { search.isNullOrBlank() || it.title.orEmpty().contains(search.trim(), true) }.page(limit, offset)))

    override fun getCityByLatLng(lat: BigDecimal, lng: BigDecimal): Single<CityModelResponse> = notFound()

    override fun getDealers(limit: Int?, offset: Int?, search: String?, favorite: Int?): Single<DealerListModel> =
        ok(DealerListModel(true, null, list(s, search, favorite).page(limit, offset)))

    /** A slot is busy when it has passed or a request already holds it at this dealer. */
    override fun getDealerTimeSlots(dealerId: Int, type: String, date: String): Single<DealersTimeSlotsResponse> {
        dealer(dealerId)
        val day = runCatching { LocalDate.parse(date) }.getOrElse { invalid("date", "Неверная дата") }
        return ok(DealersTimeSlotsResponse(true, s.content.timeSlots.map { part ->
            part.map { time ->
                val passed = LocalDateTime.of(day, java.time.LocalTime.parse(time)).isBefore(LocalDateTime.now())
                DealersTimeSlotModel(time, if (passed || taken(dealerId, date, time)) 1 else 0)
            }
        }))
    }

    private fun taken(dealerId: Int?, date: String?, time: String?) =
        s.serviceRequests.any { (_, r) -> r.dealerId == dealerId && r.needDate == date && r.needTime == time }

    override fun sendServiceRequest(body: ServiceRequest?): Completable {
        body ?: invalid("type", "Нет данных заявки")
        val a = s.caller
        body.dealerId?.let { dealer(it) }
        if (body.phone.isNullOrBlank() && a == null) invalid("phone", "Укажите телефон")
        if (body.needDate != null && body.needTime != null && taken(body.dealerId, body.needDate, body.needTime))
            invalid("need_time", "Это время уже занято")
        when (body.type) {
            ServiceRequest.TypeEnum.CONFIRMUSER -> s.user().profile.isConfirmRequested = true
            ServiceRequest.TypeEnum.CONFIRMCAR ->
                (s.user().cars.firstOrNull { it.id == body.carId } ?: notFound("Автомобиль не найден")).isConfirmRequested = true
            else -> {}
        }
        s.serviceRequests += a to body
        return done()
    }
}

class Documents(private val s: State) : DocumentsApi {
    private fun type(id: Int?) = s.content.documentTypes.firstOrNull { it.id == id } ?: invalid("typeId", "Неизвестный тип документа")

    private fun document(id: Int?) = s.user().documents.firstOrNull { it.id == id } ?: notFound("Документ не найден")

    private fun fill(d: DocumentsItem, typeId: Int?, carId: Int?, fields: List<DocumentsRequestFieldModel>?, files: List<String>?) {
        val type = type(typeId)
        if (type.isForCar == true && carId == null) invalid("carId", "Укажите автомобиль")
        d.type = type
        d.car = carId?.let { id -> s.user().cars.firstOrNull { it.id == id } ?: notFound("Автомобиль не найден") }
        fields?.let { given ->
            d.fields = given.map { f ->
                val field = type.fields.orEmpty().firstOrNull { it.id == f.typeId } ?: invalid("fields", "Неизвестное поле")
                DocumentsItemFieldModel(field.id, field.title, f.value)
            }.toMutableList()
        }
        d.files = (d.files.orEmpty() + files.orEmpty().map { s.url(s.storeFile("documents", it)) }).toMutableList()
    }

    override fun addDocument(body: AddDocumentRequest?): Single<EmptySuccessResponse> {
        body ?: invalid("typeId", "Нет данных документа")
        val d = DocumentsItem(id = s.nextId())
        fill(d, body.typeId, body.carId, body.fields, body.files)
        s.user().documents += d
        return ok(EmptySuccessResponse(true))
    }

    override fun editDocument(body: EditDocumentRequest?): Single<EmptySuccessResponse> {
        val d = document(body?.id)
        body!!
        d.files?.removeAll(body.filesToDelete.orEmpty())
        fill(d, body.typeId ?: d.type?.id, body.carId ?: d.car?.id, body.fields, body.files)
        return ok(EmptySuccessResponse(true))
    }

    override fun deleteDocument(body: DeleteDocumentRequest?): Single<EmptySuccessResponse> {
        s.user().documents.remove(document(body?.id))
        return ok(EmptySuccessResponse(true))
    }

    override fun getDocumentGet(id: Int): Single<DocumentsItemResponse> = ok(DocumentsItemResponse(true, document(id)))

    override fun getDocumentsGet(limit: Int?, offset: Int?, carId: Int?): Single<DocumentsListResponse> =
        ok(DocumentsListResponse(true, s.user().documents.filter { carId == null || it.car?.id == carId }.page(limit, offset).toMutableList()))

    override fun getDocumentsTypesGet(): Single<DocumentsTypesListResponse> = ok(DocumentsTypesListResponse(true, s.content.documentTypes))
}

class Coupons(private val s: State) : CouponsApi {
    private fun coupon(id: Int?) = s.user().coupons.firstOrNull { it.id == id } ?: notFound("Купон не найден")

    override fun activateDiscountItem(body: ActivateDiscountItemRequest?): Single<EmptySuccessResponse> {
        val c = coupon(body?.id)
        if (c.used == 1) invalid("id", "Купон уже использован")
        if (c.end != null && c.end!! < State.today()) invalid("id", "Срок действия купона истёк")
        // Activation issues the coupon's code, which the user then shows at the dealer.
        if (c.code.isNullOrEmpty()) c.code = "${c.id}-${1000 + s.nextId() % 9000}"
        return ok(EmptySuccessResponse(true))
    }

    override fun getCoupons(): Single<Coupon> = ok(Coupon(true, null, s.user().coupons))

    override fun getDiscountItem(id: Int): Single<GetDiscountItemResponse> = ok(GetDiscountItemResponse(true, coupon(id)))
}

class Loyalty(private val s: State) : LoyaltyApi {
    companion object {
        fun add(a: Account, points: Int, title: String) {
            a.points += points
            a.pointsAdding.add(0, PointAddingModel(title, State.now(), points))
        }

        fun spend(a: Account, points: Int, title: String, order: String? = null) {
            a.points -= points
            a.pointsDecrease.add(0, PointDecreaseModel(title, State.now(), points, purchaseOrder = order))
        }
    }

    override fun loyaltyPoints(): Single<LoyalityPointsResponse> {
        val a = s.user()
        // Points keep for a year after the last ones came.
        val end = a.pointsAdding.firstOrNull()?.date?.let { LocalDateTime.parse(it, State.dateTime).toLocalDate().plusYears(1).toString() }
        return ok(LoyalityPointsResponse(a.points, a.reservedPoints, end))
    }

    override fun createCertificate(body: CreateCertificateRequest?): Single<LoyalityCertificateModel> {
        val a = s.user()
        val points = body?.points?.takeIf { it > 0 } ?: invalid("points", "Укажите количество баллов")
        if (points > a.points - a.reservedPoints) invalid("points", "Недостаточно баллов")
        val id = s.nextId()
        val cert = LoyalityCertificateModel(title = "Сертификат на $points баллов", qr = "CERT-$id-${a.id}", type = "certificate",
            id = id, date = State.now(), startDate = State.today(), endDate = LocalDate.now().plusYears(1).toString(),
            points = points, isUsed = false)
        spend(a, points, cert.title!!)
        a.certificates.add(0, cert)
        return ok(cert)
    }

    override fun createCertificateConfirm(body: CreateCertificateConfirmRequest?): Single<LoyalityCertificateModel> = notFound()

    override fun loyaltyCertificate(certId: Int): Single<DeleteCertificateResponse> {
        val a = s.user()
        val cert = a.certificates.firstOrNull { it.id == certId } ?: notFound("Сертификат не найден")
        if (cert.isUsed == true) invalid("certId", "Сертификат уже использован")
        a.certificates.remove(cert)
        add(a, cert.points ?: 0, "Возврат баллов: ${cert.title}")
        return ok(DeleteCertificateResponse(1))
    }

    override fun loyaltyCertificates(limit: Int, offset: Int): Single<List<LoyalityCertificateModel>> = ok(s.user().certificates.page(limit, offset))

    override fun loyaltyPointsDecrease(limit: Int, offset: Int): Single<List<PointDecreaseModel>> = ok(s.user().pointsDecrease.page(limit, offset))

    override fun loyaltyPointsAdding(limit: Int, offset: Int): Single<List<PointAddingModel>> = ok(s.user().pointsAdding.page(limit, offset))
}

class News(private val s: State) : NewsApi {
    /** The item with its picture's URL, as the screens load it. */
    private fun NewsItemModel.shown() = copy(img = img?.let(s::url))

    override fun getNewsList(limit: Int?, offset: Int?): Single<NewsListResponse> =
        ok(NewsListResponse(true, s.content.news.sortedByDescending { it.date }.page(limit, offset).map { it.shown() }))

    override fun getNewsItem(id: Int): Single<NewsItemResponse> =
        ok(NewsItemResponse(true, (s.content.news.firstOrNull { it.id == id } ?: notFound("Новость не найдена")).shown()))
}

class Notifications(private val s: State) : NotificationsApi {
    override fun getNotificationsList(limit: Int?, offset: Int?): Single<NotificationsListResponse> =
        ok(NotificationsListResponse(true, s.user().notifications.sortedByDescending { it.date }.page(limit, offset)))

    override fun setNotificationReaded(body: NotificationReadedRequest): Single<EmptySuccessResponse> {
        (s.user().notifications.firstOrNull { it.id == body.id } ?: notFound("Уведомление не найдено")).readed = true
        return ok(EmptySuccessResponse(true))
    }

    override fun getUnreadedNotificationsCount(): Single<UnreadedNotificationsCountResponse> =
        ok(UnreadedNotificationsCountResponse(true, s.user().notifications.count { it.readed != true }))
}

class Warranty(private val s: State) : WarrantyProgramsApi {
    override fun getWarrantyProgram(): Single<ContentItemModelResponse> =
        ok(ContentItemModelResponse(true, s.content.warrantyProgram.let { it.copy(img = it.img?.let(s::url)) }))

    override fun getPostwarrantyProgramsList(limit: Int?, offset: Int?, carId: Int?): Single<PostwarrantyProgramModelListResponse> {
        val modelId = carId?.let { id -> (s.user().cars.firstOrNull { it.id == id } ?: notFound("Автомобиль не найден")).model?.id }
        return ok(PostwarrantyProgramModelListResponse(true, s.content.postwarrantyPrograms
            .filter { carId == null || it.modelIds == null || modelId in it.modelIds }
            .map { it.item.copy(img = it.item.img?.let(s::url)) }.page(limit, offset)))
    }
}

class LogEvents : CommonApi {
    override fun sendLogEvent(body: SendLogEventRequest): Completable {
        println("StubServer: event ${body.event} ${body.params.orEmpty()}")
        return done()
    }
}
