package ru.melrelix.android.library.apis

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import ru.melrelix.android.library.models.ActivateDiscountItemRequest
import ru.melrelix.android.library.models.Coupon
import ru.melrelix.android.library.models.EmptySuccessResponse
import ru.melrelix.android.library.models.GetDiscountItemResponse

/**
 * Методы API для работы со скидочными купонами
 */
interface CouponsApi {

    /**
     * Активация скидки
     *
     * @param body  (optional)
     * @return [EmptySuccessResponse]
     */
    @POST("activateDiscountItem")
    @Headers("X-Operation-ID: activateDiscountItem", "Content-Type: application/json")
    fun activateDiscountItem(@Body body : ActivateDiscountItemRequest?): Single<EmptySuccessResponse>

    /**
     * Возвращает список всех доступных купонов
     *
     * @return [ru.melrelix.android.library.models.Coupon]
     */
    @GET("getDiscounts")
    @Headers("X-Operation-ID: getCoupons", "Content-Type: application/json")
    fun getCoupons(): Single<Coupon>

    /**
     * Кол-во баллов, присуждаемых за данную услугу
     *
     * @param id
     * @return [ru.melrelix.android.library.models.GetDiscountItemResponse]
     */
    @GET("getDiscountItem")
    @Headers("X-Operation-ID: getDiscountItem", "Content-Type: application/json")
    fun getDiscountItem(@Query("id") id : Int): Single<GetDiscountItemResponse>
}
