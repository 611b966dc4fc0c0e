/*
 * Loads recommended products when the screen is bound and publishes them as one titled section in
 * recommendedProductsSections for the cart screen to observe.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.shopping_cart

import android.app.Application
import androidx.lifecycle.MutableLiveData
import org.koin.android.ext.android.get
import ru.melrelix.android.R
import ru.melrelix.android.online_shop_api.apis.CartApi
import ru.melrelix.android.online_shop_api.models.MainSectionsItem
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel

class ShoppingCartViewModel(application: Application) : BaseNavViewModel(application) {

    /**
     * Taken from Koin through the application when the view model is created.
     */
    private val cartApi: CartApi = application.get()

    val recommendedProductsSections = MutableLiveData<List<MainSectionsItem>>()

    override fun onBinding() {
        super.onBinding()

        // The request starts on every onBinding call, after the base class has done its own
        // binding work.
        getRecommendedProducts()
    }

    private fun getRecommendedProducts(){
        withCustomLoading {
            cartApi.getRecomendedProducts().safeCall {
                // Nothing is posted for a null response, null data or an empty list, so observers
                // keep whatever value they had before.
                if(it?.data?.isNotEmpty() == true){
                    // The products are wrapped in a single section titled with the localized
                    // string, and the two middle constructor arguments are left null.
                    recommendedProductsSections.postValue(
                        listOf(MainSectionsItem(
                            resources.getString(R.string.recommended_products),
                            null,
                            null,
                            it.data
                        ))
                    )
                }
            }
        }
    }
}
