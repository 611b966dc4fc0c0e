/*
 * Builds RequestedGoodsCatalogViewModel with the given application and category lookup for a
 * ViewModelProvider.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.catalog

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.melrelix.android.online_shop_api.models.CategoryItem

class RequestedGoodsCatalogViewModelFactory(
    private val application: Application,
    private val getCategoryById: (Int) -> CategoryItem?
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, so the unchecked cast holds only when T is
        // RequestedGoodsCatalogViewModel or one of its supertypes.
        return RequestedGoodsCatalogViewModel(application, getCategoryById) as T
    }
}
