/*
 * Retrofit interface for the loyalty balance, email confirmation, the certificate list and point
 * history. Each call returns an RxJava Single. The loyalty paths and operation IDs match those in
 * LoyaltyApi, so both interfaces reach the same server operations.
 */
package ru.melrelix.android.library.apis

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import ru.melrelix.android.library.models.ConfirmEmailResponse
import ru.melrelix.android.library.models.LoyalityCertificateModel
import ru.melrelix.android.library.models.LoyalityPointsResponse
import ru.melrelix.android.library.models.PaginationRequest
import ru.melrelix.android.library.models.PointAddingModel
import ru.melrelix.android.library.models.PointDecreaseModel

interface DefaultApi {
    @GET("loyaltyPoints")
    @Headers("X-Operation-ID: loyaltyPoints", "Content-Type: application/json")
    fun loyaltyPoints(): Single<LoyalityPointsResponse>

    /**
     * The POST carries no body or parameters; only the headers go with it.
     */
    @POST("confirmEmail")
    @Headers("X-Operation-ID: confirmEmail", "Content-Type: application/json")
    fun confirmEmail(): Single<ConfirmEmailResponse>

    /**
     * Unlike LoyaltyApi, this certificate list passes paging as a PaginationRequest body instead
     * of limit and offset query parameters.
     */
    @GET("loyaltyCertificates")
    @Headers("X-Operation-ID: loyaltyCertificates", "Content-Type: application/json")
    fun loyaltyCertificates(@Body body : PaginationRequest): Single<List<LoyalityCertificateModel>>

    /**
     * limit and offset are non-null Ints, so both are always sent. For example, limit 20 and
     * offset 40 request loyaltyPointsDecrease?limit=20&offset=40.
     */
    @GET("loyaltyPointsDecrease")
    @Headers("X-Operation-ID: loyaltyPointsDecrease", "Content-Type: application/json")
    fun loyaltyPointsDecrease(@Query("limit") limit : Int, @Query("offset") offset : Int): Single<List<PointDecreaseModel>>

    @GET("loyaltyPointsAdding")
    @Headers("X-Operation-ID: loyaltyPointsAdding", "Content-Type: application/json")
    fun loyaltyPointsAdding(@Query("limit") limit : Int, @Query("offset") offset : Int): Single<List<PointAddingModel>>
}
