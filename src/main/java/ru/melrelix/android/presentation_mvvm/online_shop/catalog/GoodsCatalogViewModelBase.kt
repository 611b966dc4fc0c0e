/*
 * Abstract catalog view model that holds the filter state the screen sets and exposes read-only
 * LiveData for the goods page, its info, and the quick and static filters. It leaves loading and
 * the RecyclerView hookup to subclasses. It also shares one grouping routine that turns a flat
 * product list into sections. That routine reads filtersSettings at call time, so the filter must
 * be set before grouping.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.catalog

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import ru.melrelix.android.online_shop_api.models.CategoryItem
import ru.melrelix.android.online_shop_api.models.MainSectionsItem
import ru.melrelix.android.online_shop_api.models.ProductItem
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.presentation_mvvm.online_shop.models.GoodsPageInfo
import ru.melrelix.android.presentation_mvvm.online_shop.models.QuickFilterModel

abstract class GoodsCatalogViewModelBase(
    application: Application,
    protected val getCategoryById: (Int) -> CategoryItem?
) : BaseNavViewModel(application) {

    // открытые наружу поля
    var selectedQuickFilterId: Int? = null
    /**
     * Starts as sorting by popularity with no price limits, which is the only setting that makes
     * groupProducts split by category.
     */
    var filtersSettings: FiltersSettings = defaultFilterSettings
    // внешне хотим только слушать результаты
    abstract val goodsPage: LiveData<List<ProductItem>>
    abstract val goodsPageInfo: LiveData<GoodsPageInfo?>
    abstract val quickFilters: LiveData<List<QuickFilterModel>>
    abstract val staticFilters: LiveData<List<QuickFilterModel>>

    /**
     * Mutable and publicly reassignable, unlike the LiveData above; observers attached before a
     * reassignment keep listening to the old instance.
     */
    var onPageLoaded: MutableLiveData<Boolean> = MutableLiveData()

    abstract fun refreshGoods()

    abstract fun rememberGoodsRecyclerView(rv: RecyclerView)

    // обобщение подготовки заголовков для секций товаров;
    // товары без категории или без её названия попадают в секцию без заголовка
    fun groupProducts(products: List<ProductItem>): List<MainSectionsItem> {
        // Any other sort keeps the given order as one untitled section; an empty list still yields
        // one empty section.
        if (filtersSettings.filterType != FilterType.BY_POPULARITY)
            return listOf(
                MainSectionsItem(
                    null,
                    null,
                    null,
                    products
                )
            )
        else {
            // Each entry holds a title, a category id and its products; sections appear in order
            // of first occurrence, and an empty input yields no sections.
            val groups: MutableList<Triple<String, Int?, MutableList<ProductItem>>> = mutableListOf()
            products.forEach {
                val category = it.categoryId?.let { id -> getCategoryById(id) }
                val title = category?.title
                if (category != null && !title.isNullOrEmpty()) {
                    // Groups are matched by title, not id, so two categories with the same title
                    // merge under the first id seen. Example: A(cat 1 "Oil"), B(no category),
                    // C(cat 1) gives [Oil,1:[A,C]], [untitled:[B]].
                    val currentGroup = groups.firstOrNull { group -> group.first == title }
                    if (currentGroup == null) groups.add(
                        Triple(
                            category.title!!,
                            it.categoryId!!,
                            mutableListOf(it)
                        )
                    )
                    else currentGroup.third.add(it)
                } else {
                    // The untitled bucket uses an empty title as its key; titled groups need a
                    // non-empty title, so the two never collide.
                    if (groups.firstOrNull { group -> group.first == "" } == null) groups.add(
                        Triple(
                            "",
                            -1,
                            mutableListOf()
                        )
                    )
                    groups.firstOrNull { group -> group.first == "" }?.third?.add(it)
                }
            }

            // The untitled bucket's -1 id is dropped here and becomes a section with null title
            // and id.
            return groups.map { group ->
                if (group.first == "") MainSectionsItem(
                    null,
                    null,
                    null,
                    group.third
                )
                else MainSectionsItem(
                    group.first,
                    group.second,
                    null,
                    group.third
                )
            }
        }
    }

    companion object {
        val defaultFilterSettings = FiltersSettings(FilterType.BY_POPULARITY, null, null)
    }
}
