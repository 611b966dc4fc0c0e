/*
 * Loads a product for the product screen, then builds recommendation sections for it and exposes
 * both through LiveData. getProduct runs under withLoading, posts the product and, if the product
 * carries an id, starts getRecommendedProducts under withCustomLoading. That step sends two
 * catalog requests at the same time, waits for both, and turns the non-empty results into titled
 * sections.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.product

import android.app.Application
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.koin.android.ext.android.get
import ru.melrelix.android.R
import ru.melrelix.android.online_shop_api.apis.CatalogApi
import ru.melrelix.android.online_shop_api.models.GetProductResponseItem
import ru.melrelix.android.online_shop_api.models.MainSectionsItem
import ru.melrelix.android.online_shop_api.models.ProductItem
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel

class ProductViewModel(application: Application) : BaseNavViewModel(application) {

    private val catalogApi: CatalogApi = application.get()

    val product = MutableLiveData<GetProductResponseItem>()
    val recommendedProductsSections = MutableLiveData<List<MainSectionsItem>>()

    fun getProduct(id: Int) {
        withLoading {
            catalogApi.getProduct(id).safeCall {
                it?.item?.apply {
                    product.postValue(this)

                    // Recommendations are requested only when the loaded product has an id
                    this.id?.let {
                        // Kotlin resolves id to getProduct's parameter, not the product's own id
                        // property, because parameters take precedence over members of the apply
                        // receiver; the product's id only decides whether the call happens.
                        getRecommendedProducts(id)
                    }
                }
            }
        }
    }

    private fun getRecommendedProducts(id: Int) {
        withCustomLoading {

            // Each async block fills its own list, so the two concurrent requests never write to
            // the same collection.
            val youModifiedIt: MutableList<ProductItem> = mutableListOf()
            val lookingInThisCategory: MutableList<ProductItem> = mutableListOf()

            listOf(
                async {
                    catalogApi.getProductRecomendedProducts(id).safeCall {
                        it?.data?.apply {
                            lookingInThisCategory.addAll(this)
                        }
                    }
                },
                async {
                    catalogApi.getProductReplaceProducts(id).safeCall {
                        it?.data?.apply {
                            youModifiedIt.addAll(this)
                        }
                    }
                }
            ).awaitAll()

            val sections = mutableListOf<MainSectionsItem>()

            // Section order is fixed no matter which request finished first: replacement products
            // come first, then same-category products. An empty result is left out, so if both are
            // empty an empty list is posted.
            if (youModifiedIt.isNotEmpty()) {
                sections.add(
                    MainSectionsItem(
                        title = resources.getString(R.string.modified_part),
                        products = youModifiedIt
                    )
                )
            }

            if (lookingInThisCategory.isNotEmpty()) {
                sections.add(
                    MainSectionsItem(
                        title = resources.getString(R.string.looking_in_this_category),
                        products = lookingInThisCategory
                    )
                )
            }

            recommendedProductsSections.postValue(sections)
        }
    }
}
