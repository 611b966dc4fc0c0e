// Stand-in for Koin 1.0 (org.koin, not served), written from the app's calls: the Android
// context startKoin was given, for use inside definitions.
package org.koin.android.ext.koin

import android.content.Context
import org.koin.dsl.context.ModuleDefinition

fun ModuleDefinition.androidContext(): Context = koinContext.androidContext
