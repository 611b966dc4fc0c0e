// Stand-in for Koin 1.0 (org.koin, not served), written from the app's calls: one declared
// definition, keyed by its type and name.
package org.koin.dsl.definition

import org.koin.core.parameter.ParameterList
import kotlin.reflect.KClass

/** The app declares singles only. */
enum class Kind { Single }

class BeanDefinition<out T>(
    val name: String = "",
    val clazz: KClass<*>,
    val kind: Kind = Kind.Single,
    val definition: (ParameterList) -> T
)
