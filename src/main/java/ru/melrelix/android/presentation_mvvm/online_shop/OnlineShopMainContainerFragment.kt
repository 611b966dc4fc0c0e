/*
 * Hosts the online shop's nested navigation graph and the cart bar laid over it. On resume it
 * reads a pending product or category id from Koin properties, opens the matching screen in the
 * child NavHostFragment and then empties both properties. setupObservables links the
 * activity-scoped OnlineShopGlobalViewModel cart and the NavController's destination changes to
 * the cart button's visibility, label and price texts. resolveShoppingCartLayoutVisibility is
 * called from both paths, so the button state follows both the cart contents and the current
 * screen.
 */
package ru.melrelix.android.presentation_mvvm.online_shop

import android.graphics.Paint
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import java.math.BigDecimal
import org.koin.android.ext.android.setProperty
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentOnlineShopMainContainerBinding
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel
import ru.melrelix.android.presentation_mvvm.online_shop.models.SearchItem
import ru.melrelix.android.presentation_mvvm.online_shop.models.SearchItemType
import ru.melrelix.android.presentation_mvvm.online_shop.shopping_cart.ShoppingCartFragmentDirections

class OnlineShopMainContainerFragment :
    BaseNavFragment<FragmentOnlineShopMainContainerBinding, EmptyNavViewModel>(
        FragmentOnlineShopMainContainerBinding::inflate
    ) {

    /**
     * Both keys serve as Koin property names: onResume reads them and clearPropertyIds resets
     * them.
     */
    companion object {
        const val PRODUCT_ID_KEY = "PRODUCT_ID_KEY"
        const val CATEGORY_ID_KEY = "CATEGORY_ID_KEY"
    }

    override val viewModel: EmptyNavViewModel by lazy { ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java] }

    /**
     * Scoped to the activity, so the cart and loaded categories are shared with the screens inside
     * the nested graph.
     */
    private val onlineShopGlobalViewModel by activityViewModels<OnlineShopGlobalViewModel>()

    override fun onResume() {
        super.onResume()
        // An empty or non-numeric property gives null through toIntOrNull, so after
        // clearPropertyIds nothing is opened on later resumes.
        val productId = koinContext.getProperty(PRODUCT_ID_KEY, "").toIntOrNull()
        val categoryId = koinContext.getProperty(CATEGORY_ID_KEY, "").toIntOrNull()
        // A product id takes precedence: if both ids are set, only the product screen is opened.
        if (productId != null) {
            val navController = (childFragmentManager
                .findFragmentById(R.id.online_shop_nav_host_fragment) as NavHostFragment)
                .navController
            navController.navigate(
                R.id.productFragment,
                bundleOf("productId" to productId)
            )
        } else if (categoryId != null) {
            // ждём загрузки категорий, чтобы найти нужную по id
            onlineShopGlobalViewModel.categoriesLoaded.observe(viewLifecycleOwner) { loaded ->
                if (!loaded) return@observe
                val navController = (childFragmentManager
                    .findFragmentById(R.id.online_shop_nav_host_fragment) as NavHostFragment)
                    .navController
                // If no category matches, the SearchItem still carries categoryId but has an empty
                // title and a null image.
                val category = onlineShopGlobalViewModel.findCategoryById(categoryId)
                navController.navigate(
                    R.id.goodsCatalogFragment,
                    bundleOf("searchItem" to SearchItem(
                        SearchItemType.CATEGORY,
                        category?.title ?: "",
                        null,
                        null,
                        category?.img,
                        categoryId,
                        null
                    ))
                )
            }
        }
        // Runs right after the navigation decision. The category observer already holds categoryId
        // in its closure, so clearing the properties does not affect it.
        clearPropertyIds()
    }

    private fun clearPropertyIds() {
        setProperty(PRODUCT_ID_KEY, "")
        setProperty(CATEGORY_ID_KEY, "")
    }

    override fun setupObservables(binding: FragmentOnlineShopMainContainerBinding) {
        super.setupObservables(binding)

        //форматируем тексту обычной суммы в корзине
        binding.sumNotDiscountTv.paintFlags =
            binding.sumNotDiscountTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG

        val navController =
            (childFragmentManager.findFragmentById(R.id.online_shop_nav_host_fragment) as NavHostFragment).navController

        onlineShopGlobalViewModel.cart.observe(viewLifecycleOwner) { cartData ->
            resolveShoppingCartLayoutVisibility(navController)
            val sumCartWithDiscount = cartData.getSumWithDiscount()
            val sumCart = cartData.getTotalSum()

            // When the discounted sum is zero, sumTv is not updated and keeps its previous text.
            if (sumCartWithDiscount > BigDecimal.ZERO) {
                binding.sumTv.text = sumCartWithDiscount.toFormatPrice()
            }

            // Example: a total of 1000 and a discounted sum of 800 shows 800 in sumTv and 1000
            // struck through; equal sums hide the struck-through text.
            if (sumCart > cartData.getSumWithDiscount()) {
                binding.sumNotDiscountTv.isVisible = true
                binding.sumNotDiscountTv.text = sumCart.toFormatPrice()
            } else binding.sumNotDiscountTv.isVisible = false

        }

        // Visibility is recalculated on every screen change because the hide list depends on the
        // destination, not only on the cart.
        navController.addOnDestinationChangedListener { _, destination, _ ->

            resolveShoppingCartLayoutVisibility(navController)

            if (destination.id == R.id.shoppingCartFragment) binding.cartBtnTv.text =
                resources.getString(R.string.place_order)
            else binding.cartBtnTv.text =
                resources.getString(R.string.go_to_cart)

        }

        binding.shoppingCartActionBtn.setOnClickListener {
            // On the cart screen the button moves on to order placement; from any other screen, or
            // with no current destination, it opens the cart.
            navController.currentDestination?.id?.let { directionResId ->
                if (directionResId == R.id.shoppingCartFragment) {
                    val action = ShoppingCartFragmentDirections.actionShoppingCartFragmentToMakingOrderFragment()
                    navController.navigate(action)
                } else {
                    navController.navigate(R.id.shoppingCartFragment)
                }
            } ?: run {
                navController.navigate(R.id.shoppingCartFragment)
            }
        }

    }

    private fun resolveShoppingCartLayoutVisibility(navController: NavController) {
        val destinationId = navController.currentDestination?.id
        // Lists the checkout-flow screens and the product screen, where the cart button is always
        // hidden whatever the cart holds.
        val hideCartButton = destinationId in setOf(
            R.id.arigatoPointsConfirmationFragment,
            R.id.makingOrderFragment,
            R.id.pickUpPointFragment,
            R.id.orderActionResultFragment,
            R.id.paymentFragment,
            R.id.resetAutoConfirmationFragment,
            R.id.productFragment,
        )
        if (hideCartButton) {
            binding?.shoppingCartActionBtn?.isVisible = false
            return
        }

        // A cart that has not loaded yet counts as zero, so the button stays hidden until the
        // discounted sum is positive.
        val sumCartWithDiscount = onlineShopGlobalViewModel.cart.value?.getSumWithDiscount() ?: BigDecimal.ZERO
        binding?.shoppingCartActionBtn?.isVisible = sumCartWithDiscount > BigDecimal.ZERO
    }

}
