/*
 * Backs the balance details screen by reading the point balance into a StateFlow and exposing
 * three paged lists as LiveData, each from a SimplePaging over the loyalty API. Each screen hands
 * its RecyclerView to the matching remember method. The balance reloads on every onBinding.
 * Certificate clicks store the chosen model as a Koin property and then emit a one-shot route.
 */
package ru.melrelix.android.presentation_mvvm.balance_details

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoin
import ru.melrelix.android.CertificateDetails
import ru.melrelix.android.DeleteCertificate
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.library.apis.CouponsApi
import ru.melrelix.android.library.apis.LoyaltyApi
import ru.melrelix.android.library.models.LoyalityCertificateModel
import ru.melrelix.android.library.models.PointAddingModel
import ru.melrelix.android.library.models.PointDecreaseModel
import ru.melrelix.android.utils.singleLiveEvent
import ru.melrelix.android.view.base.BaseRouteViewModel
import ru.melrelix.android.view.base.RouteInfo
import ru.melrelix.android.view.base.adapter.SimplePaging

/**
 * Holds the loyalty point balance and three paged lists, replenishments, expenses and certificates,
 * each loaded PAGE_SIZE items at a time.
 */
class BalanceDetailsViewModel(application: Application) : BaseRouteViewModel(application) {

    companion object {
        const val COUPON_DATA_KEY = "COUPON_DATA_KEY"
    }
    var id: Int = 0

    /**
     * Both APIs are fetched from Koin while the view model is being built, so their definitions
     * must already be registered.
     */
    private val couponsApi: CouponsApi = application.getKoin().get()
    private val loyaltyApi: LoyaltyApi = application.getKoin().get()

    /**
     * The page value grows by PAGE_SIZE each step, so it acts as an item offset passed after a
     * limit of PAGE_SIZE. For example, 10 becomes 20.
     */
    private val replenishmentPaging = SimplePaging(
        viewModelScope,
        PAGE_SIZE,
        pageIncrementer = { page -> page + PAGE_SIZE },
        pageLoader = { page -> loyaltyApi.loyaltyPointsAdding(PAGE_SIZE, page).await() }
    )

    /**
     * Uses the same offset stepping as replenishments, but over point decreases.
     */
    private val expensesPaging = SimplePaging(
        viewModelScope,
        PAGE_SIZE,
        pageIncrementer = { page -> page + PAGE_SIZE },
        pageLoader = { page -> loyaltyApi.loyaltyPointsDecrease(PAGE_SIZE, page).await() }
    )

    /**
     * Built on first use, so only a shown certificates page requests them.
     */
    private val certificatesPaging by lazy {
        SimplePaging(
            viewModelScope,
            PAGE_SIZE,
            pageIncrementer = { page -> page + PAGE_SIZE },
            pageLoader = { page -> loyaltyApi.loyaltyCertificates(PAGE_SIZE, page).await() }
        )
    }

    /**
     * Holds 0 until loadPoints completes.
     */
    private val _loyalityPoints = MutableStateFlow(0)
    val loyalityPoints: StateFlow<Int> get() = _loyalityPoints
    val replenishmentCertificates: LiveData<List<PointAddingModel>> get() = replenishmentPaging.immutableItems
    val expensesCertificates: LiveData<List<PointDecreaseModel>> get() = expensesPaging.immutableItems
    /**
     * Reading this getter also creates the lazy certificatesPaging, as
     * rememberCertificatesRecyclerView does.
     */
    val certificates: LiveData<List<LoyalityCertificateModel>> get() = certificatesPaging.immutableItems

    fun rememberReplenishmentRecyclerView(rv: RecyclerView) {
        replenishmentPaging.rememberRecyclerView(rv)
    }

    fun rememberExpensesRecyclerView(rv: RecyclerView) {
        expensesPaging.rememberRecyclerView(rv)
    }

    fun rememberCertificatesRecyclerView(rv: RecyclerView) {
        certificatesPaging.rememberRecyclerView(rv)
    }

    /**
     * The property is set before the route is emitted, so it already holds this certificate when
     * the route event is observed.
     */
    fun onOpenCertificateClicked(it: LoyalityCertificateModel) {
        getKoinContext().setProperty(COUPON_DATA_KEY, it)
        _nextRoute.value = RouteInfo(CertificateDetails).singleLiveEvent()
    }

    fun onDeleteCertificateClicked(it: LoyalityCertificateModel) {
        // A used certificate is ignored. An isUsed of false or null still leads to deletion.
        if (it.isUsed==true) return
        getKoinContext().setProperty(COUPON_DATA_KEY, it)
        _nextRoute.value = RouteInfo(DeleteCertificate).singleLiveEvent()
    }

    override fun onBinding() {
        super.onBinding()
        loadPoints()
    }

    /**
     * Runs on the IO dispatcher. A null response or null points yields 0, and each call overwrites
     * the last value.
     */
    private fun loadPoints() = viewModelScope.launch(Dispatchers.IO) {
        _loyalityPoints.value = loyaltyApi.loyaltyPoints().await()?.points ?: 0
    }
}
