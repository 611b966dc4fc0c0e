/*
 * Declares Retrofit endpoints for the profile: reading, registering and updating it, changing the
 * password, email and phone, toggling notifications, fetching static data and deleting the user.
 * Calls that only report success or failure return a Completable, which discards any response
 * body, while calls with data to read return a Single. Email and phone changes each have a change
 * call and a separate confirm call, each with its own request type.
 */
package ru.melrelix.android.library.apis

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import ru.melrelix.android.library.models.ChangeEmailConfirmRequest
import ru.melrelix.android.library.models.ChangeEmailRequest
import ru.melrelix.android.library.models.ChangePasswordRequest
import ru.melrelix.android.library.models.ChangePhoneConfirmRequest
import ru.melrelix.android.library.models.ChangePhoneRequest
import ru.melrelix.android.library.models.ConfirmEmailResponse
import ru.melrelix.android.library.models.Profile
import ru.melrelix.android.library.models.SetEnableNotificationsRequest
import ru.melrelix.android.library.models.StaticDataResponse
import ru.melrelix.android.library.models.Token
import ru.melrelix.android.library.models.UpdateProfileRequest

public interface ProfileApi {
    /**
     * This POST sends no JSON body. Its path is getProfile, while the operation header names
     * getProfileInfo.
     */
    @POST("getProfile")
    @Headers("X-Operation-ID:getProfileInfo", "Content-Type:application/json")
    fun getProfileInfo(
    ): Single<Profile>

    /**
     * Registration reuses UpdateProfileRequest as its body. Unlike updateProfile, it returns a
     * Token.
     */
    @POST("registerProfile")
    @Headers("X-Operation-ID:registerProfile", "Content-Type:application/json")
    fun registerProfile(
        @Body body: UpdateProfileRequest,
    ): Single<Token>

    @POST("updateProfile")
    @Headers("X-Operation-ID:updateProfile", "Content-Type:application/json")
    fun updateProfile(
        @Body body: UpdateProfileRequest,
    ): Completable

    @POST("changePassword")
    @Headers("X-Operation-ID:changePassword", "Content-Type:application/json")
    fun changePassword(
        @Body body: ChangePasswordRequest,
    ): Completable

    /**
     * A parameterless GET, unlike the POST calls around it.
     */
    @GET("getStaticData")
    @Headers("X-Operation-ID:getStaticData", "Content-Type:application/json")
    fun getStaticData(
    ): Single<StaticDataResponse>

    @POST("setEnableNotifications")
    @Headers("X-Operation-ID:setEnableNotifications", "Content-Type:application/json")
    fun setEnableNotifications(
        @Body body: SetEnableNotificationsRequest,
    ): Completable

    @POST("changeEmail")
    @Headers("X-Operation-ID:changeEmail", "Content-Type:application/json")
    fun changeEmail(
        @Body body: ChangeEmailRequest,
    ): Completable

    /**
     * No JSON body is sent, and the outcome is read from the ConfirmEmailResponse.
     */
    @POST("confirmEmail")
    @Headers("X-Operation-ID:confirmEmail", "Content-Type:application/json")
    fun confirmEmail(
    ): Single<ConfirmEmailResponse>

    @POST("changePhone")
    @Headers("X-Operation-ID:changePhone", "Content-Type:application/json")
    fun changePhone(
        @Body body: ChangePhoneRequest,
    ): Completable

    @POST("changePhoneConfirm")
    @Headers("X-Operation-ID:changePhoneConfirm", "Content-Type:application/json")
    fun changePhoneConfirm(
        @Body body: ChangePhoneConfirmRequest,
    ): Completable

    @POST("changeEmailConfirm")
    @Headers("X-Operation-ID:changeEmailConfirm", "Content-Type:application/json")
    fun changeEmailConfirm(
        @Body body: ChangeEmailConfirmRequest,
    ): Completable

    /**
     * Takes no body and reports only completion or failure.
     */
    @POST("deleteUser")
    @Headers("X-Operation-ID:deleteUser", "Content-Type:application/json")
    fun deleteUser(
    ): Completable

    /**
     * Although this GET is named for fetching data, it returns Completable. Any response body is
     * therefore dropped, and only success or failure reaches the caller.
     */
    @GET("getUpdatedUserData")
    @Headers("X-Operation-ID:getUpdatedUserData", "Content-Type:application/json")
    fun getUpdatedUserData(
    ): Completable

}
