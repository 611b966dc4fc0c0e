package ru.melrelix.android.online_shop_api.apis

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

import ru.melrelix.android.online_shop_api.models.EmptyResponse
import ru.melrelix.android.online_shop_api.models.SearchPartsByVinRequest

/**
 * Sends a VIN parts search request as a POST and returns only an empty response, so any result
 * arrives by other means than this call. A null body is rejected by Retrofit before anything is
 * sent.
 */
interface RequestApi {
    /**
     * Send request for search parts by VIN
     * X-Operation-ID: searchPartsByVin
     * @param body  (optional)
     * @return [Single]<[EmptyResponse]>
     */
    @Headers("X-Operation-ID: searchPartsByVin", "Content-Type: application/json")
    @POST("request/searchPartsByVin")
    fun searchPartsByVin(@Body body: SearchPartsByVinRequest?): Single<EmptyResponse>

}
