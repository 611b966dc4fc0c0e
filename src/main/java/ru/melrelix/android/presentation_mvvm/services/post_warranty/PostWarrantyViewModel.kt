/*
 * Holds the list of post-warranty programs for its screen and fetches it from the warranty API
 * whenever the screen binds. The result is published through postWarrantyPrograms, and the fetch
 * runs inside the base class's loading and error-handling wrappers.
 */
package ru.melrelix.android.presentation_mvvm.services.post_warranty

import android.app.Application
import android.content.ComponentCallbacks

import androidx.lifecycle.MutableLiveData

import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

import ru.melrelix.android.library.apis.WarrantyProgramsApi
import ru.melrelix.android.library.models.PostwarrantyProgramModel
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel

class PostWarrantyViewModel(application: Application) : BaseNavViewModel(application) {

    /**
     * Resolved straight from the application's Koin registry rather than injected through the
     * constructor.
     */
    private val warrantyApi: WarrantyProgramsApi = (application as ComponentCallbacks).getKoin().instanceRegistry
        .resolve(InstanceRequest("", WarrantyProgramsApi::class, null, emptyParameterDefinition()))
    val postWarrantyPrograms = MutableLiveData<List<PostwarrantyProgramModel>>()

    override fun onBinding() {
        super.onBinding()
        // Runs on every binding, so each rebind fetches the list again.
        loadPostWarrantyPrograms()
    }

    private fun loadPostWarrantyPrograms() {
        withLoading {

            val result = warrantyApi.getPostwarrantyProgramsList(100, null, null)
            safeCall(result) {
                // postValue can be called from a background thread, and a missing data field
                // leaves the previous list untouched.
                it?.data?.let { postWarrantyPrograms.postValue(it) }
            }
        }
    }
}
