/*
 * Builds an AnalyticHelperOld for Koin, resolving its one dependency, FirebaseAnalytics, from the
 * module's registry when invoked.
 */
package ru.melrelix.android.di

import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import ru.melrelix.android.analytics.AnalyticHelperOld

internal class AnalyticHelperOldFactory(private val module: ModuleDefinition) : (ParameterList) -> AnalyticHelperOld {
	/**
	 * Keeping the ModuleDefinition means the lookup runs when Koin creates the helper, not when
	 * this factory is constructed.
	 */
	override operator fun invoke(parameters: ParameterList): AnalyticHelperOld = AnalyticHelperOld(module.koinContext.instanceRegistry
			.resolve<FirebaseAnalytics>(InstanceRequest("", FirebaseAnalytics::class, null, emptyParameterDefinition())))
}
