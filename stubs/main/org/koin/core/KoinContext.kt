// Stand-in for Koin 1.0 (org.koin, not served), written from the app's calls: the context that
// holds the definitions and the cross-screen properties.
package org.koin.core

import android.content.Context
import org.koin.core.instance.InstanceRegistry
import org.koin.error.MissingPropertyException

class KoinContext(val androidContext: Context) {

    val instanceRegistry = InstanceRegistry()

    val propertyResolver = PropertyRegistry()

    inline fun <reified T : Any> get(name: String = ""): T = instanceRegistry.resolve(name, T::class)

    /** Throws MissingPropertyException when nothing was set under [key]. */
    fun <T> getProperty(key: String): T = propertyResolver.getProperty(key)

    fun <T> getProperty(key: String, defaultValue: T): T =
        if (propertyResolver.contains(key)) propertyResolver.getProperty(key) else defaultValue

    fun <T> setProperty(key: String, value: T) = propertyResolver.add(key, value)

    companion object {
        /** The context the last startKoin call started; null before. */
        @Volatile
        var started: KoinContext? = null
    }
}

class PropertyRegistry {
    private val values = java.util.concurrent.ConcurrentHashMap<String, Any?>()
    private val nullKeys = java.util.concurrent.ConcurrentHashMap.newKeySet<String>()

    fun contains(key: String) = values.containsKey(key) || nullKeys.contains(key)

    fun add(key: String, value: Any?) {
        if (value == null) {
            values.remove(key); nullKeys.add(key)
        } else {
            nullKeys.remove(key); values[key] = value
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getProperty(key: String): T {
        if (!contains(key)) throw MissingPropertyException("Property '$key' is not set")
        return values[key] as T
    }

    fun delete(key: String) {
        values.remove(key); nullKeys.remove(key)
    }
}
