/*
 * Declares Retrofit GET endpoints for warranty content: a single warranty program item and a paged
 * list of postwarranty programs, each returned as an RxJava Single.
 */
package ru.melrelix.android.library.apis

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import ru.melrelix.android.library.models.ContentItemModelResponse
import ru.melrelix.android.library.models.PostwarrantyProgramModelListResponse

public interface WarrantyProgramsApi {
    @GET("getWarrantyProgram")
    @Headers("X-Operation-ID:getWarrantyProgram", "Content-Type:application/json")
    fun getWarrantyProgram(
    ): Single<ContentItemModelResponse>

    /**
     * Any of limit, offset and carId may be null, in which case Retrofit drops it from the query
     * string.
     */
    @GET("getPostwarrantyProgramsList")
    @Headers("X-Operation-ID:getPostwarrantyProgramsList", "Content-Type:application/json")
    fun getPostwarrantyProgramsList(
        @Query("limit") limit: kotlin.Int?,
        @Query("offset") offset: kotlin.Int?,
        @Query("carId") carId: kotlin.Int?,
    ): Single<PostwarrantyProgramModelListResponse>

}
