/*
 * Creates a Toaster bound to the Android context that Koin holds for the module, so Koin must have
 * been started with an Android context.
 */
package ru.melrelix.android.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition
import ru.melrelix.android.utils.Toaster

internal class ToasterFactory(private val module: ModuleDefinition) : (ParameterList) -> Toaster {
	override operator fun invoke(parameters: ParameterList): Toaster = Toaster(module.androidContext())
}
