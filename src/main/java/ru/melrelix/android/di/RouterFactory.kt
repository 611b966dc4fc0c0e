/*
 * Produces the Router by resolving the registered Cicerone<Router> and reading its router
 * property, the same lookup NavigatorHolderFactory makes.
 */
package ru.melrelix.android.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class RouterFactory(private val module: ModuleDefinition) : (ParameterList) -> Router {
	/**
	 * Commands sent through this Router reach whatever navigator is set on that Cicerone's holder.
	 */
	override operator fun invoke(parameters: ParameterList): Router =
		module.koinContext.instanceRegistry
			.resolve<Cicerone<Router>>(InstanceRequest(
				"",
				Cicerone::class,
				null,
				emptyParameterDefinition()
			))
			.router
}
