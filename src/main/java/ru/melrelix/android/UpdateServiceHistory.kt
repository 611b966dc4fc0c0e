/*
 * Navigation screen for editing an existing service history entry; it hands the stored item to the
 * editor fragment's factory method.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory

import com.github.terrakok.cicerone.androidx.FragmentScreen

import ru.melrelix.android.data.domain.ServiceHistoryFullItem
import ru.melrelix.android.view.garage.detail.service.ServiceEditorFragment

/**
 * Being a data class, two of these screens are equal only when their items are equal.
 */
data class UpdateServiceHistory(val item: ServiceHistoryFullItem) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = ServiceEditorFragment.updateServiceHistoryItemInstance(item)
}
