/*
 * Shows a goods catalog screen with a title, two rows of quick filters, a list of grouped
 * products, a product count and a loader. The navigation arguments choose between two view model
 * variants: one for a requested section, and one built from the search item, the maintenance
 * selection, the selected car and the category lookup of the activity-scoped view model. Filter
 * taps and the filter bottom sheet store a selected filter id or settings in the view model and
 * then call refreshGoods. refreshGoods shows the loader, and the loader is hidden again when
 * onPageLoaded fires.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.catalog

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentGoodsCatalogBinding
import ru.melrelix.android.online_shop_api.models.CategoryItem
import ru.melrelix.android.online_shop_api.models.MainSectionsItem
import ru.melrelix.android.online_shop_api.models.ProductItem
import ru.melrelix.android.presentation_mvvm.SelectionFullscreenBottomSheet
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.online_shop.GoodsSectionAdapterCallbacks
import ru.melrelix.android.presentation_mvvm.online_shop.GoodsSectionsRecyclerAdapter
import ru.melrelix.android.presentation_mvvm.online_shop.OnlineShopGlobalViewModel
import ru.melrelix.android.presentation_mvvm.online_shop.getProductCountFormattedSting
import ru.melrelix.android.presentation_mvvm.online_shop.models.ProductCartInteraction
import ru.melrelix.android.presentation_mvvm.online_shop.models.SearchItemType

class GoodsCatalogFragment : BaseNavFragment<FragmentGoodsCatalogBinding, GoodsCatalogViewModelBase>(
    FragmentGoodsCatalogBinding::inflate
), GoodsSectionAdapterCallbacks {

    private val args: GoodsCatalogFragmentArgs by navArgs()

    /**
     * The factory lambda runs lazily on first access. The getter lambdas it passes read the
     * activity-scoped view model at call time, so they see the car and categories shared with
     * other screens.
     */
    override val viewModel by viewModels<GoodsCatalogViewModelBase> {
        val application = requireActivity().application
        if (args.useRequestedSection) {
            RequestedGoodsCatalogViewModelFactory(
                application,
                getCategoryById = {
                    onlineShopGlobalViewModel.findCategoryById(it)
                }
            )
        } else {
            GoodsCatalogViewModelFactory(
                application,
                searchItem = args.searchItem,
                onlyMaintenance = args.onlyMaintenance,
                selectedMaintenanceId = args.maintenanceId.takeIf { id -> id != -1 },
                getSelectedCarModel = { onlineShopGlobalViewModel.selectedCar.value },
                getCategoryById = {
                    onlineShopGlobalViewModel.findCategoryById(it)
                },
            )
        }
    }

    private val onlineShopGlobalViewModel by activityViewModels<OnlineShopGlobalViewModel>()

    /**
     * The adapter is created at field initialisation with this fragment as its callbacks and
     * category clicks disabled, which matches the no-op onCategoryClicked below.
     */
    private val goodsSectionsRecyclerAdapter =
        GoodsSectionsRecyclerAdapter(
            orientationHorizontal = false,
            isCategoryClickEnabled = false,
            goodsSectionAdapterCallbacks = this
        )

    /**
     * This is the static row. The sorting id opens the filter settings sheet, and the filter id
     * opens a selection sheet whose content depends on whether any quick filter carries a
     * maintenance.
     */
    private val staticQuickFilterRecyclerAdapter = QuickFilterRecyclerAdapter { staticQuickFilter ->
        when (staticQuickFilter.id) {
            MainQuickFilter.SORTING.id -> {
                val currentMinPrice = viewModel.goodsPageInfo.value?.minPrice
                val currentMaxPrice = viewModel.goodsPageInfo.value?.maxPrice
                // The sheet opens only after page info with both prices has arrived, because the
                // sheet needs the current price range; before that, the tap does nothing.
                if (currentMinPrice != null && currentMaxPrice != null) {
                    GoodsFilterBottomSheet(
                        currentMinPrice.toFloat(),
                        currentMaxPrice.toFloat(),
                        viewModel.filtersSettings,
                        ::onFilterSettingsChanged
                    ).show(childFragmentManager, "GoodsFilterBottomSheet")
                }
            }
            MainQuickFilter.FILTER.id -> {
                val listOfMaintenanceQuickFilters =
                    viewModel.quickFilters.value?.filter { it.maintenance != null }
                // With no maintenance filters, the sheet lists quick filters with ids above zero
                // as id and text pairs, and choosing one acts like tapping it in the quick filter
                // row.
                if (listOfMaintenanceQuickFilters.isNullOrEmpty()) {
                    val quickFiltersToSelect =
                        viewModel.quickFilters.value
                            ?.filter { it.id > 0 }
                            ?.map { it.id to it.text.toString() }
                            .orEmpty()
                    SelectionFullscreenBottomSheet(
                        items = quickFiltersToSelect,
                        title = resources.getString(R.string.categories),
                        onMaintenanceSelected = ::onQuickFilterSelected
                    ).show(childFragmentManager, "SelectionFullscreenBottomSheet")
                } else {
                    val listOfMaintenancesToSelect =
                        listOfMaintenanceQuickFilters.map { listOfMaintenance ->
                            listOfMaintenance to listOfMaintenance.maintenance?.title.toString()
                        }
                    SelectionFullscreenBottomSheet(
                        items = listOfMaintenancesToSelect,
                        title = resources.getString(R.string.categories),
                        onMaintenanceSelected = { quickFilter ->
                            viewModel.navigate(
                                GoodsCatalogFragmentDirections
                                    .actionGoodsCatalogFragmentSelf()
                                    .setOnlyMaintenance(true)
                                    .setMaintenanceId(quickFilter.maintenance?.id ?: -1)
                                    .setMaintenanceTitle(quickFilter.maintenance?.title ?: "")
                            )
                        }
                    ).show(childFragmentManager, "SelectionFullscreenBottomSheet")
                }
            }
        }
    }

    /**
     * The ALL item is mapped to null, which clears the selection.
     */
    private val quickFilterRecyclerAdapter = QuickFilterRecyclerAdapter { quickFilter ->
        if (quickFilter.id == MainQuickFilter.ALL.id) {
            onQuickFilterSelected(null)
        } else {
            onQuickFilterSelected(quickFilter.id)
        }
    }

    override fun setupObservables(binding: FragmentGoodsCatalogBinding) {
        super.setupObservables(binding)
        binding.btnBack.setOnClickListener {
            viewModel.navigateBack()
        }
        binding.btnSearch.setOnClickListener {
            viewModel.navigate(GoodsCatalogFragmentDirections.actionGoodsCatalogFragmentToOnlineShopSearchBottomSheet())
        }
        // The title is chosen in this order: the requested-section string, then a non-empty
        // maintenance title, then the search item. A QUERY item gives the search results string, a
        // space and its title, any other type gives its title alone, and no item gives the plain
        // search results string.
        binding.catalogTitleTv.text = if (args.useRequestedSection) {
            resources.getString(R.string.recommended_products)
        } else {
            if (args.maintenanceTitle.isNotEmpty()) {
                args.maintenanceTitle
            } else {
                args.searchItem?.let { item ->
                    if (item.type == SearchItemType.QUERY) {
                        resources.getString(R.string.search_results)
                            .plus(" ")
                            .plus(item.title)
                    } else {
                        item.title
                    }
                } ?: resources.getString(R.string.search_results)
            }
        }
        binding.rvQuickFilters.adapter = quickFilterRecyclerAdapter
        binding.rvStaticQuickFilters.adapter = staticQuickFilterRecyclerAdapter
        // An empty list only hides the row and leaves the adapter's previous items in place.
        viewModel.staticFilters.observe(viewLifecycleOwner) { filtersList ->
            if (filtersList.isNotEmpty()) {
                binding.rvStaticQuickFilters.visibility = View.VISIBLE
                staticQuickFilterRecyclerAdapter.setItems(filtersList)
            } else {
                binding.rvStaticQuickFilters.visibility = View.GONE
            }
        }
        viewModel.quickFilters.observe(viewLifecycleOwner) { quickFilters ->
            if (quickFilters.isNotEmpty()) {
                binding.rvQuickFilters.visibility = View.VISIBLE
                quickFilterRecyclerAdapter.setItems(quickFilters)
            } else {
                binding.rvQuickFilters.visibility = View.GONE
            }
        }
        binding.goodsSectionsRv.adapter = goodsSectionsRecyclerAdapter

        // The view model keeps a reference to the goods RecyclerView, and this line runs before
        // goodsPage is observed.
        viewModel.rememberGoodsRecyclerView(binding.goodsSectionsRv)
        viewModel.goodsPage.observe(viewLifecycleOwner) { goodsList ->
            if (goodsList.isEmpty()) {
                binding.emptyCatalogPlaceholderTv.visibility = View.VISIBLE
                binding.emptyCatalogPlaceholderTv.text = resources.getString(R.string.goods_will_appear)
            } else {
                binding.emptyCatalogPlaceholderTv.visibility = View.GONE
            }
            // The view model turns the flat product page into sections. notifyDataSetChanged after
            // submitList forces every visible row to rebind.
            val groupedGoods = viewModel.groupProducts(goodsList)
            goodsSectionsRecyclerAdapter.submitList(groupedGoods)
            goodsSectionsRecyclerAdapter.notifyDataSetChanged()
        }
        // This is the only place that hides the loader that refreshGoods shows.
        viewModel.onPageLoaded.observe(viewLifecycleOwner) {
            binding.loaderView.root.visibility = View.GONE
        }
        // Page info may be null, and its count is then passed on as null to the formatter.
        viewModel.goodsPageInfo.observe(viewLifecycleOwner) { goodsCountInfo ->
            binding.goodsCountTv.text = getProductCountFormattedSting(goodsCountInfo?.allItemsCount)
        }
    }

    private fun onQuickFilterSelected(filterId: Int?) {
        // Tapping the already selected id toggles it off. For example, with 7 selected, tapping 7
        // gives null and tapping 3 gives 3, while null always clears the selection.
        if (filterId == null || filterId != viewModel.selectedQuickFilterId) {
            quickFilterRecyclerAdapter.setSelectedItemId(filterId)
            viewModel.selectedQuickFilterId = filterId
        } else {
            quickFilterRecyclerAdapter.setSelectedItemId(null)
            viewModel.selectedQuickFilterId = null
        }
        refreshGoods()
    }

    private fun onFilterSettingsChanged(settings: FiltersSettings) {
        // Prices are converted to Float to compare with the settings. For example, with a current
        // range of 100 to 500, popularity sorting, min 100 and max null leave the filter inactive,
        // while min 150 or any other sort type mark it active.
        val currentMinPrice = viewModel.goodsPageInfo.value?.minPrice?.toFloat()
        val currentMaxPrice = viewModel.goodsPageInfo.value?.maxPrice?.toFloat()
        // Фильтр отмечается активным, только если настройки отличаются от начальных
        quickFilterRecyclerAdapter.setFilterSettingsEnabled(
            settings.filterType != FilterType.BY_POPULARITY ||
                settings.minPrice != null && settings.minPrice != currentMinPrice ||
                settings.maxPrice != null && settings.maxPrice != currentMaxPrice
        )
        // The settings are stored before the refresh, so the reload uses them.
        viewModel.filtersSettings = settings
        refreshGoods()
    }

    override fun onCategoryClicked(mainSectionsItem: MainSectionsItem) = Unit

    override fun onSubCategoryClicked(categoryItem: CategoryItem) = Unit

    /**
     * Products without an id are ignored on tap.
     */
    override fun onProductClicked(productItem: ProductItem) {
        productItem.id?.let {
            viewModel.navigate(GoodsCatalogFragmentDirections.actionGoodsCatalogFragmentToProductFragment(it))
        }
    }

    /**
     * The cart change is delegated to the activity-scoped view model, and its nullable result is
     * returned to the adapter unchanged.
     */
    override suspend fun onProductCartInteraction(
        productItem: ProductItem,
        productCartInteraction: ProductCartInteraction
    ): Int? {
        return onlineShopGlobalViewModel.onProductCartInteraction(
            productItem = productItem,
            productCartInteraction = productCartInteraction
        )
    }

    private fun refreshGoods() {
        // The ?. chain skips showing the loader when no binding exists, but the reload still runs.
        binding?.loaderView?.root?.visibility = View.VISIBLE
        viewModel.refreshGoods()
    }
}
