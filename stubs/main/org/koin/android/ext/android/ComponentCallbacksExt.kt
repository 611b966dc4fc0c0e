// Stand-in for Koin 1.0 (org.koin, not served), written from the app's calls: starting Koin and
// the extensions Android components (Application, Activity, Fragment, Service) use.
package org.koin.android.ext.android

import android.content.ComponentCallbacks
import android.content.Context
import org.koin.core.KoinContext
import org.koin.dsl.module.Module

/** Declares [modules] in a new context, which every component then reaches through getKoin(). */
fun ComponentCallbacks.startKoin(androidContext: Context, modules: List<Module>) {
    val context = KoinContext(androidContext)
    modules.forEach { context.instanceRegistry.declare(it(context).definitions) }
    KoinContext.started = context
}

fun ComponentCallbacks.getKoin(): KoinContext = KoinContext.started ?: error("Koin is not started")

inline fun <reified T : Any> ComponentCallbacks.get(): T = getKoin().get()

inline fun <reified T : Any> ComponentCallbacks.inject(): Lazy<T> = lazy { get<T>() }

/** Read on first use; throws MissingPropertyException when nothing was set under [key]. */
fun <T> ComponentCallbacks.property(key: String): Lazy<T> = lazy { getKoin().getProperty<T>(key) }

fun <T> ComponentCallbacks.setProperty(key: String, value: T) = getKoin().setProperty(key, value)
