package ru.melrelix.android.library.apis

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.melrelix.android.library.models.AddCarRequest
import ru.melrelix.android.library.models.AddCarResult
import ru.melrelix.android.library.models.CampaignModelListResponse
import ru.melrelix.android.library.models.CarListModel
import ru.melrelix.android.library.models.CarMaintenanceDealersDataResponse
import ru.melrelix.android.library.models.CarMaintenanceFinalPriceResponse
import ru.melrelix.android.library.models.CarMaintenanceListResponse
import ru.melrelix.android.library.models.CarMaintenanceWorksListResponse
import ru.melrelix.android.library.models.CarTypeListModel
import ru.melrelix.android.library.models.CarsModelsResponse
import ru.melrelix.android.library.models.CheckOriginalPartsResponse
import ru.melrelix.android.library.models.EditCarRequest
import ru.melrelix.android.library.models.FindCarByVin
import ru.melrelix.android.library.models.FindCarByVinRequest
import ru.melrelix.android.library.models.OwnerTypeListModel
import ru.melrelix.android.library.models.ServiceBookListResponse
import ru.melrelix.android.library.models.ServiceBookResponse
import ru.melrelix.android.library.models.ServiceCampaignsListResponse
import ru.melrelix.android.library.models.SpecialOfferItemResponse
import ru.melrelix.android.library.models.SpecialOffersListResponse
import ru.melrelix.android.library.models.YearListModel

/**
 * Методы API для рабоыт с гаражем (автомобиль, сервисная информация, сервисная книга, документы)
 */
interface GarageApi {

    /**
     * Добавление автомобиля
     *
     * @param body  (optional)
     * @return [ru.melrelix.android.library.models.AddCarResult]
     */
    @POST("addCar")
    @Headers("X-Operation-ID: addCar", "Content-Type: application/json")
    fun addCar(@Body body : AddCarRequest?): Single<AddCarResult>

    /**
     * Возвращает сервисную историю автомобиля
     *
     * @return [ru.melrelix.android.library.models.ServiceBookResponse]
     */
    @GET("car/{car}/service-book")
    @Headers("Content-Type: application/json")
    fun carCarServiceBookGet(@Path("car") car : Int): Single<ServiceBookResponse>

    /**
     * Возвращает признак оригинальности детали по коду
     *
     * @param code Код детали (optional)
     * @return [ru.melrelix.android.library.models.CheckOriginalPartsResponse]
     */
    @GET("checkOriginalPart")
    @Headers("X-Operation-ID: checkOriginalPart", "Content-Type: application/json")
    fun checkOriginalPart(@Query("code") code : String): Single<CheckOriginalPartsResponse>

    /**
     * Удаление автомобиля из гаража
     *
     * @param id Идентификатор автомобиля (optional)
     * @return void
     */
    @POST("deleteCar")
    @Headers("X-Operation-ID: deleteCar", "Content-Type: application/json")
    fun deleteCar(@Query("id") id : Int): Completable

    /**
     * Обновление информации об автомобиле
     *
     * @param id Идентификатор автомобиля (optional)
     * @param body  (optional)
     * @return void
     */
    @POST("editCar")
    @Headers("X-Operation-ID: editCar", "Content-Type: application/json")
    fun editCar(@Query("id") id : Int, @Body body : EditCarRequest?): Completable

    /**
     * Поиск автомобиля по VIN-номеру
     *
     * @param body  (optional)
     * @return [ru.melrelix.android.library.models.FindCarByVin]
     */
    @POST("findCarByVin")
    @Headers("X-Operation-ID: findCarByVin", "Content-Type: application/json")
    fun findCarByVin(@Body body : FindCarByVinRequest?): Single<FindCarByVin>

    /**
     * Возвращает стоимость дилеров по параметрам машины
     *
     * @param vin Вин (optional)
     * @param id Идентификатор гиланта (optional)
     * @param search  (optional)
     * @param favorite  (optional)
     * @param addWorksIds ID работ через запятую (optional)
     * @return [ru.melrelix.android.library.models.CarMaintenanceDealersDataResponse]
     */
    @GET("getCarMaintenanceDealersData")
    @Headers("X-Operation-ID: getCarMaintenanceDealersData", "Content-Type: application/json")
    fun getCarMaintenanceDealersData(@Query("vin") vin : String, @Query("id") id : Int?, @Query("search") search : String?, @Query("favorite") favorite : Int?, @Query("addWorksIds") addWorksIds : String?): Single<CarMaintenanceDealersDataResponse>

    /**
     * Возвращает стоимость ТО и сумму первоначального первичного взноса
     *
     * @param vin (optional)
     * @param dealerId ID диллера (optional)
     * @param id ID работы гилида (optional)
     * @param noMaintenanceNeed Не требуется ТО (optional)
     * @param addWorksIds ID работ через запятую (optional)
     * @return [ru.melrelix.android.library.models.CarMaintenanceFinalPriceResponse]
     */
    @GET("getCarMaintenanceFinalPrice")
    @Headers("X-Operation-ID: getCarMaintenanceFinalPrice", "Content-Type: application/json")
    fun getCarMaintenanceFinalPrice(@Query("vin") vin : String, @Query("dealerId") dealerId : Int, @Query("id") id : Int?, @Query("noMaintenanceNeed") noMaintenanceNeed : Int?, @Query("addWorksIds") addWorksIds : String?): Single<CarMaintenanceFinalPriceResponse>

    /**
     * Возвращает ключи с периодичностью работ по вин номеру
     *
     * @param vin (optional)
     * @param mileage Пробег (optional)
     * @return [ru.melrelix.android.library.models.CarMaintenanceListResponse]
     */
    @GET("getCarMaintenanceList")
    @Headers("X-Operation-ID: getCarMaintenanceList", "Content-Type: application/json")
    fun getCarMaintenanceList(@Query("vin") vin : String, @Query("mileage") mileage : Int?): Single<CarMaintenanceListResponse>

    /**
     * возвращает список работ с типами и входящими работами
     *
     * @param vin (optional)
     * @param id ID работы гилида (optional)
     * @return [ru.melrelix.android.library.models.CarMaintenanceWorksListResponse]
     */
    @GET("getCarMaintenanceWorksList")
    @Headers("X-Operation-ID: getCarMaintenanceWorksList", "Content-Type: application/json")
    fun getCarMaintenanceWorksList(@Query("vin") vin : String, @Query("id") id : Int?): Single<CarMaintenanceWorksListResponse>

    /**
     * Возвращает список машин, привязанных к пользователю
     *
     * @return [ru.melrelix.android.library.models.CarListModel]
     */
    @GET("getCars")
    @Headers("X-Operation-ID: getCars", "Content-Type: application/json")
    fun getCars(): Single<CarListModel>

    /**
     * Возвращает все поддерживаемые модели
     *
     * @return [ru.melrelix.android.library.models.CarsModelsResponse]
     */
    @GET("getCarsModels")
    @Headers("X-Operation-ID: getCarsModels", "Content-Type: application/json")
    fun getCarsModels(): Single<CarsModelsResponse>

    /**
     * Возвращает список модельных рядов (например: Forester, Impreza, Outback и т.п.)
     *
     * @return [ru.melrelix.android.library.models.CarTypeListModel]
     */
    @GET("getModels")
    @Headers("X-Operation-ID: getModels", "Content-Type: application/json")
    fun getModels(): Single<CarTypeListModel>

    /**
     * Получение всех типов владельцев автомобиля
     *
     * @return [ru.melrelix.android.library.models.OwnerTypeListModel]
     */
    @GET("getOwnerTypes")
    @Headers("X-Operation-ID: getOwnerTypes", "Content-Type: application/json")
    fun getOwnerTypes(): Single<OwnerTypeListModel>

    /**
     * Получение списка сервисных кампаний по автомобилю
     *
     * @param carId  (optional)
     * @param vin vin автомобиля (optional)
     * @param processed Обработано или нет. 1 или 0  (optional)
     * @param limit Лимит (необязательный) (optional)
     * @param offset Сдвиг (необязательный) (optional)
     * @return [ru.melrelix.android.library.models.CampaignModelListResponse]
     */
    @GET("getServiceCampaigns")
    @Headers("Content-Type: application/json")
    fun getServiceCampaignsGet(@Query("carId") carId : Int?, @Query("vin") vin : String?, @Query("processed") processed : Int?, @Query("limit") limit : Int?, @Query("offset") offset : Int?): Single<CampaignModelListResponse>

    /**
     * Получение списка сервисных кампаний по автомобилям владельца
     *
     * @param limit Лимит (необязательный) (optional)
     * @param offset Сдвиг (необязательный) (optional)
     * @return [ru.melrelix.android.library.models.ServiceCampaignsListResponse]
     */
    @GET("getServiceCampaignsInfo")
    @Headers("Content-Type: application/json")
    fun getServiceCampaignsInfoGet(@Query("limit") limit : Int?, @Query("offset") offset : Int?): Single<ServiceCampaignsListResponse>

    /**
     * Получение списка сервисной книжки по автомобилю
     *
     * @param carId  (optional)
     * @param processed Обработано или нет. 1 или 0  (optional)
     * @param limit Лимит (необязательный) (optional)
     * @param offset Сдвиг (необязательный) (optional)
     * @return [ru.melrelix.android.library.models.ServiceBookListResponse]
     */
    @GET("getServiceHistory")
    @Headers("Content-Type: application/json")
    fun getServiceHistoryGet(@Query("carId") carId : Int?, @Query("processed") processed : Int?, @Query("limit") limit : Int?, @Query("offset") offset : Int?): Single<ServiceBookListResponse>

    /**
     * Получение спец предложения по его id
     *
     * @param id ID спец предложения (optional)
     * @return [ru.melrelix.android.library.models.SpecialOfferItemResponse]
     */
    @GET("getSpecialOfferById")
    @Headers("Content-Type: application/json")
    fun getSpecialOfferByIdGet(@Query("id") id : Int?): Single<SpecialOfferItemResponse>

    /**
     * Получение списка спец предложений
     *
     * @param limit Лимит (необязательный) (optional)
     * @param offset Сдвиг (необязательный) (optional)
     * @param personal  (optional)
     * @return [ru.melrelix.android.library.models.SpecialOffersListResponse]
     */
    @GET("getSpecialOffers")
    @Headers("Content-Type: application/json")
    fun getSpecialOffersGet(@Query("limit") limit : Int?, @Query("offset") offset : Int?, @Query("personal") personal : Boolean?): Single<SpecialOffersListResponse>

    /**
     * Возвращает список первых и вторых пар лет с описанием
     *
     * @return [ru.melrelix.android.library.models.YearListModel]
     */
    @GET("getYears")
    @Headers("X-Operation-ID: getYears", "Content-Type: application/json")
    fun getYears(): Single<YearListModel>
}
