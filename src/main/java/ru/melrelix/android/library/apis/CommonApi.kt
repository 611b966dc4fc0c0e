/*
 * Retrofit interface with a single POST endpoint that sends a SendLogEventRequest as JSON. It
 * returns a Completable that signals only completion or error.
 */
package ru.melrelix.android.library.apis

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import ru.melrelix.android.library.models.SendLogEventRequest

interface CommonApi {
    @POST("sendLogEvent")
    @Headers("X-Operation-ID: sendLogEvent", "Content-Type: application/json")
    fun sendLogEvent(@Body body : SendLogEventRequest): Completable
}
