package ru.melrelix.android.library.apis

import io.reactivex.Completable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import ru.melrelix.android.library.models.AuthByCodeRequest
import ru.melrelix.android.library.models.AuthByEmailRequest
import ru.melrelix.android.library.models.AuthByPasswordRequest
import ru.melrelix.android.library.models.AuthBySubaruIDRequest
import ru.melrelix.android.library.models.Token

/**
 * Методы API для пользователей (авторизация, восстоновление пароля и т.п.)
 */
interface LoginApi {

    /**
     * Авторизация по коду подтверждения
     *
     * @param body  (optional)
     * @return [ru.melrelix.android.library.models.Token]
     */
    @POST("authByCode")
    @Headers("X-Operation-ID: authByCode", "Content-Type: application/json")
    fun authByCode(@Body body : AuthByCodeRequest?): Single<Token>

    /**
     * Авторизация по Email
     *
     * @param body  (optional)
     * @return [ru.melrelix.android.library.models.Token]
     */
    @POST("authByEmail")
    @Headers("X-Operation-ID: authByEmail", "Content-Type: application/json")
    fun authByEmail(@Body body : AuthByEmailRequest?): Single<Token>

    /**
     * Авторизация по паролю
     *
     * @param body  (optional)
     * @return [ru.melrelix.android.library.models.Token]
     */
    @POST("authByPassword")
    @Headers("X-Operation-ID: authByPassword", "Content-Type: application/json")
    fun authByPassword(@Body body : AuthByPasswordRequest?): Single<Token>

    /**
     * Авторизация с помощью SubaruID
     *
     * @param body  (optional)
     * @return [ru.melrelix.android.library.models.Token]
     */
    @POST("authBySubaruID")
    @Headers("X-Operation-ID: authBySubaruID", "Content-Type: application/json")
    fun authBySubaruID(@Body body : AuthBySubaruIDRequest?): Single<Token>

    /**
     * Проверка введённого кода на правильность и уникальность
     *
     * @param body  (optional)
     * @return void
     */
    @POST("checkCode")
    @Headers("X-Operation-ID: checkCode", "Content-Type: application/json")
    fun checkCode(@Body body : AuthByCodeRequest?): Completable
}
