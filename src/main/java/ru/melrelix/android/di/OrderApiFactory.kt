/*
 * Builds an OrderApi for Koin: it resolves the Retrofit named ONLINE_SHOP_API_RETROFIT_MODULE from
 * the module's registry and passes it to provideOrderApi.
 */
package ru.melrelix.android.di

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import retrofit2.Retrofit
import ru.melrelix.android.online_shop_api.apis.OrderApi

private class OrderApiFactory(private val thisModule: ModuleDefinition): Function1<ParameterList, OrderApi> {
    /**
     * Each invoke repeats the lookup through the held module's Koin context, and a result that is
     * not a Retrofit fails the cast.
     */
    override fun invoke(it: ParameterList) =
      provideOrderApi(thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("ONLINE_SHOP_API_RETROFIT_MODULE", Retrofit::class, null, emptyParameterDefinition())) as Retrofit)
}
