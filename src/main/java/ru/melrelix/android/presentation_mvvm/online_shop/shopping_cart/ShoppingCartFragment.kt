/*
 * Shows the shopping cart screen. It observes the cart held by the activity-scoped shop view
 * model, fills the cart list and rebuilds the count, sum, discount and points blocks on every
 * emission, and observes its own view model for recommended sections. Taps on products and
 * categories in either list become navigation actions sent through the fragment's view model.
 * Quantity changes go to the shared view model, and any cart it then emits comes back through the
 * same observer. Clearing the cart needs confirmation in a dialog that is built once and reused.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.shopping_cart

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import java.math.BigDecimal
import kotlin.math.min
import kotlin.math.truncate
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentShoppingCartBinding
import ru.melrelix.android.databinding.NewDialogAlertBinding
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.library.models.LoyalityPointsResponse
import ru.melrelix.android.online_shop_api.models.CategoryItem
import ru.melrelix.android.online_shop_api.models.GetCartResponseData
import ru.melrelix.android.online_shop_api.models.MainSectionsItem
import ru.melrelix.android.online_shop_api.models.ProductItem
import ru.melrelix.android.presentation_mvvm.InfoBottomSheet
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.online_shop.CartInteractionCallback
import ru.melrelix.android.presentation_mvvm.online_shop.GoodsSectionAdapterCallbacks
import ru.melrelix.android.presentation_mvvm.online_shop.GoodsSectionsRecyclerAdapter
import ru.melrelix.android.presentation_mvvm.online_shop.OnlineShopGlobalViewModel
import ru.melrelix.android.presentation_mvvm.online_shop.ProductsWithCounterRecyclerAdapter
import ru.melrelix.android.presentation_mvvm.online_shop.ProductsWithCounterRecyclerMode
import ru.melrelix.android.presentation_mvvm.online_shop.getProductCountFormattedSting
import ru.melrelix.android.presentation_mvvm.online_shop.getSumWithDiscount
import ru.melrelix.android.presentation_mvvm.online_shop.getTotalSum
import ru.melrelix.android.presentation_mvvm.online_shop.toFormatPrice
import ru.melrelix.android.presentation_mvvm.online_shop.models.ProductCartInteraction

class ShoppingCartFragment : BaseNavFragment<FragmentShoppingCartBinding, ShoppingCartViewModel>(FragmentShoppingCartBinding::inflate),
    GoodsSectionAdapterCallbacks,
    CartInteractionCallback {
    /**
     * Scoped to this fragment. The shop view model below comes from activityViewModels, so it is
     * shared with any fragment of the same activity that requests it.
     */
    override val viewModel by lazy { ViewModelProvider(this, defaultViewModelProviderFactory)[ShoppingCartViewModel::class.java] }

    private val onlineShopGlobalViewModel: OnlineShopGlobalViewModel by activityViewModels()

    /**
     * The fragment is the adapter's cart-interaction callback. A row tap whose cart product has a
     * null product does nothing.
     */
    private val shoppingCartRecyclerAdapter = ProductsWithCounterRecyclerAdapter(this, ProductsWithCounterRecyclerMode.SHOPPING_CART) { cartProduct ->
        cartProduct.product?.let { onProductClicked(it) }
    }

    /**
     * This fragment receives the adapter's category and product callbacks, handled further down.
     */
    private val recommendedProductsAdapter = GoodsSectionsRecyclerAdapter(true, true, this)

    /**
     * Null until the first request. After that the same dialog, with its listeners, is shown again
     * instead of being inflated anew.
     */
    private var clearCartDialog: Dialog? = null

    /**
     * Both observers use viewLifecycleOwner, so they are removed when the view is destroyed rather
     * than when the fragment is.
     */
    override fun setupObservables(binding: FragmentShoppingCartBinding) {
        super.setupObservables(binding)

        binding.goodsItemsRecycler.adapter = shoppingCartRecyclerAdapter
        binding.recommendedProductsSectionsRv.adapter = recommendedProductsAdapter

        binding.btnBack.setOnClickListener { viewModel.navigateBack() }
        binding.btnClearCart.setOnClickListener { showClearCartDialog() }

        onlineShopGlobalViewModel.cart.observe(viewLifecycleOwner) { cart ->
            val products = cart.products
            // A cart with no products, or a null list, leaves the screen. resolveViewState still
            // runs below, so the summary views are updated from that cart.
            if (products.isNullOrEmpty()) {
                viewModel.navigateBack()
                binding.goodsItemsRecycler.visibility = View.GONE
            } else {
                shoppingCartRecyclerAdapter.setItems(products)
                binding.goodsItemsRecycler.visibility = View.VISIBLE
            }
            resolveViewState(cart)
        }

        viewModel.recommendedProductsSections.observe(viewLifecycleOwner) {
            recommendedProductsAdapter.submitList(it)
            // Forces every row to rebind after the new list is handed to the adapter.
            recommendedProductsAdapter.notifyDataSetChanged()
        }
    }

    private fun showClearCartDialog() {
        if (clearCartDialog == null) {
            val dialogBinding = NewDialogAlertBinding.inflate(layoutInflater, null, false)
            // Not cancelable, so back presses and outside taps are ignored; only the two buttons
            // dismiss it.
            clearCartDialog = AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setView(dialogBinding.root)
                .create()

            dialogBinding.titleTv.text = "Удалить все товары из корзины?"
            dialogBinding.messageTv.isVisible = false

            dialogBinding.negativeBtn.text = "Отмена"
            dialogBinding.negativeBtn.setTextColor(ResourcesCompat.getColor(resources, R.color.deep_sky_blue, null))
            dialogBinding.negativeBtn.setOnClickListener {
                clearCartDialog?.dismiss()
            }

            dialogBinding.positiveBtn.text = "Удалить"
            dialogBinding.positiveBtn.setTextColor(ResourcesCompat.getColor(resources, R.color.colorRed, null))
            dialogBinding.positiveBtn.setOnClickListener {
                // If the shared view model then emits a cart with no products, the cart observer
                // navigates back.
                onlineShopGlobalViewModel.clearCart()
                clearCartDialog?.dismiss()
            }
        }

        clearCartDialog?.show()
        // Clears the window's default background so only the inflated layout draws.
        clearCartDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun resolveViewState(cart: GetCartResponseData) {
        // Null quantities are skipped, so quantities 2, null and 3 give 5. A null product list
        // gives null, and a null result from the formatter hides both the subtitle and the count
        // row.
        val productCount = cart.products?.mapNotNull { it.quantity }?.sum()
        val productCountString = getProductCountFormattedSting(productCount)
        if (productCountString == null) {
            binding?.toolbarSubTitle?.visibility = View.GONE
            binding?.goodsCountLayout?.visibility = View.GONE
        } else {
            binding?.toolbarSubTitle?.visibility = View.VISIBLE
            binding?.toolbarSubTitle?.text = productCountString
            binding?.goodsCountLayout?.visibility = View.VISIBLE
            binding?.goodsCountTv?.text = productCountString
            // The total is only written while the count row is visible.
            binding?.goodsPriceTv?.text = cart.getTotalSum().toFormatPrice()
        }

        // Only a discount strictly above zero is shown; a null or zero discount hides the row.
        cart.discount.let {
            if (it != null && it > BigDecimal.ZERO) {
                binding?.discountLayout?.visibility = View.VISIBLE
                binding?.discountValueTv?.text = "- ${cart.discount?.toFormatPrice()}"
            } else {
                binding?.discountLayout?.visibility = View.GONE
            }
        }

        cart.arigatoPointsApplied.let {
            if (it != null && it > 0) {
                binding?.arigatoPointsLayout?.visibility = View.VISIBLE
                // The applied points are converted to BigDecimal and formatted as a price, so 150
                // points are shown as minus the formatted price 150.
                binding?.arigatoPointsValueTv?.text = "- ${BigDecimal.valueOf(it.toLong()).toFormatPrice()}"
            } else {
                binding?.arigatoPointsLayout?.visibility = View.GONE
            }
        }

        binding?.totalValueTv?.text = cart.getSumWithDiscount().toFormatPrice()

        cart.arigatoPointsToEarn.let {
            if (it != null && it > 0) {
                // Fills the string template with the points the order will earn. The block is
                // hidden when that value is null or not positive.
                binding?.pointsToBeAwardedView?.pointsToBeAwardedValueTv?.text = String.format(resources.getString(R.string.arigato_points_value_template_replenishment), cart.arigatoPointsToEarn)
                binding?.pointsToBeAwardedView?.root?.visibility = View.VISIBLE
            } else {
                binding?.pointsToBeAwardedView?.root?.visibility = View.GONE
            }
        }

        // If the property is not a LoyalityPointsResponse, the safe cast gives null and both terms
        // fall back to 0. Reserved points are subtracted, so 500 points with 100 reserved leaves
        // 400.
        val loyaltyPoints = koinContext.getProperty("LOYALTY_POINTS", LoyalityPointsResponse(0, 0)) as? LoyalityPointsResponse
        val currentPoints = (loyaltyPoints?.points ?: 0) - (loyaltyPoints?.reservedPoints ?: 0)
        // At most 90% of the discounted sum can be paid with points
        val maxUsablePoints = truncate(BigDecimal(0.9.toString()).multiply(cart.getSumWithDiscount()).toFloat()).toInt()
        // 0.9 is turned into a BigDecimal through its string, which keeps the factor exactly 0.9.
        // A discounted sum of 1234.50 gives 1111.05, truncated to 1111, so 400 current points stay
        // 400. If reserved points exceed the balance, the result is negative and the card below
        // stays hidden.
        val availablePoints = min(currentPoints, maxUsablePoints)

        // Once any points are applied the card is hidden. Otherwise it shows only when a positive
        // amount can be spent.
        cart.arigatoPointsApplied.let {
            if (it != null && it > 0) {
                binding?.useArigatoPointsCard?.visibility = View.GONE
            } else {
                if (availablePoints > 0) {
                    binding?.useArigatoPointsCard?.visibility = View.VISIBLE
                } else {
                    binding?.useArigatoPointsCard?.visibility = View.GONE
                }
            }
        }

        binding?.arigatoPointsAvailableValueTv?.text = availablePoints.toString()

        // Set again on every cart emission, so the click uses the latest cart and availablePoints.
        // The points picked in the sheet become the navigation argument of the confirmation
        // screen.
        binding?.useArigatoPointsSwitchLayout?.setOnClickListener {
            if ((cart.arigatoPointsApplied ?: 0) <= 0) {
                val bottomSheet = ArigatoPointsUsageBottomSheet(availablePoints) { points ->
                    val action = ShoppingCartFragmentDirections.actionShoppingCartFragmentToArigatoPointsConfirmationFragment(points)
                    viewModel.navigate(action)
                }
                bottomSheet.show(childFragmentManager, "ArigatoPointsUsageBottomSheet")
            }
        }

        binding?.arigatoPointsHelpBtn?.setOnClickListener {
            val infoBottomSheet = InfoBottomSheet(
                resources.getString(R.string.points),
                resources.getString(R.string.arigato_points_in_cart_help_text),
                true
            )
            infoBottomSheet.show(childFragmentManager, "InfoBottomSheet")
        }
    }

    override fun onCategoryClicked(mainSectionsItem: MainSectionsItem) {
        // The section travels as a Koin property rather than a navigation argument. It is stored
        // before navigating, and the action carries useRequestedSection set to true.
        koinContext.setProperty("REQUESTED_SECTION_KEY", mainSectionsItem)
        val action = ShoppingCartFragmentDirections.actionShoppingCartFragmentToGoodsCatalogFragment()
            .setUseRequestedSection(true)
        viewModel.navigate(action)
    }

    /**
     * Sub-category taps are ignored on this screen.
     */
    override fun onSubCategoryClicked(categoryItem: CategoryItem) {
        // do nothing
    }

    override fun onProductClicked(productItem: ProductItem) {
        // Products without an id do not navigate.
        productItem.id?.let { id ->
            val action = ShoppingCartFragmentDirections.actionShoppingCartFragmentToProductFragment(id)
            viewModel.navigate(action)
        }
    }

    /**
     * Suspends until the shared view model handles the interaction, and returns its nullable
     * result unchanged.
     */
    override suspend fun onProductCartInteraction(productItem: ProductItem, productCartInteraction: ProductCartInteraction): Int? =
        onlineShopGlobalViewModel.onProductCartInteraction(productItem, productCartInteraction)
}
