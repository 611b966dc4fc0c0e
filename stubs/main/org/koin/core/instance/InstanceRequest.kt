// Stand-in for Koin 1.0 (org.koin, not served), written from the app's calls: resolving a
// definition by type and name; each single is created on its first request and then cached.
package org.koin.core.instance

import org.koin.core.parameter.ParameterDefinition
import org.koin.dsl.definition.BeanDefinition
import kotlin.reflect.KClass

/** [scope] is always null in the app: it declares no scopes. */
data class InstanceRequest(
    val name: String,
    val clazz: KClass<*>,
    val scope: Any? = null,
    val parameters: ParameterDefinition
)

class InstanceRegistry {
    private val definitions = ArrayList<BeanDefinition<*>>()
    private val instances = HashMap<Pair<String, KClass<*>>, Any?>()

    @Synchronized
    fun declare(list: List<BeanDefinition<*>>) {
        definitions += list
    }

    fun <T> resolve(request: InstanceRequest): T = resolve(request.name, request.clazz, request.parameters)

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> resolve(name: String, clazz: KClass<*>, parameters: ParameterDefinition = { org.koin.core.parameter.ParameterList() }): T {
        // A type and name with no definition fails with IllegalStateException from error(), where
        // Koin 1.0 throws NoBeanDefFoundException.
        val key = name to clazz
        if (instances.containsKey(key)) return instances[key] as T
        // A later definition of the same type and name overrides an earlier one.
        val definition = definitions.lastOrNull { it.name == name && it.clazz == clazz }
            ?: error("No definition found for ${clazz.qualifiedName}" + if (name.isEmpty()) "" else " named '$name'")
        val instance = definition.definition(parameters())
        instances[key] = instance
        return instance as T
    }
}
