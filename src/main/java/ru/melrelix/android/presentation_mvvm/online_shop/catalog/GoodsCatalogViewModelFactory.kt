/*
 * Supplies the catalog view model with the search item, maintenance flags and lookup callbacks it
 * needs. Whatever class is requested, it always builds a GoodsCatalogViewModel from the values
 * captured at construction.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.catalog

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.melrelix.android.online_shop_api.models.CategoryItem
import ru.melrelix.android.presentation_mvvm.online_shop.models.SearchItem
import ru.melrelix.android.presentation_mvvm.online_shop.models.SelectedCarModel

@Suppress("UNCHECKED_CAST")
class GoodsCatalogViewModelFactory(
    private val application: Application,
    private val searchItem: SearchItem?,
    private val onlyMaintenance: Boolean,
    private val selectedMaintenanceId: Int?,
    private val getSelectedCarModel: () -> SelectedCarModel?,
    private val getCategoryById: (Int) -> CategoryItem?
) : ViewModelProvider.Factory {
    /**
     * Erasure makes the cast to T unchecked, so a request for an unrelated class fails only where
     * the caller uses the result.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return GoodsCatalogViewModel(
            application,
            searchItem,
            onlyMaintenance,
            selectedMaintenanceId,
            getSelectedCarModel,
            getCategoryById
        ) as T
    }
}
