package ru.melrelix.android.online_shop_api.apis

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melrelix.android.online_shop_api.models.CalcDeliveryForAddressRequest
import ru.melrelix.android.online_shop_api.models.CalcDeliveryForPVZRequest
import ru.melrelix.android.online_shop_api.models.CalcDeliveryResponse
import ru.melrelix.android.online_shop_api.models.CancelOrderRequest
import ru.melrelix.android.online_shop_api.models.CreateOrderRequest
import ru.melrelix.android.online_shop_api.models.CreateOrderResponse
import ru.melrelix.android.online_shop_api.models.EmptyResponse
import ru.melrelix.android.online_shop_api.models.GetOrderPayUrlResponse
import ru.melrelix.android.online_shop_api.models.GetOrderResponse
import ru.melrelix.android.online_shop_api.models.GetOrdersListResponse
import ru.melrelix.android.online_shop_api.models.GetPvzListResponse
import ru.melrelix.android.online_shop_api.models.ReturnOrderRequest

/**
 * Retrofit endpoints for delivery, orders and payment. Delivery cost has two variants, to an
 * address or to a PVZ, and both return CalcDeliveryResponse, so the caller picks the request type
 * by delivery mode. getOrder and getOrderPayUrl take a nullable id; when it is null, Retrofit
 * leaves the id out of the query entirely. getOrders and getPvzList page with limit and offset,
 * for example limit 10 and offset 10 for the second page. The status filter of getOrders is a free
 * string, so its accepted values are decided by the server. The refund method uses
 * ReturnOrderRequest and the operation header refund, so the request type name differs from the
 * method and path names.
 */
interface OrderApi {
    /**
     * get order delivery cost for address
     * X-Operation-ID: calcDeliveryForAddress
     * @param body  (optional)
     * @return [Single]<[CalcDeliveryResponse]>
     */
    @Headers("X-Operation-ID: calcDeliveryForAddress", "Content-Type: application/json")
    @POST("order/calcDeliveryForAddress")
    fun calcDeliveryForAddress(@Body body: CalcDeliveryForAddressRequest?): Single<CalcDeliveryResponse>

    /**
     * get order delivery cost for PVZ
     * X-Operation-ID: calcDeliveryForPVZ
     * @param body  (optional)
     * @return [Single]<[CalcDeliveryResponse]>
     */
    @Headers("X-Operation-ID: calcDeliveryForPVZ", "Content-Type: application/json")
    @POST("order/calcDeliveryForPVZ")
    fun calcDeliveryForPVZ(@Body body: CalcDeliveryForPVZRequest?): Single<CalcDeliveryResponse>

    /**
     * Cancel order
     * X-Operation-ID: cancel
     * @param body  (optional)
     * @return [Single]<[EmptyResponse]>
     */
    @Headers("X-Operation-ID: cancel", "Content-Type: application/json")
    @POST("order/cancel")
    fun cancel(@Body body: CancelOrderRequest?): Single<EmptyResponse>

    /**
     * create order
     * X-Operation-ID: create
     * @param body  (optional)
     * @return [Single]<[CreateOrderResponse]>
     */
    @Headers("X-Operation-ID: create", "Content-Type: application/json")
    @POST("order/create")
    fun create(@Body body: CreateOrderRequest?): Single<CreateOrderResponse>

    /**
     * get user order
     * X-Operation-ID: getOrder
     * @param id  (optional)
     * @return [Single]<[GetOrderResponse]>
     */
    @Headers("X-Operation-ID: getOrder", "Content-Type: application/json")
    @GET("order/getOrder")
    fun getOrder(@Query("id") id: Int?): Single<GetOrderResponse>

    /**
     * get user order payment url
     * X-Operation-ID: getOrderPayUrl
     * @param id  (optional)
     * @return [Single]<[GetOrderPayUrlResponse]>
     */
    @Headers("X-Operation-ID: getOrderPayUrl", "Content-Type: application/json")
    @GET("order/getOrderPayUrl")
    fun getOrderPayUrl(@Query("id") id: Int?): Single<GetOrderPayUrlResponse>

    /**
     * get user orders list
     * X-Operation-ID: getOrders
     * @param status  (optional)
     * @param limit  (optional)
     * @param offset  (optional)
     * @return [Single]<[GetOrdersListResponse]>
     */
    @Headers("X-Operation-ID: getOrders", "Content-Type: application/json")
    @GET("order/getOrders")
    fun getOrders(@Query("status") status: String?, @Query("limit") limit: Int?, @Query("offset") offset: Int?): Single<GetOrdersListResponse>

    /**
     * get PVZ list with pagination
     * X-Operation-ID: getPvzList
     * @param limit  (optional)
     * @param offset  (optional)
     * @param query  (optional)
     * @return [Single]<[GetPvzListResponse]>
     */
    @Headers("X-Operation-ID: getPvzList", "Content-Type: application/json")
    @GET("order/getPvzList")
    fun getPvzList(@Query("limit") limit: Int?, @Query("offset") offset: Int?, @Query("query") query: String?): Single<GetPvzListResponse>

    /**
     * return order
     * X-Operation-ID: refund
     * @param body  (optional)
     * @return [Single]<[EmptyResponse]>
     */
    @Headers("X-Operation-ID: refund", "Content-Type: application/json")
    @POST("order/refund")
    fun refund(@Body body: ReturnOrderRequest?): Single<EmptyResponse>

}
