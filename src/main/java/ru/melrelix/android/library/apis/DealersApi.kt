package ru.melrelix.android.library.apis

import io.reactivex.Completable
import io.reactivex.Single
import java.math.BigDecimal
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import ru.melrelix.android.library.models.CityListModel
import ru.melrelix.android.library.models.CityModelResponse
import ru.melrelix.android.library.models.DealerFavoritesRequest
import ru.melrelix.android.library.models.DealerListModel
import ru.melrelix.android.library.models.DealersTimeSlotsResponse
import ru.melrelix.android.library.models.EmptySuccessResponse
import ru.melrelix.android.library.models.ServiceRequest

/**
 * Методы API для рабоыт с дилерами
 */
interface DealersApi {

    /**
     * Добавление дилера в избранное
     *
     * @param body  (optional)
     * @return [EmptySuccessResponse]
     */
    @POST("addDealerToFavorites")
    @Headers("X-Operation-ID: addDealerToFavorites", "Content-Type: application/json")
    fun addDealerToFavorites(@Body body : DealerFavoritesRequest?): Single<EmptySuccessResponse>

    /**
     * Получение списка городов
     *
     * @param limit Лимит (необязательный) (optional)
     * @param offset Сдвиг (необязательный) (optional)
     * @param search (optional)
     * @param countryId  (optional)
     * @return [ru.melrelix.android.library.models.CityListModel]
     */
    @GET("getCities")
    @Headers("X-Operation-ID: getCities", "Content-Type: application/json")
    fun getCities(@Query("limit") limit : Int?, @Query("offset") offset : Int?, @Query("search") search : String?, @Query("countryId") countryId : Int?): Single<CityListModel>

    /**
     * Возвращает нозвание города по его координатам  (регион исключается)
     *
     * @param lat Широта (optional)
     * @param lng Долгота (optional)
     * @return [ru.melrelix.android.library.models.CityModelResponse]
     */
    @GET("getCityByLatLng")
    @Headers("X-Operation-ID: getCityByLatLng", "Content-Type: application/json")
    fun getCityByLatLng(@Query("lat") lat : BigDecimal, @Query("lng") lng : BigDecimal): Single<CityModelResponse>

    /**
     * Возвращает временные слоты дилера
     *
     * @param dealerId ID дилера (optional)
     * @param type Тип услуги (разбивка) (optional)
     * @param date Дата (разбивка) (optional)
     * @return [ru.melrelix.android.library.models.DealersTimeSlotsResponse]
     */
    @GET("getDealerTimeSlots")
    @Headers("X-Operation-ID: getDealerTimeSlots", "Content-Type: application/json")
    fun getDealerTimeSlots(@Query("dealer_id") dealerId : Int, @Query("type") type : String, @Query("date") date : String): Single<DealersTimeSlotsResponse>

    /**
     * Получение списка дилеров
     *
     * @param limit Лимит (необязательный) (optional)
     * @param offset Сдвиг (необязательный) (optional)
     * @param search (optional)
     * @param favorite (optional)
     * @return [ru.melrelix.android.library.models.DealerListModel]
     */
    @GET("getDealers")
    @Headers("X-Operation-ID: getDealers", "Content-Type: application/json")
    fun getDealers(@Query("limit") limit : Int?, @Query("offset") offset : Int?, @Query("search") search : String?, @Query("favorite") favorite : Int?): Single<DealerListModel>

    /**
     * Удаление дилера из избранного
     *
     * @param body  (optional)
     * @return [EmptySuccessResponse]
     */
    @POST("removeDealerFromFavorites")
    @Headers("X-Operation-ID: removeDealerFromFavorites", "Content-Type: application/json")
    fun removeDealerFromFavorites(@Body body : DealerFavoritesRequest?): Single<EmptySuccessResponse>

    /**
     * Отправка заявки на сервис из меню помощник
     *
     * @param body  (optional)
     * @return void
     */
    @POST("sendRequest")
    @Headers("X-Operation-ID: sendServiceRequest", "Content-Type: application/json")
    fun sendServiceRequest(@Body body : ServiceRequest?): Completable
}
