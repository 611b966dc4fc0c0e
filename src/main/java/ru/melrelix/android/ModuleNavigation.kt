/*
 * Binds IModuleNavigation to this package's WriteAutoService and WriteMaintenance screens, letting
 * compose_core open them through the interface alone.
 */
package ru.melrelix.android

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melrelix.android.view.IModuleNavigation

/**
 * The screens the compose_core screens open through [IModuleNavigation].
 */
class ModuleNavigation : IModuleNavigation {
    override val writeAutoService: FragmentScreen = WriteAutoService
    override val writeMaintenanceFragment: FragmentScreen = WriteMaintenance
}
