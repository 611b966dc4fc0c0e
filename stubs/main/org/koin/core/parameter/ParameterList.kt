// Stand-in for Koin 1.0 (org.koin, not served), written from the app's calls: the parameters a
// definition receives; the app passes none.
package org.koin.core.parameter

/**
 * Unlike Koin's ParameterList, holds no values.
 */
class ParameterList

typealias ParameterDefinition = () -> ParameterList

fun emptyParameterDefinition(): ParameterDefinition = { ParameterList() }
