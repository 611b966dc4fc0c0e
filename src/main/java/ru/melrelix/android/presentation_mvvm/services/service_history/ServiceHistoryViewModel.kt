/*
 * Backs a car's service history screen with a paged list of service book entries and a flag
 * telling whether any history exists. Pages come from GarageApi through SimplePaging, while
 * onBinding makes a separate one-record request under withLoading to set the flag. The screen
 * passes its RecyclerView to rememberServiceHistoryRecyclerView so the pager can work with it.
 */
package ru.melrelix.android.presentation_mvvm.services.service_history

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.get
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.library.models.ServiceBookModel
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.view.base.adapter.SimplePaging

class ServiceHistoryViewModel(
    application: Application,
    private val carId: Int?
) : BaseNavViewModel(application) {

    private val garageApi: GarageApi = application.get()

    /**
     * Must stay above serviceBookPaging, because initializers run top to bottom and a later
     * declaration would pass pageSize 0.
     */
    private val PAGE_SIZE = 20

    val isServiceHistoryEmpty = MutableLiveData<Boolean>()

    fun getServiceHistoryElements(): LiveData<List<ServiceBookModel>> = serviceBookPaging.immutableItems

    fun rememberServiceHistoryRecyclerView(rv: RecyclerView) {
        serviceBookPaging.rememberRecyclerView(rv)
    }

    /**
     * Each step adds PAGE_SIZE to the value given to pageLoader, which sends it as the last
     * request argument, so a run starting at 0 asks for 0, 20 and 40.
     */
    private val serviceBookPaging = SimplePaging(
        scope = viewModelScope,
        pageSize = PAGE_SIZE,
        pageIncrementer = { it + PAGE_SIZE },
        pageLoader = { page ->
            garageApi.getServiceHistoryGet(carId, 1, PAGE_SIZE, page).map { it.data }.await()
        }
    )

    override fun onBinding() {
        super.onBinding()
        withLoading {
            setServiceHistoryIsEmptyState()
        }
    }

    private suspend fun setServiceHistoryIsEmptyState() {
        // Requests a single record only to find out whether any history exists
        safeCall(garageApi.getServiceHistoryGet(carId, 1, 1, 0)) { servicesHistoryModel ->
            isServiceHistoryEmpty.postValue(servicesHistoryModel?.data.isNullOrEmpty())
        }
    }

}
