/*
 * OkHttp interceptor that rebuilds each outgoing request with JSON Accept and Content-Type
 * headers, OS, version name and version code headers, and a Bearer Authorization header when the
 * stored token is non-empty.
 */
package ru.melrelix.android.utils.network

import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import ru.melrelix.android.BuildConfig
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.koinContext

class AuthInterceptor : Interceptor {

    /**
     * Resolved from the Koin registry on the first intercept call, so the Koin context must exist
     * before any request runs.
     */
    private val prefs: UserPreferences by lazy {
        koinContext.instanceRegistry.resolve<UserPreferences>(
                InstanceRequest("", UserPreferences::class, null, emptyParameterDefinition())
        )
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val newRequest = chain.request().newBuilder().apply {
            header("Accept", "application/json")
            header("Content-Type", "application/json; charset=utf-8")
            header("X-App-OS", "android")
            header("X-App-Version", BuildConfig.VERSION_NAME)
            header("X-App-Build", BuildConfig.VERSION_CODE.toString())
            // Read on every request, so a token saved later applies to the following calls.
            val token = prefs.token
            if (token.isNotEmpty()) header("Authorization", "Bearer $token")
        }.build()
        return chain.proceed(newRequest)
    }

}
