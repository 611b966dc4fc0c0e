/*
 * Shows one shop product, loaded through ProductViewModel by the id from the navigation args, and
 * lets the user put it in the shared cart. When the product LiveData emits, the observer fills the
 * gallery, texts, points badge, characteristics list and prices. The cart itself lives in the
 * activity-scoped OnlineShopGlobalViewModel. The plus and minus buttons change it on an IO
 * coroutine, then return to the main thread, where resolveFooterByQuantity switches the footer
 * between add-to-cart mode and counter mode. Taps from the recommended sections reach this class
 * through GoodsSectionAdapterCallbacks and are forwarded to navigation or to the global view
 * model.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.product

import android.graphics.Paint
import android.view.Gravity
import android.view.View
import androidx.core.app.ShareCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.CarInfoSpecification
import ru.melrelix.android.databinding.FragmentProductBinding
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.online_shop_api.models.CategoryItem
import ru.melrelix.android.online_shop_api.models.MainSectionsItem
import ru.melrelix.android.online_shop_api.models.ProductItem
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.online_shop.GoodsSectionAdapterCallbacks
import ru.melrelix.android.presentation_mvvm.online_shop.GoodsSectionsRecyclerAdapter
import ru.melrelix.android.presentation_mvvm.online_shop.OnlineShopGlobalViewModel
import ru.melrelix.android.presentation_mvvm.online_shop.getPriceWithDiscount
import ru.melrelix.android.presentation_mvvm.online_shop.getProductMaxQuantityById
import ru.melrelix.android.presentation_mvvm.online_shop.getProductQuantityById
import ru.melrelix.android.presentation_mvvm.online_shop.getTotalPrice
import ru.melrelix.android.presentation_mvvm.online_shop.models.ProductCartInteraction
import ru.melrelix.android.presentation_mvvm.online_shop.toFormatPrice
import ru.melrelix.android.utils.setHtml
import ru.melrelix.android.view.garage.detail.CarFeaturesAdapter

class ProductFragment :
    BaseNavFragment<FragmentProductBinding, ProductViewModel>(FragmentProductBinding::inflate),
    GoodsSectionAdapterCallbacks {

    /**
     * Scoped to this fragment and created on first access, separately from the activity-scoped
     * cart view model below.
     */
    override val viewModel: ProductViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[ProductViewModel::class.java]
    }

    /**
     * productId from these args drives the product load and every cart read or change on this
     * screen.
     */
    val args by navArgs<ProductFragmentArgs>()

    /**
     * Shared at activity scope, so cart counts here match the other shop screens.
     */
    val onlineShopGlobalViewModel: OnlineShopGlobalViewModel by activityViewModels()

    private val productCharacteristicsAdapter = CarFeaturesAdapter()

    /**
     * Receives this fragment as its callbacks, so clicks inside recommended sections land in the
     * overrides below.
     */
    private val recommendedProductsAdapter = GoodsSectionsRecyclerAdapter(true, true, this)

    /**
     * Read and written only on the main thread: set in the click listeners and cleared inside
     * withContext(Dispatchers.Main). A tap that arrives while a cart change is still running is
     * dropped.
     */
    private var isCartUpdating = false

    override fun setupObservables(binding: FragmentProductBinding) {
        super.setupObservables(binding)

        binding.btnBack.setOnClickListener {
            viewModel.navigateBack()
        }

        // Keeps the existing paint flags and adds strike-through, so the pre-discount price shows
        // as crossed out.
        binding.priceNotDiscountTv.apply {
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }

        binding.productCharacteristicsRv.apply {
            adapter = productCharacteristicsAdapter
        }

        binding.recommendedProductsSectionsRv.apply {
            adapter = recommendedProductsAdapter
        }

        // check if already in cart
        resolveFooterByQuantity(
            onlineShopGlobalViewModel.cart.value?.let { cart ->
                cart.getProductQuantityById(args.productId)
            },
        )

        // The counter card is disabled and the flag set before the coroutine starts, so a second
        // tap cannot start a parallel cart change.
        binding.counterPlusBtn.setOnClickListener {
            if (isCartUpdating) return@setOnClickListener
            isCartUpdating = true
            binding.productCounterCard.isEnabled = false

            // Cart reads and changes run on IO; views are touched only after switching back to
            // Main.
            lifecycleScope.launch(Dispatchers.IO) {
                val productId = args.productId

                val productQuantity = onlineShopGlobalViewModel.cart.value?.let { cart ->
                    cart.getProductQuantityById(productId)
                }

                // A count of 1 or more means the item is already in the cart, so the amount is
                // increased; null or 0 adds it instead. For example, count 2 calls
                // increaseProductAmount, and null calls addProduct. The returned value becomes the
                // footer count.
                val newQuantity = if (productQuantity != null && productQuantity >= 1) {
                    onlineShopGlobalViewModel.increaseProductAmount(productId)
                } else {
                    onlineShopGlobalViewModel.addProduct(productId)
                }

                withContext(Dispatchers.Main) {
                    isCartUpdating = false
                    resolveFooterByQuantity(newQuantity)
                    binding.productCounterCard.isEnabled = true
                }
            }
        }

        binding.counterMinusBtn.setOnClickListener {
            if (isCartUpdating) return@setOnClickListener
            isCartUpdating = true
            binding.productCounterCard.isEnabled = false

            lifecycleScope.launch(Dispatchers.IO) {
                val productId = args.productId

                val productQuantity = onlineShopGlobalViewModel.cart.value?.let { cart ->
                    cart.getProductQuantityById(productId)
                }

                // Only a count above 1 is decreased. A count of 1, 0 or null deletes the item, and
                // if the returned value is null or not positive, the footer falls back to add
                // mode.
                val newQuantity = if (productQuantity != null && productQuantity > 1) {
                    onlineShopGlobalViewModel.decreaseProductAmount(productId)
                } else {
                    onlineShopGlobalViewModel.deleteProduct(productId)
                }

                withContext(Dispatchers.Main) {
                    isCartUpdating = false
                    resolveFooterByQuantity(newQuantity)
                    binding.productCounterCard.isEnabled = true
                }
            }
        }

        binding.actionBtn.setOnClickListener {
            val productQuantity =
                onlineShopGlobalViewModel.cart.value?.let { cart ->
                    cart.getProductQuantityById(args.productId)
                }

            // Not in the cart: it reuses the plus handler through performClick, so the same guard
            // and coroutine apply. Already in the cart: it opens the shopping cart instead.
            if (productQuantity == null || productQuantity <= 0) {
                binding.counterPlusBtn.performClick()
            } else {
                viewModel.navigate(
                    ProductFragmentDirections.actionProductFragmentToShoppingCartFragment(),
                )
            }
        }

        // Starts the load for the argument id; the observer below renders whatever the view model
        // publishes.
        viewModel.getProduct(args.productId)
        viewModel.product.observe(viewLifecycleOwner) {
            val gallery = it.gallery
            // With no images, both the pager and its indicator are hidden.
            if (gallery.isNullOrEmpty()) {
                binding.productGalleryViewpager.visibility = View.GONE

                binding.productGalleryIndicator.visibility = View.GONE
            } else {
                val adapter = ProductGalleryAdapter(gallery)
                binding.productGalleryViewpager.adapter = adapter

                // A single image hides only the indicator; the mediator is still attached below.
                if (gallery.size < 2) {
                    binding.productGalleryIndicator.visibility = View.GONE
                }

                // Tabs are made unclickable, so the indicator only follows swipes on the pager.
                TabLayoutMediator(binding.productGalleryIndicator, binding.productGalleryViewpager) { tab, position ->
                    tab.view.isClickable = false
                }.attach()
            }

            // Быстрые текстовые правки
            binding.toolbarTitle.text = it.title
            binding.title.text = it.title
            binding.goodsCountValueTv.text = it.quantity
            binding.goodsArtTv.text =
                String.format(resources.getString(R.string.vendorCodeMask), it.vendorCode)

            // Re-bound on each emission, so the shared text always uses the latest product title
            // and id.
            binding.btnShare.setOnClickListener { _ ->
                ShareCompat.IntentBuilder(requireContext())
                    .setType("text/plain")
                    .setText("${it.title}\nhttps://shop.example/catalogItem/${it.id}")
                    .startChooser()
            }

            // The badge shows only for a positive value; null or 0 hides it.
            if (it.arigatoPoints != null && it.arigatoPoints!! > 0) {
                binding.pointsToBeAwardedView.root.visibility = View.VISIBLE
                binding.pointsToBeAwardedView.pointsToBeAwardedValueTv.text =
                    String.format(
                        resources.getString(R.string.arigato_points_value_template_replenishment),
                        it.arigatoPoints,
                    )
            } else {
                binding.pointsToBeAwardedView.root.visibility = View.GONE
            }

            // A null description leaves the current text as it was.
            it.description?.let { description ->
                binding.aboutProductInfo.setHtml(description)
            }

            // Характеристики
            val additionalCharacteristics = arrayListOf<CarInfoSpecification>()

            val additionalCharacteristicsText = StringBuilder()

            // Builds "name: value" lines joined by newlines with no trailing newline. For example,
            // two entries give "A: 1\nB: 2".
            it.characteristics?.forEachIndexed { index, characteristic ->
                val isLast = index == (it.characteristics?.size ?: 0) - 1

                additionalCharacteristicsText.append(
                    "${characteristic.name}: ${characteristic.value}",
                )
                if (!isLast) additionalCharacteristicsText.append("\n")
            }

            // Adds the specifications row only when at least one characteristic was written.
            if (additionalCharacteristicsText.toString()
                    .isNotEmpty()
            ) {
                additionalCharacteristics.add(
                    CarInfoSpecification(
                        resources.getString(R.string.specifications),
                        additionalCharacteristicsText.toString(),
                    ),
                )
            }

            // Joins models with ",\n". For example, ["X", "Y"] gives "X,\nY". A null list gives
            // "", and the row is skipped.
            val models =
                it.models?.joinToString(
                    separator = ",\n",
                ) { model -> model } ?: ""
            if (models.isNotEmpty()) {
                additionalCharacteristics.add(
                    CarInfoSpecification(
                        resources.getString(R.string.suitable_for_models),
                        models,
                        needEllipsize = true,
                    ),
                )
            }

            // Adds the country row only when the country is neither null nor empty.
            if (it.country.isNullOrEmpty().not()) {
                additionalCharacteristics.add(
                    CarInfoSpecification(
                        resources.getString(
                            R.string.country_of_origin,
                        ),
                        it.country,
                    ),
                )
            }

            // With no rows at all, the whole characteristics list is hidden.
            if (additionalCharacteristics.isNotEmpty()) {
                binding.productCharacteristicsRv.visibility = View.VISIBLE
                productCharacteristicsAdapter.setItems(additionalCharacteristics)
            } else {
                binding.productCharacteristicsRv.visibility = View.GONE
            }

            // The discounted price is always shown. The crossed-out total appears only when it is
            // larger: total 1000 against discounted 800 shows both, while equal values hide the
            // old price.
            binding.priceTv.text = it.getPriceWithDiscount().toFormatPrice()
            it.getTotalPrice().apply {
                if (this > it.getPriceWithDiscount()) {
                    binding.priceNotDiscountTv.visibility = View.VISIBLE
                    binding.priceNotDiscountTv.text = this.toFormatPrice()
                } else {
                    binding.priceNotDiscountTv.visibility = View.GONE
                }
            }
        }

        // notifyDataSetChanged after submitList forces a full rebind even when the diff finds no
        // changes.
        viewModel.recommendedProductsSections.observe(
            viewLifecycleOwner,
        ) { recommendedProductsAdapter.submitList(it); recommendedProductsAdapter.notifyDataSetChanged() }
    }

    /**
     * Null or a count of 0 or less shows add mode: price visible, counter hidden, label aligned to
     * the end. A positive count shows counter mode. Safe calls on binding mean nothing happens
     * when there is no view binding.
     */
    fun resolveFooterByQuantity(productQuantity: Int?) {
        if (productQuantity == null || productQuantity <= 0) {
            // уровень футтера
            binding?.actionBtnTv?.gravity = Gravity.END or Gravity.CENTER_VERTICAL

            // под счетчики
            binding?.priceLayout?.visibility = View.VISIBLE
            binding?.productCounterCard?.visibility = View.GONE
            binding?.actionBtnTv?.text = resources.getString(R.string.add_to_shopping_cart)
        } else {
            binding?.productCounterCard?.visibility = View.VISIBLE
            binding?.counterValue?.text = productQuantity.toString()
            // Блок счетчиков

            if (productQuantity == onlineShopGlobalViewModel.cart.value?.let { cart ->
                    cart.getProductMaxQuantityById(args.productId)
                }
            ) {
                // The plus button is dimmed and disabled when the count equals the cart's maximum
                // for this product. When the cart value is null, the comparison is false and plus
                // stays enabled.
                binding?.counterPlusBtn?.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.white_50,
                        null,
                    ),
                )
                binding?.counterPlusBtn?.isEnabled = false
            } else {
                binding?.counterPlusBtn?.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.white,
                        null,
                    ),
                )
                binding?.counterPlusBtn?.isEnabled = true
            }
            // In counter mode the price block is hidden and the label is centred.
            binding?.actionBtnTv?.text = resources.getString(R.string.ready_label)
            binding?.priceLayout?.visibility = View.GONE
            binding?.actionBtnTv?.gravity = Gravity.CENTER
        }
    }

    /**
     * Puts the chosen section into a Koin property under REQUESTED_SECTION_KEY, then opens the
     * catalog with the use-requested-section flag set.
     */
    override fun onCategoryClicked(mainSectionsItem: MainSectionsItem) {
        koinContext.setProperty("REQUESTED_SECTION_KEY", mainSectionsItem)

        viewModel.navigate(
            ProductFragmentDirections.actionProductFragmentToGoodsCatalogFragment()
                .setUseRequestedSection(true),
        )
    }

    override fun onSubCategoryClicked(categoryItem: CategoryItem) {
    }

    override fun onProductClicked(productItem: ProductItem) {
        // A product with a null id is ignored. Otherwise this screen is opened again for the new
        // id.
        val productId = productItem.id?.toInt() ?: return

        viewModel.navigate(
            ProductFragmentDirections.actionProductFragmentSelf(
                productId,
            ),
        )
    }

    /**
     * Passes the change to the shared cart view model and returns its resulting quantity to the
     * adapter.
     */
    override suspend fun onProductCartInteraction(
        productItem: ProductItem,
        productCartInteraction: ProductCartInteraction,
    ): Int? {
        return onlineShopGlobalViewModel.onProductCartInteraction(productItem, productCartInteraction)
    }

    /**
     * Creates one page fragment per image URL. Pages are tied to this fragment through
     * FragmentStateAdapter.
     */
    inner class ProductGalleryAdapter(private val galleryUrls: List<String>) :
        FragmentStateAdapter(this@ProductFragment) {
        override fun getItemCount(): Int = galleryUrls.size

        override fun createFragment(position: Int): Fragment {
            return ProductGalleryItemFragment.newInstance(galleryUrls[position])
        }
    }
}
