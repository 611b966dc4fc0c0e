/*
 * Drives the online shop's main screen. It fills three lists: a catalog list built from the
 * activity-scoped global view model's main categories, a special-offers list and a goods-sections
 * list, both fed by this fragment's own view model. Taps become either navigation through
 * viewModel.navigate or bottom sheets shown on the child fragment manager. The global selectedCar
 * observer sets the toolbar title and forwards the car to the local view model. The fragment is
 * itself the goods adapter's callback object, so goods taps reach the overrides at the end and
 * cart changes go to the global view model.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.main

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentOnlineShopMainBinding
import ru.melrelix.android.online_shop_api.models.CategoryItem
import ru.melrelix.android.online_shop_api.models.MainSectionsItem
import ru.melrelix.android.online_shop_api.models.ProductItem
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.online_shop.GoodsSectionAdapterCallbacks
import ru.melrelix.android.presentation_mvvm.online_shop.GoodsSectionsRecyclerAdapter
import ru.melrelix.android.presentation_mvvm.online_shop.OnlineShopGlobalViewModel
import ru.melrelix.android.presentation_mvvm.online_shop.toTitle
import ru.melrelix.android.presentation_mvvm.online_shop.auto_selection.AutoSelectionByVinBottomSheet
import ru.melrelix.android.presentation_mvvm.online_shop.models.ProductCartInteraction
import ru.melrelix.android.presentation_mvvm.online_shop.models.SearchItem
import ru.melrelix.android.presentation_mvvm.online_shop.models.SearchItemType
import ru.melrelix.android.presentation_mvvm.online_shop.models.SelectedCarModelType
import ru.melrelix.android.presentation_mvvm.special_offers.details.SpecialOfferDetailsBottomSheet

class OnlineShopMainFragment :
    BaseNavFragment<FragmentOnlineShopMainBinding, OnlineShopMainViewModel>(
        FragmentOnlineShopMainBinding::inflate
    ),
    GoodsSectionAdapterCallbacks {

    override val viewModel by viewModels<OnlineShopMainViewModel>()
    /**
     * Scoped to the activity, so this instance is shared with other fragments in the same
     * activity, unlike viewModel above.
     */
    private val onlineShopGlobalViewModel by activityViewModels<OnlineShopGlobalViewModel>()

    /**
     * Each tapped offer opens its own details sheet, owned by this fragment's child fragment
     * manager.
     */
    private val specialOffersAdapter = SpecialOffersRecyclerAdapter {
        SpecialOfferDetailsBottomSheet(it).show(
            childFragmentManager,
            "SpecialOfferDetailsBottomSheet"
        )
    }

    /**
     * The catalog list gets separate callbacks. Only subcategory taps do anything, and they hand
     * the category to the local view model instead of navigating like the fragment's own
     * onSubCategoryClicked.
     */
    private val catalogCategoriesRecyclerAdapter =
        GoodsSectionsRecyclerAdapter(true, false, object : GoodsSectionAdapterCallbacks {
            override fun onCategoryClicked(mainSectionsItem: MainSectionsItem) {
                // not used
            }

            override suspend fun onProductCartInteraction(
                productItem: ProductItem,
                productCartInteraction: ProductCartInteraction
            ): Int? {
                // The catalog section is built with products = null, so no cart interaction is
                // expected here.
                return null
            }

            override fun onSubCategoryClicked(categoryItem: CategoryItem) {
                viewModel.onMainCategorySelected(categoryItem)
            }

            override fun onProductClicked(productItem: ProductItem) {
                // not used
            }
        })
    /**
     * Passes the fragment itself, so goods taps and cart changes reach the overrides below.
     */
    private val goodsRecyclerAdapter = GoodsSectionsRecyclerAdapter(true, true, this)

    override fun setupObservables(binding: FragmentOnlineShopMainBinding) {
        super.setupObservables(binding)

        //catalog
        val catalog = MainSectionsItem(
            title = resources.getString(R.string.catalog_label),
            categoryId = null,
            categories = onlineShopGlobalViewModel.getMainCategories(),
            products = null
        )
        catalogCategoriesRecyclerAdapter.submitList(listOf(catalog))
        catalogCategoriesRecyclerAdapter.notifyDataSetChanged()


        //special offers
        with(binding.rvSpecialOffers) {
            setHasFixedSize(false)
            adapter = specialOffersAdapter
        }
        // Handed over before the offers observer is registered. What the view model does with the
        // RecyclerView is decided there.
        viewModel.rememberSpecialOffersRecyclerView(binding.rvSpecialOffers)
        viewModel.specialOffers.observe(viewLifecycleOwner) {
            // An empty offer list hides the whole section. The list is still submitted in either
            // case, so the adapter never keeps stale offers.
            if (it.isEmpty()) {
                binding.specialOffersLayout.visibility = View.GONE
            } else {
                binding.specialOffersLayout.visibility = View.VISIBLE
            }
            specialOffersAdapter.submitList(it)
            specialOffersAdapter.notifyDataSetChanged()
        }

        binding.selectCarBtn.setOnClickListener {
            viewModel.navigate(OnlineShopMainFragmentDirections.actionOnlineShopMainFragmentToOnlineShopAutoSelectionBottomSheet())
        }
        binding.btnSearch.setOnClickListener { showOnlineShopSearchBottomSheet() }
        binding.searchCardView.setOnClickListener { showOnlineShopSearchBottomSheet() }
        binding.sparePartsByVinCard.setOnClickListener {
            // The sheet only collects input. The VIN request is sent by the view model when the
            // sheet invokes the lambda.
            AutoSelectionByVinBottomSheet(
                onSendRequestClicked = {
                    viewModel.sendSearchPartsByVin(it)
                }
            ).show(childFragmentManager, "AutoSelectionByVinBottomSheet")
        }
        binding.sparePartsForRegulatoryMaintenanceCard.setOnClickListener {
            // Opens the same catalog destination as category taps, but with no search item. It
            // carries only the maintenance title and the onlyMaintenance flag.
            viewModel.navigate(
                OnlineShopMainFragmentDirections.actionOnlineShopMainFragmentToGoodsCatalogFragment()
                    .setMaintenanceTitle(resources.getString(R.string.maintenance_spare_parts))
                    .setOnlyMaintenance(true)
            )
        }

        binding.catalogRv.adapter = catalogCategoriesRecyclerAdapter
        binding.goodsSectionsRv.adapter = goodsRecyclerAdapter
        //selected car
        onlineShopGlobalViewModel.selectedCar.observe(viewLifecycleOwner) { car ->
            when (car?.type) {
                SelectedCarModelType.MODEL -> {
                    binding.toolbarTitle.text = car.model?.toTitle()
                }

                SelectedCarModelType.PARAMETERS -> {
                    binding.toolbarTitle.text = car.parameters?.toTitle()
                }

                else -> Unit
            }
            viewModel.setSelectedCar(car)
        }
        viewModel.mainSections.observe(viewLifecycleOwner) {
            goodsRecyclerAdapter.submitList(it)
            goodsRecyclerAdapter.notifyDataSetChanged()
        }
    }

    private fun showOnlineShopSearchBottomSheet() {
        viewModel.navigate(OnlineShopMainFragmentDirections.actionOnlineShopMainFragmentToOnlineShopSearchBottomSheet())
    }

    /**
     * Top-level section tap. It builds a CATEGORY search item from the section title (empty string
     * if null) and its categoryId, with no image.
     */
    override fun onCategoryClicked(mainSectionsItem: MainSectionsItem) {
        viewModel.navigate(
            OnlineShopMainFragmentDirections.actionOnlineShopMainFragmentToGoodsCatalogFragment()
                .setSearchItem(
                    SearchItem(
                        type = SearchItemType.CATEGORY,
                        title = mainSectionsItem.title.orEmpty(),
                        subTitle = null,
                        whiteSubTitle = null,
                        img = null,
                        categoryId = mainSectionsItem.categoryId,
                        productId = null
                    )
                )
        )
    }

    /**
     * Same as onCategoryClicked, but it also carries the category's image and uses the category's
     * id.
     */
    override fun onSubCategoryClicked(categoryItem: CategoryItem) {
        viewModel.navigate(
            OnlineShopMainFragmentDirections.actionOnlineShopMainFragmentToGoodsCatalogFragment()
                .setSearchItem(
                    SearchItem(
                        type = SearchItemType.CATEGORY,
                        title = categoryItem.title.orEmpty(),
                        subTitle = null,
                        whiteSubTitle = null,
                        img = categoryItem.img,
                        categoryId = categoryItem.id,
                        productId = null
                    )
                )
        )
    }

    override fun onProductClicked(productItem: ProductItem) {
        // A product whose id is null does not navigate at all.
        productItem.id?.toInt()?.let {
            viewModel.navigate(
                OnlineShopMainFragmentDirections.actionOnlineShopMainFragmentToProductFragment(it)
            )
        }
    }

    override suspend fun onProductCartInteraction(
        productItem: ProductItem,
        productCartInteraction: ProductCartInteraction
    ): Int? {
        // The result comes straight from the global view model, so the cart state it returns is
        // shared with every fragment using that activity-scoped instance.
        return onlineShopGlobalViewModel.onProductCartInteraction(
            productItem,
            productCartInteraction
        )
    }
}
