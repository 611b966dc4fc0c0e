/*
 * Builds an AnalyticHelper for Koin, resolving its FirebaseAnalytics and CommonApi from the
 * module's registry each time it is invoked.
 */
package ru.melrelix.android.di

import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.ParameterList
import org.koin.core.parameter.emptyParameterDefinition
import org.koin.dsl.context.ModuleDefinition
import ru.melrelix.android.analytics.AnalyticHelper
import ru.melrelix.android.library.apis.CommonApi

internal class AnalyticHelperFactory(private val module: ModuleDefinition) : (ParameterList) -> AnalyticHelper {
	/**
	 * This CommonApi is the library-package type, not the online shop one, and both lookups pass
	 * empty parameters.
	 */
	override operator fun invoke(parameters: ParameterList): AnalyticHelper = AnalyticHelper(module.koinContext.instanceRegistry
			.resolve<FirebaseAnalytics>(InstanceRequest("", FirebaseAnalytics::class, null, emptyParameterDefinition())), module.koinContext.instanceRegistry
			.resolve<CommonApi>(InstanceRequest("", CommonApi::class, null, emptyParameterDefinition())))
}
