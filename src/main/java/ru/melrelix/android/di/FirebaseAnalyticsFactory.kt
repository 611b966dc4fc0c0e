/*
 * Supplies Koin with FirebaseAnalytics, obtained through getInstance with the module's Android
 * context, so Koin must have been started with an Android context.
 */
package ru.melrelix.android.di

import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParameterList
import org.koin.dsl.context.ModuleDefinition

internal class FirebaseAnalyticsFactory(private val module: ModuleDefinition) : (ParameterList) -> FirebaseAnalytics {
	override operator fun invoke(parameters: ParameterList): FirebaseAnalytics = FirebaseAnalytics.getInstance(module.androidContext())
}
