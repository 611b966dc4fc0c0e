package ru.melrelix.android.di

import org.koin.core.KoinContext

/**
 * The Koin context App started, for classes that are no Android component (presenters,
 * adapters, interceptors). getKoinContext() gives the same context; it lives in its own file
 * because this property's JVM getter has that name.
 */
val koinContext: KoinContext
    get() = KoinContext.started ?: error("Koin is not started")

/**
 * Lazily resolves the unnamed definition of T from [koinContext], on first use.
 */
inline fun <reified T : Any> inject(): Lazy<T> = lazy { koinContext.get<T>() }
