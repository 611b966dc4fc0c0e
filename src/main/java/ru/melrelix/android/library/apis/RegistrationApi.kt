/*
 * Declares three Retrofit POST endpoints that take JSON bodies. The user-exists check returns a
 * UserExistsResponse in a Single. Sending a verify code and setting a device token both return
 * Completable, so they report only success or failure.
 */
package ru.melrelix.android.library.apis

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import ru.melrelix.android.library.models.SendCodeRequest
import ru.melrelix.android.library.models.SetDeviceTokenRequest
import ru.melrelix.android.library.models.UserExistsRequest
import ru.melrelix.android.library.models.UserExistsResponse

public interface RegistrationApi {
    @POST("userExists")
    @Headers("X-Operation-ID:userExists", "Content-Type:application/json")
    fun userExists(
        @Body body: UserExistsRequest,
    ): Single<UserExistsResponse>

    @POST("sendVerifyCode")
    @Headers("X-Operation-ID:sendVerifyCode", "Content-Type:application/json")
    fun sendVerifyCode(
        @Body body: SendCodeRequest,
    ): Completable

    @POST("setDeviceToken")
    @Headers("X-Operation-ID:setDeviceToken", "Content-Type:application/json")
    fun setDeviceToken(
        @Body body: SetDeviceTokenRequest,
    ): Completable

}
