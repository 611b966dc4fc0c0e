/*
 * Presents the products of one section handed over through a Koin property, as a fixed list with
 * no paging or refresh. Everything is read once in init, and the goods list and page info are
 * derived from the same section.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.catalog

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import java.math.BigDecimal

import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.online_shop_api.models.CategoryItem
import ru.melrelix.android.online_shop_api.models.MainSectionsItem
import ru.melrelix.android.online_shop_api.models.ProductItem
import ru.melrelix.android.presentation_mvvm.online_shop.models.GoodsPageInfo
import ru.melrelix.android.presentation_mvvm.online_shop.models.QuickFilterModel

class RequestedGoodsCatalogViewModel(
    application: Application,
    getCategoryById: (Int) -> CategoryItem?
) : GoodsCatalogViewModelBase(application, getCategoryById) {
    companion object {
        const val REQUESTED_SECTION_KEY: String = "REQUESTED_SECTION_KEY"
    }

    /**
     * This is null when the property is missing or is not a MainSectionsItem.
     */
    private val section: MainSectionsItem?

    override val goodsPage: LiveData<List<ProductItem>>
    override val goodsPageInfo: MutableLiveData<GoodsPageInfo>
    override val quickFilters: MutableLiveData<List<QuickFilterModel>>
    override val staticFilters: MutableLiveData<List<QuickFilterModel>>

    init {
        // The requested section is handed over through a Koin property
        val sectionObject: Any? = getKoinContext().getProperty(REQUESTED_SECTION_KEY)
        section = if (sectionObject is MainSectionsItem) sectionObject else null
        // Without a section, this holds an empty list rather than null.
        goodsPage = MutableLiveData(section?.products?.toMutableList() ?: ArrayList())
        // The count is the number of products, so a section with 12 products gives 12, and a
        // missing section gives 0.
        goodsPageInfo = MutableLiveData(
            GoodsPageInfo(BigDecimal.ZERO, BigDecimal.ZERO,section?.products?.size?: 0)
        )
        // The filters are created without a value, so observers receive nothing from them.
        quickFilters = MutableLiveData()
        staticFilters = MutableLiveData()
    }

    /**
     * These are empty because the list is fixed at creation and there is nothing to track or
     * reload.
     */
    override fun rememberGoodsRecyclerView(rv: RecyclerView) {}
    override fun refreshGoods() {}
}
