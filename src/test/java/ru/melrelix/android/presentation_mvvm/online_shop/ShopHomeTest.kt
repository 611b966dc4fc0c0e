/*
 * Tests the shop's home screen: it waits for the special offers and sections the server sent,
 * opens a product from a section and checks it gets the product's id. It then goes back and opens
 * a whole section's catalog from its reference button.
 */
package ru.melrelix.android.presentation_mvvm.online_shop

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melrelix.android.R
import ru.melrelix.android.presentation_mvvm.online_shop.catalog.GoodsCatalogFragment
import ru.melrelix.android.presentation_mvvm.online_shop.main.OnlineShopMainFragment
import ru.melrelix.android.presentation_mvvm.online_shop.product.ProductFragment

@RunWith(RobolectricTestRunner::class)
class ShopHomeTest : ShopTest() {

    @Test
    fun homeShowsSectionsAndOffersAndOpensProductsAndCategories() {
        openShop()
        val home = screen<OnlineShopMainFragment>()
        waitFor("special offers") { "Масло со скидкой 10%" in texts(home.requireView()) }
        val shown = texts(home.find(R.id.goodsSectionsRv))
        assertTrue(shown.toString(), shown.containsAll(listOf("Запчасти для ТО", "Масляный фильтр", "Аксессуары")))

        home.find<android.view.View>(R.id.goodsSectionsRv).clickText("Масляный фильтр")
        val product = screen<ProductFragment>()
        waitFor("the product") { "OF-100" in texts(product.requireView()).joinToString() }
        // The argument passed by navigation, not the shown text, ties the screen to product 101.
        assertEquals(101, product.args.productId)

        // Back on home, the sections are waited for again, because the screen's view may be
        // rebuilt.
        shopNav.popBackStack()
        val back = screen<OnlineShopMainFragment>()
        waitFor("sections again") { "Аксессуары" in texts(back.requireView()) }
        back.find<android.view.View>(R.id.goodsSectionsRv).row("Аксессуары").findViewById<android.view.View>(R.id.sectionReferenceBtn).performClick()
        val catalog = screen<GoodsCatalogFragment>()
        // The catalog's title is the name of the section it was opened from.
        assertEquals("Аксессуары", catalog.find<android.widget.TextView>(R.id.catalogTitleTv).text.toString())
    }
}
