/*
 * Requests search suggestions for a text query, optionally narrowed by the car the user selected,
 * and publishes them as display sections. getSearchSuggestion picks which filter ids to send and
 * runs the request inside withCustomLoading and safeCall. On a response with data, it turns that
 * data into up to three sections through toSearchSectionModel and posts them to searchSections. A
 * response without data posts nothing, leaving the previous value in place for observers.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.search

import android.app.Application

import androidx.lifecycle.MutableLiveData

import java.math.BigDecimal

import org.koin.android.ext.android.get

import ru.melrelix.android.R
import ru.melrelix.android.online_shop_api.apis.CommonApi
import ru.melrelix.android.online_shop_api.models.GetSearchSuggestionResponseData
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.presentation_mvvm.online_shop.toFormatPrice
import ru.melrelix.android.presentation_mvvm.online_shop.models.SearchItem
import ru.melrelix.android.presentation_mvvm.online_shop.models.SearchItemType
import ru.melrelix.android.presentation_mvvm.online_shop.models.SearchSectionModel
import ru.melrelix.android.presentation_mvvm.online_shop.models.SelectedCarModel
import ru.melrelix.android.presentation_mvvm.online_shop.models.SelectedCarModelType

class OnlineShopSearchViewModel(application: Application) : BaseNavViewModel(application) {

    private val SEARCH_SUGGESTION_RESULT_COUNT = 3

    /**
     * The API client is resolved from Koin through the application.
     */
    private val commonApi : CommonApi = application.get()

    val searchSections = MutableLiveData<List<SearchSectionModel>>()

    fun getSearchSuggestion(query: String, selectedCarModel: SelectedCarModel?) {
        // With no car, every filter is null. A MODEL selection sends only the model id. PARAMETERS
        // sends the nested model, year, engine and transmission ids in the later slots and leaves
        // the model-id slot null. A missing nested object sends null in its place.
        val getSearchSuggestionListSingle = if (selectedCarModel == null) {
            commonApi.getSearchSuggestion(query, SEARCH_SUGGESTION_RESULT_COUNT, null, null, null, null, null)
        } else when(selectedCarModel.type) {
            SelectedCarModelType.MODEL -> {
                commonApi.getSearchSuggestion(
                    query, SEARCH_SUGGESTION_RESULT_COUNT,
                    selectedCarModel.model?.id,
                    null, null, null, null
                )
            }
            SelectedCarModelType.PARAMETERS -> {
                commonApi.getSearchSuggestion(
                    query, SEARCH_SUGGESTION_RESULT_COUNT,
                    null,
                    selectedCarModel.parameters?.model?.id,
                    selectedCarModel.parameters?.year?.id,
                    selectedCarModel.parameters?.engine?.id,
                    selectedCarModel.parameters?.transmission?.id
                )
            }
        }

        withCustomLoading {
            // postValue is usable from any thread, not only the main one.
            getSearchSuggestionListSingle.safeCall {  response ->
                response?.data?.let { toSearchSectionModel(it) }?.let { it ->
                    searchSections.postValue(it)
                }
            }
        }
    }

    private fun toSearchSectionModel(data: GetSearchSuggestionResponseData): List<SearchSectionModel> {
        // Entries whose query or title is null are dropped by mapNotNull rather than shown blank.
        val queryList = data.lastQueries?.mapNotNull {
            it.query?.let {
                SearchItem(
                    type = SearchItemType.QUERY,
                    title = it,
                    subTitle = null,
                    whiteSubTitle = false,
                    img = null,
                    categoryId = null,
                    productId = null
                )
            }
        }
        val categories = data.categories?.mapNotNull {
            it.title?.let { title ->
                SearchItem(
                    type = SearchItemType.CATEGORY,
                    title = title,
                    subTitle = resources.getString(R.string.categories),
                    whiteSubTitle = false,
                    img = it.img,
                    categoryId = it.id,
                    productId = null
                )
            }
        }

        val productItems = data.products?.let { products ->
            products.mapNotNull { searchProduct ->
                searchProduct.title?.let {
                    // The shown price is the price minus the discount, with a missing discount
                    // counting as zero: a price of 1000 and a discount of 150 give 850, which
                    // toFormatPrice then formats. A null price leaves the subtitle null, which the
                    // row hides.
                    val price = searchProduct.price?.let {
                        val discount = searchProduct.discount ?: BigDecimal.ZERO
                        it.subtract(discount)
                    }
                    SearchItem(
                        type = SearchItemType.PRODUCT,
                        title = it,
                        subTitle = price?.toFormatPrice()?.let {
                            it
                        },
                        whiteSubTitle = true,
                        img = searchProduct.image,
                        categoryId = null,
                        productId = searchProduct.id
                    )
                }
            }
        }

        // Sections go in a fixed order: recent queries, then categories, then products. A null
        // list adds no section, but an empty list still adds an empty section.
        return ArrayList<SearchSectionModel>().apply {
            queryList?.let { add(SearchSectionModel(it)) }
            categories?.let { add(SearchSectionModel(it)) }
            productItems?.let { add(SearchSectionModel(it)) }
        }
    }

}
