/*
 * Fetches a car model catalogue step by step for selection by parameters. Models load when binding
 * starts. The screen then asks for years, engines and transmissions, each narrowed by the ids
 * chosen in earlier steps. Each result goes to its own LiveData, and a missing response or data is
 * posted as an empty list.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.auto_selection.by_parameters

import android.app.Application
import androidx.lifecycle.MutableLiveData
import org.koin.android.ext.android.get
import ru.melrelix.android.online_shop_api.apis.ModelsApi
import ru.melrelix.android.online_shop_api.models.ModelEngineItem
import ru.melrelix.android.online_shop_api.models.ModelItem
import ru.melrelix.android.online_shop_api.models.ModelTransmissionItem
import ru.melrelix.android.online_shop_api.models.ModelYearItem
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel

class AutoSelectionByParametersViewModel(application: Application) : BaseNavViewModel(application) {

    /**
     * Resolved from the Koin container through the Application, so ModelsApi must be registered
     * there before this view model is created.
     */
    private val modelsApi: ModelsApi = application.get()

    val models = MutableLiveData<List<ModelItem>>()
    val years = MutableLiveData<List<ModelYearItem>>()
    val engines = MutableLiveData<List<ModelEngineItem>>()
    val transmissions = MutableLiveData<List<ModelTransmissionItem>>()

    override fun onBinding() {
        super.onBinding()
        // Only models load on binding; the other lists wait for the screen to call the public
        // getters.
        loadModels()
    }

    private fun loadModels() {
        withLoading {
            safeCall(modelsApi.getModels()) {
                // postValue works off the main thread, and the elvis fallback means observers
                // always receive a non-null list.
                models.postValue(it?.data ?: emptyList())
            }
        }
    }

    fun getYears(modelId: Int) {
        withLoading {
            safeCall(modelsApi.getYears(modelId)) {
                years.postValue(it?.data ?: emptyList())
            }
        }
    }

    fun getEngines(modelId: Int, modelYearId: Int) {
        withLoading {
            safeCall(modelsApi.getEngines(modelId, modelYearId)) {
                engines.postValue(it?.data ?: emptyList())
            }
        }
    }

    /**
     * Needs the ids from all three earlier steps; it replaces only transmissions and leaves the
     * other lists unchanged.
     */
    fun getTransmissions(modelId: Int, modelYearId: Int, engineId: Int) {
        withLoading {
            safeCall(modelsApi.getTransmissions(modelId, modelYearId, engineId)) {
                transmissions.postValue(it?.data ?: emptyList())
            }
        }
    }
}
