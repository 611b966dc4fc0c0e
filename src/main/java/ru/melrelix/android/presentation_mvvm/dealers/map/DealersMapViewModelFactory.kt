/*
 * Supplies the two constructor values that the default factory cannot provide.
 */
package ru.melrelix.android.presentation_mvvm.dealers.map

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Hands the map's initial favourite filter to its view model.
 */
@Suppress("UNCHECKED_CAST")
class DealersMapViewModelFactory(
        private val application: Application,
        private val favoriteFilterEnabled: Boolean
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class is ignored; a DealersMapViewModel is built on each call and cast to
        // T.
        return DealersMapViewModel(application, favoriteFilterEnabled) as T
    }
}
