package ru.melrelix.android.online_shop_api.apis

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

import ru.melrelix.android.online_shop_api.models.GetCategoriesListResponse
import ru.melrelix.android.online_shop_api.models.GetCategoriesWithProductsListResponse
import ru.melrelix.android.online_shop_api.models.GetProductResponse
import ru.melrelix.android.online_shop_api.models.GetProductsListResponse
import ru.melrelix.android.online_shop_api.models.GetRecomendedProductsResponse

/**
 * Retrofit endpoints for the product catalog. Nullable query parameters are dropped from the URL
 * by Retrofit when null, so passing null means "no filter" rather than sending an empty value. The
 * car filter set of carId, modelId, modelYearId, engineId and transmissionId repeats here and in
 * CommonApi; keep the query names identical across both, including the spelling onlyMaintanance,
 * which must match the server key exactly. The product lookups take a non-null id, so they always
 * send it. getProductsList pages with limit and offset: for example, limit 20 with offset 40 asks
 * for the third page of twenty. minPrice and maxPrice are plain Ints, so prices cannot carry
 * fractional values through this call. getProductRecomendedProducts and getProductReplaceProducts
 * share the GetRecomendedProductsResponse type, so a change to that model affects both lists and
 * the cart recommendations.
 */
interface CatalogApi {
    /**
     * Gets Product categories list
     * X-Operation-ID: getCategoriesList
     * @return [Single]<[GetCategoriesListResponse]>
     */
    @Headers("X-Operation-ID: getCategoriesList", "Content-Type: application/json")
    @GET("catalog/getCategoriesList")
    fun getCategoriesList(): Single<GetCategoriesListResponse>

    /**
     * Get categories with product list, can set category id to get specific category, also can set maintanance filters for products
     * X-Operation-ID: getCategoriesWithProductsList
     * @param categoryId  (optional)
     * @param carId  (optional)
     * @param modelId  (optional)
     * @param modelYearId  (optional)
     * @param engineId  (optional)
     * @param transmissionId  (optional)
     * @param onlyMaintanance  (optional)
     * @param maintenanceId  (optional)
     * @return [Single]<[GetCategoriesWithProductsListResponse]>
     */
    @Headers("X-Operation-ID: getCategoriesWithProductsList", "Content-Type: application/json")
    @GET("catalog/getCategoriesWithProductsList")
    fun getCategoriesWithProductsList(@Query("categoryId") categoryId: Int?, @Query("carId") carId: Int?, @Query("modelId") modelId: Int?, @Query("modelYearId") modelYearId: Int?, @Query("engineId") engineId: Int?, @Query("transmissionId") transmissionId: Int?, @Query("onlyMaintanance") onlyMaintanance: Boolean?, @Query("maintenanceId") maintenanceId: Int?): Single<GetCategoriesWithProductsListResponse>

    /**
     * Get product
     * X-Operation-ID: getProduct
     * @return [Single]<[GetProductResponse]>
     */
    @Headers("X-Operation-ID: getProduct", "Content-Type: application/json")
    @GET("catalog/getProduct")
    fun getProduct(@Query("id") id: Int): Single<GetProductResponse>

    /**
     * Get product recommended products
     * X-Operation-ID: getProductRecomendedProducts
     * @return [Single]<[GetRecomendedProductsResponse]>
     */
    @Headers("X-Operation-ID: getProductRecomendedProducts", "Content-Type: application/json")
    @GET("catalog/getProductRecomendedProducts")
    fun getProductRecomendedProducts(@Query("id") id: Int): Single<GetRecomendedProductsResponse>

    /**
     * Get product replaced products list
     * X-Operation-ID: getProductReplaceProducts
     * @return [Single]<[GetRecomendedProductsResponse]>
     */
    @Headers("X-Operation-ID: getProductReplaceProducts", "Content-Type: application/json")
    @GET("catalog/getProductReplaceProducts")
    fun getProductReplaceProducts(@Query("id") id: Int): Single<GetRecomendedProductsResponse>

    /**
     * Get Products list in category with pagination
     * X-Operation-ID: getProductsList
     * @param categoryId  (optional)
     * @param maintenanceId  (optional)
     * @param onlyMaintanance  (optional)
     * @param carId  (optional)
     * @param modelId  (optional)
     * @param modelYearId  (optional)
     * @param engineId  (optional)
     * @param transmissionId  (optional)
     * @param limit  (optional)
     * @param offset  (optional)
     * @param query  (optional)
     * @param minPrice min product price (optional)
     * @param maxPrice max product price (optional)
     * @param sortBy  (optional)
     * @return [Single]<[GetProductsListResponse]>
     */
    @Headers("X-Operation-ID: getProductsList", "Content-Type: application/json")
    @GET("catalog/getProductsList")
    fun getProductsList(@Query("categoryId") categoryId: Int?, @Query("maintenanceId") maintenanceId: Int?, @Query("onlyMaintanance") onlyMaintanance: Boolean?, @Query("carId") carId: Int?, @Query("modelId") modelId: Int?, @Query("modelYearId") modelYearId: Int?, @Query("engineId") engineId: Int?, @Query("transmissionId") transmissionId: Int?, @Query("limit") limit: Int?, @Query("offset") offset: Int?, @Query("query") query: String?, @Query("minPrice") minPrice: Int?, @Query("maxPrice") maxPrice: Int?, @Query("sortBy") sortBy: String?): Single<GetProductsListResponse>

}
