/*
 * Builds a GarageApi for Koin by resolving the Retrofit named MAIN_RETROFIT_MODULE from the
 * module's registry and handing it to provideGarageApi.
 */
package ru.melrelix.android.di

import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import retrofit2.Retrofit
import ru.melrelix.android.library.apis.GarageApi

private class GarageApiFactory(private val thisModule: ModuleDefinition): Function1<ParameterList, GarageApi> {
    /**
     * The lookup runs on every invoke through the held module's Koin context, and a result that is
     * not a Retrofit fails the cast.
     */
    override fun invoke(it: ParameterList) =
      provideGarageApi(thisModule.koinContext.instanceRegistry.resolve(InstanceRequest("MAIN_RETROFIT_MODULE", Retrofit::class, null, emptyParameterDefinition())) as Retrofit)
}
