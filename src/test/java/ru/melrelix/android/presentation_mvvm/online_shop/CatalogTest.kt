/*
 * Tests the goods catalogue reached from the shop's main screen. It covers listing a category's
 * products, sorting by price and setting a minimum price in a filter sheet, and narrowing the
 * maintenance parts catalogue with a quick filter. goods() keeps only the known product titles
 * from the list's texts, so headers and other rows do not disturb the order checks. Every change
 * is awaited, because the list reloads after a sheet is saved.
 */
package ru.melrelix.android.presentation_mvvm.online_shop

import android.view.View
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melrelix.android.R
import ru.melrelix.android.presentation_mvvm.EditFieldBottomSheet
import ru.melrelix.android.presentation_mvvm.online_shop.catalog.GoodsCatalogFragment
import ru.melrelix.android.presentation_mvvm.online_shop.catalog.GoodsFilterBottomSheet
import ru.melrelix.android.presentation_mvvm.online_shop.main.OnlineShopMainFragment

@RunWith(RobolectricTestRunner::class)
class CatalogTest : ShopTest() {

    /**
     * The category's three products, in the order the catalogue first lists them.
     */
    private val filters = listOf("Масляный фильтр", "Масляный фильтр усиленный", "Воздушный фильтр")

    /** The products the catalogue lists, in order. */
    private fun GoodsCatalogFragment.goods() = texts(find(R.id.goodsSectionsRv)).filter { it in filters || it.startsWith("Масло") }

    private fun GoodsCatalogFragment.sortingSheet(): GoodsFilterBottomSheet {
        // The first of the two buttons before the quick filters is the sorting one.
        find<RecyclerView>(R.id.rvStaticQuickFilters).getChildAt(0).performClick()
        // Runs the looper so the sheet is shown before it is looked up.
        idle()
        return sheet(this)
    }

    @Test
    fun categoryListsItsGoodsAndSortingByPriceReordersThem() {
        openShop()
        screen<OnlineShopMainFragment>().find<View>(R.id.catalogRv).clickText("Фильтры")
        val catalog = screen<GoodsCatalogFragment>()
        assertEquals("Фильтры", catalog.find<TextView>(R.id.catalogTitleTv).text.toString())
        waitFor("the category's goods") { catalog.goods() == filters }
        // The count text is the number followed by the noun for goods.
        waitFor("the count") { catalog.find<TextView>(R.id.goodsCountTv).text.toString() == "3 товара" }

        val sorting = catalog.sortingSheet()
        // Descending price, so the most expensive product comes first.
        sorting.find<RadioGroup>(R.id.filtersRadioGroup).check(R.id.descendingPriceRadioButton)
        sorting.click(R.id.saveFiltersSettingsBtn)
        waitFor("dearest first") { catalog.goods() == listOf("Воздушный фильтр", "Масляный фильтр усиленный", "Масляный фильтр") }

        // The lowest price, typed in, leaves out what costs less.
        val again = catalog.sortingSheet()
        again.click(R.id.minCostValue)
        // Tapping the minimum cost opens a field sheet nested inside the filter sheet.
        val field = sheet<EditFieldBottomSheet>(again)
        field.find<EditText>(R.id.field_edit).setText("1000")
        field.click(R.id.btn_ready)
        again.click(R.id.saveFiltersSettingsBtn)
        // The cheapest filter costs under 1000 and drops out, while the rest keep their
        // descending-price order.
        waitFor("from 1000 up") { catalog.goods() == listOf("Воздушный фильтр", "Масляный фильтр усиленный") }
        waitFor("the count") { catalog.find<TextView>(R.id.goodsCountTv).text.toString() == "2 товара" }
    }

    @Test
    fun maintenancePartsFilterByTheMaintenanceChosen() {
        openShop()
        screen<OnlineShopMainFragment>().click(R.id.spare_parts_for_regulatory_maintenance_card)
        val catalog = screen<GoodsCatalogFragment>()
        assertEquals("Запчасти для ТО", catalog.find<TextView>(R.id.catalogTitleTv).text.toString())
        // The quick-filter labels load with the page, so the test waits for one before tapping it.
        catalog.waitForText("ТО-1")
        waitFor("every maintenance part") { catalog.goods().containsAll(filters) }

        catalog.find<View>(R.id.rvQuickFilters).clickText("ТО-1")
        // With the first maintenance chosen, the oil is listed and the air filter is not.
        waitFor("the parts of the first maintenance") { "Масло моторное 5W-30, 5 л" in catalog.goods() && "Воздушный фильтр" !in catalog.goods() }
    }
}
