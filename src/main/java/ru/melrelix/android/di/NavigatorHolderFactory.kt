/*
 * Produces the NavigatorHolder by resolving the registered Cicerone<Router> and taking its holder.
 */
package ru.melrelix.android.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition

internal class NavigatorHolderFactory(private val module: ModuleDefinition) : (ParameterList) -> NavigatorHolder {
	/**
	 * The request names the raw Cicerone::class because the Router type argument is erased at
	 * runtime. If Cicerone is a single, this holder pairs with the Router that RouterFactory
	 * returns.
	 */
	override operator fun invoke(parameters: ParameterList): NavigatorHolder =
		module.koinContext.instanceRegistry
			.resolve<Cicerone<Router>>(InstanceRequest(
				"",
				Cicerone::class,
				null,
				emptyParameterDefinition()
			))
			.getNavigatorHolder()
}
