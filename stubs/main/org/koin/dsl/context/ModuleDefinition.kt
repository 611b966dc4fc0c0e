// Stand-in for Koin 1.0 (org.koin, not served), written from the app's calls: the receiver of
// module {}, where single {} declares and get() resolves.
package org.koin.dsl.context

import org.koin.core.KoinContext
import org.koin.core.parameter.ParameterList
import org.koin.dsl.definition.BeanDefinition
import org.koin.dsl.definition.Kind

class ModuleDefinition(val koinContext: KoinContext) {

    val definitions = ArrayList<BeanDefinition<*>>()

    /**
     * Koin's single also takes createOnStart and override flags, which this stub lacks.
     */
    inline fun <reified T : Any> single(name: String = "", noinline definition: ParameterList.() -> T): BeanDefinition<T> =
        BeanDefinition(name, T::class, Kind.Single, definition).also { definitions += it }

    inline fun <reified T : Any> get(name: String = ""): T = koinContext.get(name)
}
