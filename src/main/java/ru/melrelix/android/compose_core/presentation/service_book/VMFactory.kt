/*
 * Supplies the service-book view model with the Application and car id it needs, since the default
 * no-argument factory cannot pass constructor arguments.
 */
package ru.melrelix.android.compose_core.presentation.service_book

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class VMFactory(val application: Application, val carID: Int) :
    ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ElectronicServiceBookViewModel(application, carID) as T
    }
}
