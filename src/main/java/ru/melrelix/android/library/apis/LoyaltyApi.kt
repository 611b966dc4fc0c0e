/*
 * Retrofit interface for the loyalty program. It reads the point balance and the history of added
 * and spent points, and it creates, lists and deletes certificates. Every call returns an RxJava
 * Single and sends a JSON content type plus an X-Operation-ID header that names the operation.
 * Certificate creation uses a request call and a separate confirm call, and both return a
 * LoyalityCertificateModel.
 */
package ru.melrelix.android.library.apis

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import ru.melrelix.android.library.models.CreateCertificateConfirmRequest
import ru.melrelix.android.library.models.CreateCertificateRequest
import ru.melrelix.android.library.models.DeleteCertificateResponse
import ru.melrelix.android.library.models.LoyalityCertificateModel
import ru.melrelix.android.library.models.LoyalityPointsResponse
import ru.melrelix.android.library.models.PointAddingModel
import ru.melrelix.android.library.models.PointDecreaseModel

interface LoyaltyApi {
    @GET("loyaltyPoints")
    @Headers("X-Operation-ID: loyaltyPoints", "Content-Type: application/json")
    fun loyaltyPoints(): Single<LoyalityPointsResponse>

    @POST("createCertificate")
    @Headers("X-Operation-ID: createCertificate", "Content-Type: application/json")
    fun createCertificate(@Body body : CreateCertificateRequest?): Single<LoyalityCertificateModel>

    @POST("createCertificateConfirm")
    @Headers("X-Operation-ID: createCertificateConfirm", "Content-Type: application/json")
    fun createCertificateConfirm(@Body body : CreateCertificateConfirmRequest?): Single<LoyalityCertificateModel>

    /**
     * Uses HTTP DELETE with the id as a query parameter. For example, certId 5 becomes DELETE
     * loyaltyCertificate?certId=5. It returns a DeleteCertificateResponse rather than an empty
     * result.
     */
    @DELETE("loyaltyCertificate")
    @Headers("X-Operation-ID: loyaltyCertificate", "Content-Type: application/json")
    fun loyaltyCertificate(@Query("certId") certId : Int): Single<DeleteCertificateResponse>

    /**
     * Pages are chosen by limit and offset query parameters, and both are always sent because they
     * are non-null Ints.
     */
    @GET("loyaltyCertificates")
    @Headers("X-Operation-ID: loyaltyCertificates", "Content-Type: application/json")
    fun loyaltyCertificates(@Query("limit") limit : Int, @Query("offset") offset : Int): Single<List<LoyalityCertificateModel>>

    @GET("loyaltyPointsDecrease")
    @Headers("X-Operation-ID: loyaltyPointsDecrease", "Content-Type: application/json")
    fun loyaltyPointsDecrease(@Query("limit") limit : Int, @Query("offset") offset : Int): Single<List<PointDecreaseModel>>

    /**
     * Pages the same way as loyaltyPointsDecrease, but returns the records of points added.
     */
    @GET("loyaltyPointsAdding")
    @Headers("X-Operation-ID: loyaltyPointsAdding", "Content-Type: application/json")
    fun loyaltyPointsAdding(@Query("limit") limit : Int, @Query("offset") offset : Int): Single<List<PointAddingModel>>
}
