/*
 * Declares the click callbacks a goods section list raises for section headers, products and
 * sub-categories, and inherits the cart-interaction callback from CartInteractionCallback.
 */
package ru.melrelix.android.presentation_mvvm.online_shop

import ru.melrelix.android.online_shop_api.models.CategoryItem
import ru.melrelix.android.online_shop_api.models.MainSectionsItem
import ru.melrelix.android.online_shop_api.models.ProductItem

interface GoodsSectionAdapterCallbacks : CartInteractionCallback {

    fun onCategoryClicked(item: MainSectionsItem)

    fun onProductClicked(item: ProductItem)

    fun onSubCategoryClicked(item: CategoryItem)
}
