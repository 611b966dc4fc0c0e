package ru.melrelix.android.online_shop_api.apis

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import ru.melrelix.android.online_shop_api.models.EmptyResponse
import ru.melrelix.android.online_shop_api.models.GetMainSectionsResponse
import ru.melrelix.android.online_shop_api.models.GetSearchSuggestionResponse
import ru.melrelix.android.online_shop_api.models.GetSpecialOffersResponse

/**
 * Retrofit endpoints for the main screen, search and account sync. Each screen call takes the same
 * optional car filter as the catalog, and null values are left out of the query string.
 * getSearchSuggestion sends query as given; a null query is omitted entirely, and resultCount caps
 * how many suggestions are asked for. getSpecialOffers pages with limit and offset in the same way
 * as the catalog list. syncUser is a POST with no body and an empty response, so its only result
 * is success or an error in the Single.
 */
interface CommonApi {
    /**
     * Get Main Screen sections
     * X-Operation-ID: getMainSections
     * @param carId  (optional)
     * @param modelId  (optional)
     * @param modelYearId  (optional)
     * @param engineId  (optional)
     * @param transmissionId  (optional)
     * @return [Single]<[GetMainSectionsResponse]>
     */
    @Headers("X-Operation-ID: getMainSections", "Content-Type: application/json")
    @GET("common/getMainSections")
    fun getMainSections(@Query("carId") carId: Int?, @Query("modelId") modelId: Int?, @Query("modelYearId") modelYearId: Int?, @Query("engineId") engineId: Int?, @Query("transmissionId") transmissionId: Int?): Single<GetMainSectionsResponse>

    /**
     * Get search suggestions for the \"query\" string
     * X-Operation-ID: getSearchSuggestion
     * @param query  (optional)
     * @param resultCount  (optional)
     * @param carId  (optional)
     * @param modelId  (optional)
     * @param modelYearId  (optional)
     * @param engineId  (optional)
     * @param transmissionId  (optional)
     * @return [Single]<[GetSearchSuggestionResponse]>
     */
    @Headers("X-Operation-ID: getSearchSuggestion", "Content-Type: application/json")
    @GET("common/getSearchSuggestion")
    fun getSearchSuggestion(@Query("query") query: String?, @Query("resultCount") resultCount: Int?, @Query("carId") carId: Int?, @Query("modelId") modelId: Int?, @Query("modelYearId") modelYearId: Int?, @Query("engineId") engineId: Int?, @Query("transmissionId") transmissionId: Int?): Single<GetSearchSuggestionResponse>

    /**
     * Get special offers with pagination
     * X-Operation-ID: getSpecialOffers
     * @param carId  (optional)
     * @param modelId  (optional)
     * @param modelYearId  (optional)
     * @param engineId  (optional)
     * @param transmissionId  (optional)
     * @param limit  (optional)
     * @param offset  (optional)
     * @return [Single]<[GetSpecialOffersResponse]>
     */
    @Headers("X-Operation-ID: getSpecialOffers", "Content-Type: application/json")
    @GET("common/getSpecialOffers")
    fun getSpecialOffers(@Query("carId") carId: Int?, @Query("modelId") modelId: Int?, @Query("modelYearId") modelYearId: Int?, @Query("engineId") engineId: Int?, @Query("transmissionId") transmissionId: Int?, @Query("limit") limit: Int?, @Query("offset") offset: Int?): Single<GetSpecialOffersResponse>

    /**
     * Sync user
     * X-Operation-ID: syncUser
     * @return [Single]<[EmptyResponse]>
     */
    @Headers("X-Operation-ID: syncUser", "Content-Type: application/json")
    @POST("common/syncUser")
    fun syncUser(): Single<EmptyResponse>

}
