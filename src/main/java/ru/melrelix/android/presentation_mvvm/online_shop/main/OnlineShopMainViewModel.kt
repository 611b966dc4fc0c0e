/*
 * Backs the online shop main screen by loading special offers through paging and loading the main
 * sections, both filtered by the currently selected car. It also turns category taps and VIN
 * search results into navigation. setSelectedCar is the entry point: it stores the car, asks the
 * paging to refresh, then refetches sections. Both requests map the car to arguments the same way,
 * and results reach the view through LiveData.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.main

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.get
import ru.melrelix.android.data.domain.SpecialOfferInfo
import ru.melrelix.android.online_shop_api.apis.CommonApi
import ru.melrelix.android.online_shop_api.apis.RequestApi
import ru.melrelix.android.online_shop_api.models.CategoryItem
import ru.melrelix.android.online_shop_api.models.MainSectionsItem
import ru.melrelix.android.online_shop_api.models.SearchPartsByVinRequest
import ru.melrelix.android.online_shop_api.models.SpecialOffersItem
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.presentation_mvvm.online_shop.models.SearchItem
import ru.melrelix.android.presentation_mvvm.online_shop.models.SearchItemType
import ru.melrelix.android.presentation_mvvm.online_shop.models.SelectedCarModel
import ru.melrelix.android.presentation_mvvm.online_shop.models.SelectedCarModelType
import ru.melrelix.android.view.base.adapter.SimplePaging

class OnlineShopMainViewModel(
    application: Application
) : BaseNavViewModel(application) {

    /**
     * Both APIs are resolved from Koin through the application when the view model is constructed.
     */
    private val commonApi: CommonApi = application.get()
    private val requestApi: RequestApi = application.get()

    /**
     * Serves as the request page size and as the step for the page argument, so each next page
     * argument is the previous one plus 10.
     */
    private val PAGE_SIZE = 10

    /**
     * Read at request time by the page loader and getMainSections, not captured at construction,
     * so every request reflects the car set most recently.
     */
    private var selectedCarModel: SelectedCarModel? = null

    val mainSections = MutableLiveData<List<MainSectionsItem>>()

    private val specialOffersPaging = SimplePaging(
        scope = viewModelScope,
        pageSize = PAGE_SIZE,
        pageIncrementer = { page -> page + PAGE_SIZE },
        pageLoader = { page ->
            val specialOffers =
                when (val currentCar = selectedCarModel) {
                    // No car selected means every filter argument is null and only paging
                    // arguments are sent.
                    null -> commonApi.getSpecialOffers(
                        null,
                        null,
                        null,
                        null,
                        null,
                        PAGE_SIZE,
                        page
                    )
                    else -> when (currentCar.type) {
                        // A car picked by model sends its model id in the first filter slot and
                        // leaves the parameter slots null.
                        SelectedCarModelType.MODEL -> commonApi.getSpecialOffers(
                            currentCar.model?.id,
                            null,
                            null,
                            null,
                            null,
                            PAGE_SIZE,
                            page
                        )
                        // A car picked by parameters sends model, year, engine and transmission
                        // ids in slots two to five, with the first slot null; any missing part
                        // becomes null.
                        SelectedCarModelType.PARAMETERS -> commonApi.getSpecialOffers(
                            null,
                            currentCar.parameters?.model?.id,
                            currentCar.parameters?.year?.id,
                            currentCar.parameters?.engine?.id,
                            currentCar.parameters?.transmission?.id,
                            PAGE_SIZE,
                            page
                        )
                    }
                }
            await(specialOffers)?.data?.map { it.toSpecialOfferInfo() }
        }
    )

    val specialOffers: LiveData<List<SpecialOfferInfo>>
        get() = specialOffersPaging.immutableItems

    /**
     * The car is stored before refreshing so that both loaders read the new value.
     */
    fun setSelectedCar(car: SelectedCarModel?) {
        selectedCarModel = car
        specialOffersPaging.refresh()
        getMainSections()
    }

    fun onMainCategorySelected(categoryItem: CategoryItem) {
        // Positional arguments: category type, title (empty when null), image and category id,
        // with the other fields null.
        val searchItem = SearchItem(
            SearchItemType.CATEGORY,
            categoryItem.title.orEmpty(),
            null,
            null,
            categoryItem.img,
            categoryItem.id,
            null
        )
        navigate(
            OnlineShopMainFragmentDirections
                .actionOnlineShopMainFragmentToGoodsCatalogFragment()
                .setSearchItem(searchItem)
        )
    }

    /**
     * Runs under the custom loading indicator. Any error handling happens inside safeCall.
     */
    fun sendSearchPartsByVin(requestModel: SearchPartsByVinRequest) {
        withCustomLoading {
            val searchPartsByVinSingle = requestApi.searchPartsByVin(requestModel)
            // Navigates to the result sheet only when result is exactly true; false or a null body
            // leaves the screen as it is.
            searchPartsByVinSingle.safeCall({ data ->
                if (data?.result == true) {
                    navigate(
                        OnlineShopMainFragmentDirections
                            .actionOnlineShopMainFragmentToAutoSelectionByVinResultBottomSheet()
                    )
                }
            })
        }
    }

    /**
     * Hands the list to the paging helper, which it may use to drive loading of further pages.
     */
    fun rememberSpecialOffersRecyclerView(rv: RecyclerView) {
        specialOffersPaging.rememberRecyclerView(rv)
    }

    private fun SpecialOffersItem.toSpecialOfferInfo() = SpecialOfferInfo(
        id = id,
        title = title,
        img = img,
        text = text,
        url = url
    )

    /**
     * Uses the same car-to-argument mapping as the special offers loader, without the paging
     * arguments.
     */
    private fun getMainSections() {
        val getMainSectionsSingle =
            when (val currentCar = selectedCarModel) {
                null -> commonApi.getMainSections(null, null, null, null, null)
                else -> when (currentCar.type) {
                    SelectedCarModelType.MODEL -> commonApi.getMainSections(
                        currentCar.model?.id,
                        null,
                        null,
                        null,
                        null
                    )
                    SelectedCarModelType.PARAMETERS -> commonApi.getMainSections(
                        null,
                        currentCar.parameters?.model?.id,
                        currentCar.parameters?.year?.id,
                        currentCar.parameters?.engine?.id,
                        currentCar.parameters?.transmission?.id
                    )
                }
            }
        withCustomLoading {
            // postValue is used because the callback may run off the main thread. A null body
            // posts nothing, so the previous sections stay visible.
            getMainSectionsSingle.safeCall({ data ->
                data?.data?.let(mainSections::postValue)
            })
        }
    }
}
