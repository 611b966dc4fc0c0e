/*
 * Loads a single warranty program from WarrantyProgramsApi when the screen binds, and exposes it
 * as LiveData for WarrantyFragment.
 */
package ru.melrelix.android.presentation_mvvm.services.warranty

import android.app.Application

import androidx.lifecycle.MutableLiveData

import org.koin.android.ext.android.get

import ru.melrelix.android.library.apis.WarrantyProgramsApi
import ru.melrelix.android.library.models.ContentItemModel
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel

class WarrantyViewModel(
    application: Application
) : BaseNavViewModel(application) {

    /**
     * Resolved from Koin when the view model is created.
     */
    private val warrantyApi: WarrantyProgramsApi = application.get()

    val warranty = MutableLiveData<ContentItemModel>()

    override fun onBinding() {
        super.onBinding()
        loadWarranty()
    }

    private fun loadWarranty() {
        withLoading {
            safeCall(warrantyApi.getWarrantyProgram()) { response ->
                response?.data?.let {
                    // postValue can be called from any thread the callback runs on; a null
                    // response or null data leaves the previous value untouched.
                    warranty.postValue(it)
                }
            }
        }
    }


}
