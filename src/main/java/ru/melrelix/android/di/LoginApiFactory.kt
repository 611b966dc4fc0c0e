/*
 * Builds a LoginApi for Koin: it resolves the Retrofit named MAIN_RETROFIT_MODULE from the
 * module's registry and passes it to provideLoginApi.
 */
package ru.melrelix.android.di

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import retrofit2.Retrofit
import ru.melrelix.android.library.apis.LoginApi

private class LoginApiFactory(private val thisModule: ModuleDefinition): Function1<ParameterList, LoginApi> {
    /**
     * Each invoke repeats the lookup through the held module's Koin context, and a non-Retrofit
     * result fails the cast.
     */
    override fun invoke(it: ParameterList) =
      provideLoginApi(thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("MAIN_RETROFIT_MODULE", Retrofit::class, null, emptyParameterDefinition())) as Retrofit)
}
