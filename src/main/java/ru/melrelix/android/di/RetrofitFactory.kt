/*
 * Builds a Retrofit for Koin from a fixed base URL and an OkHttpClient resolved from the module's
 * registry, combining them through provideRetrofit.
 */
package ru.melrelix.android.di

import okhttp3.OkHttpClient
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import retrofit2.Retrofit

private class RetrofitFactory(private val thisModule: ModuleDefinition): Function1<ParameterList, Retrofit> {
    /**
     * The client lookup runs on every invoke through the held module's Koin context, and a result
     * that is not an OkHttpClient fails the cast.
     */
    override fun invoke(it: ParameterList) =
      provideRetrofit("https://lk.autobrand.example/api/", thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("", OkHttpClient::class, null, emptyParameterDefinition())) as OkHttpClient)
}
