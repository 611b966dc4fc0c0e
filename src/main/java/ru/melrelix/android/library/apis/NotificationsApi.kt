/*
 * Declares Retrofit endpoints for notifications: a paged GET list, a POST that marks one
 * notification through a JSON request body, and a GET for the unread count. Each call yields an
 * RxJava Single carrying one response or an error.
 */
package ru.melrelix.android.library.apis

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import ru.melrelix.android.library.models.EmptySuccessResponse
import ru.melrelix.android.library.models.NotificationReadedRequest
import ru.melrelix.android.library.models.NotificationsListResponse
import ru.melrelix.android.library.models.UnreadedNotificationsCountResponse

public interface NotificationsApi {
    @GET("getNotificationsList")
    @Headers("X-Operation-ID:getNotificationsList", "Content-Type:application/json")
    fun getNotificationsList(
        @Query("limit") limit: kotlin.Int?,
        @Query("offset") offset: kotlin.Int?,
    ): Single<NotificationsListResponse>

    /**
     * The request object is sent as the JSON body, and success comes back as an
     * EmptySuccessResponse rather than a Completable.
     */
    @POST("setNotificationReaded")
    @Headers("X-Operation-ID:setNotificationReaded", "Content-Type:application/json")
    fun setNotificationReaded(
        @Body body: NotificationReadedRequest,
    ): Single<EmptySuccessResponse>

    @GET("getUnreadedNotificationsCount")
    @Headers("X-Operation-ID:getUnreadedNotificationsCount", "Content-Type:application/json")
    fun getUnreadedNotificationsCount(
    ): Single<UnreadedNotificationsCountResponse>

}
