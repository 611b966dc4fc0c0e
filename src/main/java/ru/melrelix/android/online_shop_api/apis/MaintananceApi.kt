/*
 * Declares a single Retrofit call that fetches the maintanance objects list, delivered once
 * through an RxJava Single.
 */
package ru.melrelix.android.online_shop_api.apis

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Headers

import ru.melrelix.android.online_shop_api.models.MaintananceGetListResponse

/**
 * Takes no parameters; the request carries only the operation name and JSON content-type headers.
 */
interface MaintananceApi {
    /**
     * Get maintanance objects list
     * X-Operation-ID: MaintananceGetList
     * @return [Single]<[MaintananceGetListResponse]>
     */
    @Headers("X-Operation-ID: MaintananceGetList", "Content-Type: application/json")
    @GET("maintanance/getList")
    fun maintananceGetList(): Single<MaintananceGetListResponse>

}
