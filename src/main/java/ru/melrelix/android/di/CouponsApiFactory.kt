/*
 * Builds a CouponsApi for Koin: it resolves the Retrofit named MAIN_RETROFIT_MODULE, not the
 * online-shop one, and passes it to provideCouponsApi.
 */
package ru.melrelix.android.di

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import retrofit2.Retrofit
import ru.melrelix.android.library.apis.CouponsApi

private class CouponsApiFactory(private val thisModule: ModuleDefinition): Function1<ParameterList, CouponsApi> {
    /**
     * Each invoke repeats the registry lookup through the held module's Koin context, and a result
     * that is not a Retrofit fails the cast.
     */
    override fun invoke(it: ParameterList) =
      provideCouponsApi(thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("MAIN_RETROFIT_MODULE", Retrofit::class, null, emptyParameterDefinition())) as Retrofit)
}
