package ru.melrelix.android.online_shop_api.apis

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

import ru.melrelix.android.online_shop_api.models.AddProductRequest
import ru.melrelix.android.online_shop_api.models.BasketProductRequest
import ru.melrelix.android.online_shop_api.models.ConfirmApplyArigatoPointsRequest
import ru.melrelix.android.online_shop_api.models.EmptyResponse
import ru.melrelix.android.online_shop_api.models.GetCartResponse
import ru.melrelix.android.online_shop_api.models.GetRecomendedProductsResponse
import ru.melrelix.android.online_shop_api.models.RequestApplyArigatoPointsRequest

/**
 * Retrofit endpoints for the cart, each returning a cold RxJava Single so nothing is sent until
 * subscribed. Every method sends an X-Operation-ID header equal to its operation name, so renaming
 * a method must leave that header string unchanged. Cart changes return EmptyResponse, so callers
 * that need the new totals must call getCart afterwards. Body parameters are nullable; with
 * Retrofit, a null body is not accepted and the call fails rather than sending an empty request.
 * Points are applied in two steps, requestApplyArigatoPoints then confirmApplyArigatoPoints, each
 * with its own request type.
 */
interface CartApi {
    /**
     * Add product to Cart
     * X-Operation-ID: addProduct
     * @param body  (optional)
     * @return [Single]<[EmptyResponse]>
     */
    @Headers("X-Operation-ID: addProduct", "Content-Type: application/json")
    @POST("cart/addProduct")
    fun addProduct(@Body body: AddProductRequest?): Single<EmptyResponse>

    /**
     * Clear cart
     * X-Operation-ID: clear
     * @return [Single]<[EmptyResponse]>
     */
    @Headers("X-Operation-ID: clear", "Content-Type: application/json")
    @POST("cart/clear")
    fun clear(): Single<EmptyResponse>

    /**
     * Confirm apply Arigato Points to Cart
     * X-Operation-ID: confirmApplyArigatoPoints
     * @param body  (optional)
     * @return [Single]<[EmptyResponse]>
     */
    @Headers("X-Operation-ID: confirmApplyArigatoPoints", "Content-Type: application/json")
    @POST("cart/confirmApplyArigatoPoints")
    fun confirmApplyArigatoPoints(@Body body: ConfirmApplyArigatoPointsRequest?): Single<EmptyResponse>

    /**
     * Decrease products Amount
     * X-Operation-ID: decreaseProductAmount
     * @param body  (optional)
     * @return [Single]<[EmptyResponse]>
     */
    @Headers("X-Operation-ID: decreaseProductAmount", "Content-Type: application/json")
    @POST("cart/decreaseProductAmount")
    fun decreaseProductAmount(@Body body: BasketProductRequest?): Single<EmptyResponse>

    /**
     * Delete product from Cart
     * X-Operation-ID: deleteProduct
     * @param body  (optional)
     * @return [Single]<[EmptyResponse]>
     */
    @Headers("X-Operation-ID: deleteProduct", "Content-Type: application/json")
    @POST("cart/deleteProduct")
    fun deleteProduct(@Body body: BasketProductRequest?): Single<EmptyResponse>

    /**
     * Get Cart
     * X-Operation-ID: getCart
     * @return [Single]<[GetCartResponse]>
     */
    @Headers("X-Operation-ID: getCart", "Content-Type: application/json")
    @GET("cart/getCart")
    fun getCart(): Single<GetCartResponse>

    /**
     * get recomended products list
     * X-Operation-ID: getRecomendedProducts
     * @return [Single]<[GetRecomendedProductsResponse]>
     */
    @Headers("X-Operation-ID: getRecomendedProducts", "Content-Type: application/json")
    @GET("cart/getRecomendedProducts")
    fun getRecomendedProducts(): Single<GetRecomendedProductsResponse>

    /**
     * Increase products Amount
     * X-Operation-ID: increaseProductAmount
     * @param body  (optional)
     * @return [Single]<[EmptyResponse]>
     */
    @Headers("X-Operation-ID: increaseProductAmount", "Content-Type: application/json")
    @POST("cart/increaseProductAmount")
    fun increaseProductAmount(@Body body: BasketProductRequest?): Single<EmptyResponse>

    /**
     * Request apply Arigato Points to Cart
     * X-Operation-ID: requestApplyArigatoPoints
     * @param body  (optional)
     * @return [Single]<[EmptyResponse]>
     */
    @Headers("X-Operation-ID: requestApplyArigatoPoints", "Content-Type: application/json")
    @POST("cart/requestApplyArigatoPoints")
    fun requestApplyArigatoPoints(@Body body: RequestApplyArigatoPointsRequest?): Single<EmptyResponse>

}
