/*
 * Backs a product catalog screen that loads goods page by page from the catalog API, narrowed by
 * the search item, the selected car, a maintenance id and the price and sort settings. On binding
 * it builds two filter rows: static sorting and filter buttons, and a quick-filter row listing
 * either maintenance items or categories. The quick filter the user picks changes what each later
 * page request sends as category or maintenance. Each page response also posts price bounds and
 * the total item count to goodsPageInfo.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.catalog

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.roundToInt

import org.koin.android.ext.android.get

import ru.melrelix.android.R
import ru.melrelix.android.online_shop_api.apis.CatalogApi
import ru.melrelix.android.online_shop_api.apis.MaintananceApi
import ru.melrelix.android.online_shop_api.models.CategoryItem
import ru.melrelix.android.online_shop_api.models.ProductItem
import ru.melrelix.android.presentation_mvvm.online_shop.models.GoodsPageInfo
import ru.melrelix.android.presentation_mvvm.online_shop.models.QuickFilterModel
import ru.melrelix.android.presentation_mvvm.online_shop.models.SearchItem
import ru.melrelix.android.presentation_mvvm.online_shop.models.SelectedCarModel
import ru.melrelix.android.view.base.adapter.SimplePaging

class GoodsCatalogViewModel(
    application: Application,
    private val searchItem: SearchItem?,
    private val onlyMaintenance: Boolean,
    private var selectedMaintenanceId: Int?,
    private val getSelectedCarModel: () -> SelectedCarModel?,
    getCategoryById: (Int) -> CategoryItem?
) : GoodsCatalogViewModelBase(application, getCategoryById) {

    /**
     * Both API clients are resolved from the Koin container through the application when the view
     * model is built.
     */
    private val catalogApi: CatalogApi = application.get()
    private val maintenanceApi: MaintananceApi = application.get()

    private val PAGE_SIZE = 50

    override val goodsPageInfo = MutableLiveData<GoodsPageInfo?>()
    override val quickFilters = MutableLiveData<List<QuickFilterModel>>()
    override val staticFilters = MutableLiveData<List<QuickFilterModel>>()

    /**
     * Read through a getter, so goodsPaging is only touched when the property is accessed, after
     * construction has finished.
     */
    override val goodsPage get() = goodsPaging.immutableItems

    private val goodsPaging = SimplePaging<ProductItem>(
        scope = viewModelScope,
        pageSize = 50,
        pageLoadedCallback = { onPageLoaded.postValue(true) },
        // Each following page starts PAGE_SIZE items further
        pageIncrementer = { it + PAGE_SIZE }
    ) { offset ->
        val selectedCar = getSelectedCarModel()
        // Only quick filters built from the maintenance list are given the item as a fifth
        // argument. When the selected filter carries one, its id is sent as a maintenance id
        // instead of a category id.
        val maintenance = quickFilters.value?.firstOrNull { it.id == selectedQuickFilterId }?.maintenance
        val response = catalogApi.getProductsList(
            categoryId = if (maintenance == null) {
                // A picked category filter wins over the search category. For example, selected id
                // 12 sends categoryId 12, and no selection falls back to searchItem.categoryId.
                selectedQuickFilterId ?: searchItem?.categoryId
            } else null,
            maintenanceId = if (maintenance != null) selectedQuickFilterId else selectedMaintenanceId,
            onlyMaintanance = onlyMaintenance,
            carId = selectedCar?.model?.id,
            modelId = selectedCar?.parameters?.model?.id,
            modelYearId = selectedCar?.parameters?.year?.id,
            engineId = selectedCar?.parameters?.engine?.id,
            transmissionId = selectedCar?.parameters?.transmission?.id,
            query = if (searchItem?.categoryId == null) searchItem?.title else null,
            limit = PAGE_SIZE,
            offset = offset,
            minPrice = filtersSettings.minPrice?.roundToInt(),
            maxPrice = filtersSettings.maxPrice?.roundToInt(),
            sortBy = filtersSettings.filterType.toString()
        ).await()

        // Page info is posted only when the response has all three of max price, min price and
        // item count. Otherwise the last posted value stays.
        val maxPrice = response?.maxPrice
        val minPrice = response?.minPrice
        val allItemsCount = response?.allItemsCount
        if (maxPrice != null && minPrice != null && allItemsCount != null) {
            goodsPageInfo.postValue(
                GoodsPageInfo(
                    minPrice = minPrice,
                    maxPrice = maxPrice,
                    allItemsCount = allItemsCount
                )
            )
        }

        // A missing response or missing items list yields an empty page rather than an error.
        response?.items ?: emptyList()
    }

    override fun onBinding() {
        super.onBinding()

        val quickFilters = listOf(
            QuickFilterModel(MainQuickFilter.SORTING.id, false, R.drawable.ic_quick_filter, null),
            QuickFilterModel(MainQuickFilter.FILTER.id, false, R.drawable.ic_quick_filter_settings, null)
        )
        // Without a category or a preset maintenance id, the quick row lists maintenance items, or
        // nothing unless onlyMaintenance is set. Otherwise it lists the categories that contain
        // matching products.
        if (searchItem?.categoryId == null && selectedMaintenanceId == null) {
            if (onlyMaintenance) {
                withCustomLoading {
                    maintenanceApi.maintananceGetList().safeCall {
                        val list = arrayListOf<QuickFilterModel>()
                        // Maintenance entries with a null id are dropped, so the remaining ids can
                        // be unwrapped safely.
                        it?.data?.forEach { item ->
                            if (item.id != null) {
                                list += QuickFilterModel(
                                    item.id!!,
                                    true,
                                    null,
                                    item.shortTitle,
                                    item
                                )
                            }
                        }

                        // The static row is posted together with the quick row, so neither appears
                        // until the list call returns. The quick row always starts with the
                        // MainQuickFilter.ALL entry.
                        this@GoodsCatalogViewModel.staticFilters.postValue(quickFilters)
                        this@GoodsCatalogViewModel.quickFilters.postValue(
                            listOf(
                                QuickFilterModel(
                                    MainQuickFilter.ALL.id,
                                    true,
                                    null,
                                    "Все"
                                )
                            ) + list
                        )
                    }
                }
            } else {
                // Without onlyMaintenance no request is made and only the sorting and filter
                // buttons are shown.
                this.staticFilters.postValue(quickFilters)
            }
        } else {
            withCustomLoading {
                val selectedCar = getSelectedCarModel()
                // The car fields mirror the page request, so the categories offered match the
                // goods the list will load.
                val response = catalogApi.getCategoriesWithProductsList(
                    categoryId = searchItem?.categoryId,
                    carId = selectedCar?.model?.id,
                    modelId = selectedCar?.parameters?.model?.id,
                    modelYearId = selectedCar?.parameters?.year?.id,
                    engineId = selectedCar?.parameters?.engine?.id,
                    transmissionId = selectedCar?.parameters?.transmission?.id,
                    onlyMaintanance = if (onlyMaintenance) true else null,
                    maintenanceId = selectedMaintenanceId
                )

                response.safeCall {
                    val list = arrayListOf<QuickFilterModel>()
                    // Each data element is passed to getCategoryById, and elements that resolve to
                    // no category, or to one without an id, are skipped.
                    it?.data?.forEach { item ->
                        val category = getCategoryById(item)
                        if (category?.id != null) {
                            list += QuickFilterModel(
                                category.id!!,
                                true,
                                null,
                                category.title
                            )
                        }
                    }

                    this@GoodsCatalogViewModel.staticFilters.postValue(quickFilters)
                    this@GoodsCatalogViewModel.quickFilters.postValue(
                        listOf(
                            QuickFilterModel(
                                MainQuickFilter.ALL.id,
                                true,
                                null,
                                "Все"
                            )
                        ) + list
                    )
                }
            }
        }
    }

    /**
     * Hands the list to the pager, which can then drive further page loads.
     */
    override fun rememberGoodsRecyclerView(rv: RecyclerView) {
        goodsPaging.rememberRecyclerView(rv)
    }

    /**
     * Restarts paging, so the next request uses the current quick filter and price and sort
     * settings.
     */
    override fun refreshGoods() {
        goodsPaging.refresh()
    }
}
