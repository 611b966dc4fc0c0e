/*
 * Gives Koin a freshly created Cicerone, whose Router and NavigatorHolder other factories read
 * from it.
 */
package ru.melrelix.android.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Router
import org.koin.core.parameter.ParameterList

internal object CiceroneFactory : (ParameterList) -> Cicerone<Router> {
	override operator fun invoke(parameters: ParameterList): Cicerone<Router> = Cicerone.create()
}
