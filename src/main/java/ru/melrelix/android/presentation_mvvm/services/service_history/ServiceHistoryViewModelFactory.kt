/*
 * Builds a ServiceHistoryViewModel from the stored application and carId, whatever class is
 * requested, and casts it to T; the unchecked cast needs the suppression.
 */
package ru.melrelix.android.presentation_mvvm.services.service_history

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
class ServiceHistoryViewModelFactory(
        private val application: Application,
        private val carId: Int?
) :
        ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ServiceHistoryViewModel(application, carId) as T
    }
}
