/*
 * Declares Retrofit GET endpoints for news: a paged list and one item fetched by id. Each is
 * returned as an RxJava Single that emits one parsed response or an error.
 */
package ru.melrelix.android.library.apis

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import ru.melrelix.android.library.models.NewsItemResponse
import ru.melrelix.android.library.models.NewsListResponse

public interface NewsApi {
    /**
     * A null limit or offset leaves that query parameter out of the URL.
     */
    @GET("getNewsList")
    @Headers("X-Operation-ID:getNewsList", "Content-Type:application/json")
    fun getNewsList(
        @Query("limit") limit: kotlin.Int?,
        @Query("offset") offset: kotlin.Int?,
    ): Single<NewsListResponse>

    @GET("getNewsItem")
    @Headers("X-Operation-ID:getNewsItem", "Content-Type:application/json")
    fun getNewsItem(
        @Query("id") id: kotlin.Int,
    ): Single<NewsItemResponse>

}
