/*
 * Holds shop state shared across screens: the current cart, the category tree with its main
 * category ids, and an optional selected car. Every cart change sends a CartApi request, then
 * fetches the cart again, posts it to cart and returns the product's quantity from that fresh
 * cart. Category lookups only find anything after sendRequestsForCategories has filled categories
 * and mainCategoryIds. The cart is first fetched when the view model is constructed.
 */
package ru.melrelix.android.presentation_mvvm.online_shop

import android.app.Application
import androidx.lifecycle.MutableLiveData
import org.koin.android.ext.android.get
import ru.melrelix.android.online_shop_api.apis.CartApi
import ru.melrelix.android.online_shop_api.apis.CatalogApi
import ru.melrelix.android.online_shop_api.models.AddProductRequest
import ru.melrelix.android.online_shop_api.models.BasketProductRequest
import ru.melrelix.android.online_shop_api.models.CategoryItem
import ru.melrelix.android.online_shop_api.models.GetCartResponseData
import ru.melrelix.android.online_shop_api.models.ProductItem
import ru.melrelix.android.presentation_mvvm.online_shop.models.ProductCartInteraction
import ru.melrelix.android.presentation_mvvm.online_shop.models.SelectedCarModel
import ru.melrelix.android.view.base.BaseViewModel

class OnlineShopGlobalViewModel(
    application: Application,
) : BaseViewModel(application) {

    /**
     * Both APIs are resolved from Koin through the application.
     */
    private val cartApi: CartApi = application.get()
    private val catalogApi: CatalogApi = application.get()

    val cart = MutableLiveData<GetCartResponseData>()

    /**
     * Holds the whole category tree, and nested children are searched recursively. It stays empty
     * until the first load and is replaced by each load.
     */
    var categories = listOf<CategoryItem>()
    var mainCategoryIds = listOf<Int>()
    val categoriesLoaded = MutableLiveData(false)

    val selectedCar = MutableLiveData<SelectedCarModel?>(null)

    init {
        refreshCart()
    }

    fun sendRequestsForCategories() {
        // Categories are requested first, then the main category ids, inside one loading block.
        withCustomLoading {
            getOnlineShopCategories()
            getOnlineShopMainCategoryIds()
        }
    }

    private suspend fun getOnlineShopCategories() {
        safeCall(catalogApi.getCategoriesList()) {
            // Null response data gives an empty list, and categoriesLoaded is still set to true.
            categories = it?.data ?: listOf()
            categoriesLoaded.postValue(true)
        }
    }

    private suspend fun getOnlineShopMainCategoryIds() {
        // All eight filter arguments are null. The response data is used as a list of category
        // ids.
        safeCall(catalogApi.getCategoriesWithProductsList(null, null, null, null, null, null, null, null)) {
            mainCategoryIds = it?.data ?: listOf()
        }
    }

    /**
     * Ids with no match in the tree are dropped, and the rest keep the order of mainCategoryIds.
     */
    fun getMainCategories(): List<CategoryItem> = mainCategoryIds.mapNotNull {
        findCategoryById(it)
    }

    fun findCategoryById(id: Int) = findCategoryByIdRecursively(categories, id)

    fun refreshCart() {
        withCustomLoading { getCart() }
    }

    fun clearCart() {
        withCustomLoading {
            await(cartApi.clear())
            getCart()
        }
    }

    // TODO может вернуть null
    private suspend fun getCart() = await(cartApi.getCart())?.data?.also {
        // The cart is posted only when data is present. Otherwise cart keeps its old value and the
        // method returns null.
        cart.postValue(it)
    }

    /**
     * Each mutation method returns null when the follow-up cart fetch gives no data.
     */
    suspend fun increaseProductAmount(productItemId: Int): Int? {
        await(cartApi.increaseProductAmount(BasketProductRequest(productItemId)))
        return getCart()?.getProductQuantityById(productItemId)
    }

    suspend fun decreaseProductAmount(productItemId: Int): Int? {
        await(cartApi.decreaseProductAmount(BasketProductRequest(productItemId)))
        return getCart()?.getProductQuantityById(productItemId)
    }

    suspend fun addProduct(productItemId: Int, amount: Int = 1): Int? {
        await(cartApi.addProduct(AddProductRequest(productItemId, amount)))
        return getCart()?.getProductQuantityById(productItemId)
    }

    suspend fun deleteProduct(productItemId: Int): Int? {
        await(cartApi.deleteProduct(BasketProductRequest(productItemId)))
        return getCart()?.getProductQuantityById(productItemId)
    }

    suspend fun onProductCartInteraction(
        productItem: ProductItem,
        productCartInteraction: ProductCartInteraction,
    ): Int? {
        // The decision uses the last posted cart, not a fresh fetch.
        val productQuantity = cart.value?.getProductQuantityById(productItem.id)
        var receivedProductQuantity: Int? = null
        when (productCartInteraction) {
            // Only reads the cached quantity and sends no request.
            ProductCartInteraction.GET_PRODUCT_AMOUNT -> receivedProductQuantity = productQuantity
            ProductCartInteraction.INCREASE_PRODUCT_AMOUNT ->
                receivedProductQuantity =
                    if (productQuantity != null && productQuantity >= 1) {
                        productItem.id?.let { increaseProductAmount(it) }
                    } else {
                        productItem.id?.let { addProduct(it) }
                    }
            ProductCartInteraction.DECREASE_PRODUCT_AMOUNT ->
                receivedProductQuantity =
                    if (productQuantity != null && productQuantity > 1) {
                        productItem.id?.let { decreaseProductAmount(it) }
                    } else {
                        productItem.id?.let { deleteProduct(it) }
                    }
            ProductCartInteraction.PRODUCT_CHOSENNESS_CHANGED -> receivedProductQuantity =
                productQuantity
            ProductCartInteraction.DELETE_PRODUCT_FROM_CART ->
                receivedProductQuantity =
                    productItem.id?.let {
                        deleteProduct(it)
                    }
        }
        return receivedProductQuantity
    }

    private fun findCategoryByIdRecursively(
        categories: List<CategoryItem>,
        id: Int,
    ): CategoryItem? {
        // The search is depth-first: each category is checked before its children, and the first
        // match wins.
        categories.forEach { category ->
            if (category.id == id) {
                return category
            }
            category.children?.let {
                val foundCategory = findCategoryByIdRecursively(it, id)
                if (foundCategory != null) {
                    return foundCategory
                }
            }
        }
        return null
    }
}
