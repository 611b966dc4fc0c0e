/*
 * Declares Retrofit GET calls for stepping through vehicle choices, each emitting one parsed
 * response through an RxJava Single. getModels takes no arguments; getYears needs a modelId,
 * getEngines adds modelYearId, and getTransmissions adds modelEngineId, so each call requires
 * every id of the one before plus one more. All ids are non-null Int, so Retrofit always writes
 * them into the query string.
 */
package ru.melrelix.android.online_shop_api.apis

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

import ru.melrelix.android.online_shop_api.models.GetModelsEnginesResponse
import ru.melrelix.android.online_shop_api.models.GetModelsResponse
import ru.melrelix.android.online_shop_api.models.GetModelsTransmissionsResponse
import ru.melrelix.android.online_shop_api.models.GetModelsYearsResponse

/**
 * The engine id goes out under the query key modelEngineId here, while CatalogApi and CommonApi
 * send a parameter named engineId.
 */
interface ModelsApi {
    /**
     * Get models engines list
     * X-Operation-ID: getEngines
     * @return [Single]<[GetModelsEnginesResponse]>
     */
    @Headers("X-Operation-ID: getEngines", "Content-Type: application/json")
    @GET("models/getEngines")
    fun getEngines(@Query("modelId") modelId: Int, @Query("modelYearId") modelYearId: Int): Single<GetModelsEnginesResponse>

    /**
     * Get available models
     * X-Operation-ID: getModels
     * @return [Single]<[GetModelsResponse]>
     */
    @Headers("X-Operation-ID: getModels", "Content-Type: application/json")
    @GET("models/getModels")
    fun getModels(): Single<GetModelsResponse>

    /**
     * Get models transmission list
     * X-Operation-ID: getTransmissions
     * @return [Single]<[GetModelsTransmissionsResponse]>
     */
    @Headers("X-Operation-ID: getTransmissions", "Content-Type: application/json")
    @GET("models/getTransmissions")
    fun getTransmissions(@Query("modelId") modelId: Int, @Query("modelYearId") modelYearId: Int, @Query("modelEngineId") modelEngineId: Int): Single<GetModelsTransmissionsResponse>

    /**
     * Get models years list
     * X-Operation-ID: getYears
     * @return [Single]<[GetModelsYearsResponse]>
     */
    @Headers("X-Operation-ID: getYears", "Content-Type: application/json")
    @GET("models/getYears")
    fun getYears(@Query("modelId") modelId: Int): Single<GetModelsYearsResponse>

}
