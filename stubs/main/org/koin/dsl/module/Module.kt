// Stand-in for Koin 1.0 (org.koin, not served), written from the app's calls: the module DSL.
package org.koin.dsl.module

import org.koin.core.KoinContext
import org.koin.dsl.context.ModuleDefinition

/** A module declares its definitions into the context it is started in. */
typealias Module = (KoinContext) -> ModuleDefinition

/**
 * Lacks Koin's path, createOnStart and override arguments.
 */
fun module(definition: ModuleDefinition.() -> Unit): Module = { context ->
    ModuleDefinition(context).apply(definition)
}
