/*
 * Builds a RequestApi for Koin by resolving the Retrofit named ONLINE_SHOP_API_RETROFIT_MODULE
 * from the module's registry and handing it to provideRequestApi.
 */
package ru.melrelix.android.di

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import retrofit2.Retrofit
import ru.melrelix.android.online_shop_api.apis.RequestApi

private class RequestApiFactory(private val thisModule: ModuleDefinition): Function1<ParameterList, RequestApi> {
    /**
     * The lookup runs again on every invoke through the held module's Koin context, and a
     * non-Retrofit result fails the cast.
     */
    override fun invoke(it: ParameterList) =
      provideRequestApi(thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("ONLINE_SHOP_API_RETROFIT_MODULE", Retrofit::class, null, emptyParameterDefinition())) as Retrofit)
}
