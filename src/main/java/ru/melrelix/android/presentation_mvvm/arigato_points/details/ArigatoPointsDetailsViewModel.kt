/*
 * Serves two independent paged lists of loyalty point changes, one for additions and one for
 * decreases. Each list is driven by its own SimplePaging, which runs in viewModelScope, so its
 * coroutines are cancelled when the view model is cleared. The fragment reads the lists through
 * read-only LiveData and passes its RecyclerViews in.
 */
package ru.melrelix.android.presentation_mvvm.arigato_points.details

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.get
import ru.melrelix.android.library.apis.LoyaltyApi
import ru.melrelix.android.library.models.PointAddingModel
import ru.melrelix.android.library.models.PointDecreaseModel
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.view.base.adapter.SimplePaging

class ArigatoPointsDetailsViewModel(application: Application) :
    BaseNavViewModel(application) {

    /**
     * Resolved from Koin through the application instance.
     */
    private val loyaltyApi: LoyaltyApi = application.get()

    private val PAGE_SIZE = 10
    /**
     * The loader requests PAGE_SIZE records starting at the value it receives. The incrementer
     * advances that value by PAGE_SIZE, for example from 10 to 20, so the value acts as an offset.
     * pageSize is given as the literal 10, which equals PAGE_SIZE.
     */
    private val replenishmentPaging = SimplePaging(
        scope = viewModelScope,
        pageSize = 10,
        pageLoader = {
            loyaltyApi.loyaltyPointsAdding(PAGE_SIZE, it).await()
        },
        pageIncrementer = {
            it + PAGE_SIZE
        },
    )
    private val expensesPaging = SimplePaging(
        scope = viewModelScope,
        pageSize = 10,
        pageLoader = {
            loyaltyApi.loyaltyPointsDecrease(PAGE_SIZE, it).await()
        },
        pageIncrementer = {
            it + PAGE_SIZE
        },
    )

    val replenishment: LiveData<List<PointAddingModel>>
        get() = replenishmentPaging.immutableItems

    val expenses: LiveData<List<PointDecreaseModel>>
        get() = expensesPaging.immutableItems

    fun rememberReplenishmentRecyclerView(rv: RecyclerView) {
        replenishmentPaging.rememberRecyclerView(rv)
    }

    fun rememberExpensesRecyclerView(rv: RecyclerView) {
        expensesPaging.rememberRecyclerView(rv)
    }
}
