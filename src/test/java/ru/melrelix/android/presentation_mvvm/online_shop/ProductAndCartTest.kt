/*
 * Tests the product screen and the cart against the stub server's catalog. Each test opens the
 * shop, reaches a product or the cart, and changes amounts with the app's buttons. It then waits
 * until both the server-side cart, read as a snapshot by cart(), and the shown counter or totals
 * agree. confirm() taps the positive button of the latest dialog for steps that ask before
 * deleting.
 */
package ru.melrelix.android.presentation_mvvm.online_shop

import android.content.Intent
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.melrelix.android.R
import ru.melrelix.android.presentation_mvvm.online_shop.main.OnlineShopMainFragment
import ru.melrelix.android.presentation_mvvm.online_shop.product.ProductFragment
import ru.melrelix.android.presentation_mvvm.online_shop.shopping_cart.ShoppingCartFragment

@RunWith(RobolectricTestRunner::class)
class ProductAndCartTest : ShopTest() {

    /**
     * Copies the server's cart inside the lock, so the comparisons in waitFor never read a map the
     * server is changing.
     */
    private fun cart() = synchronized(server) { account.cart.toMap() }

    @Test
    fun productShowsDetailsOthersAndShareAndAddsToTheCart() {
        openShop()
        screen<OnlineShopMainFragment>().find<View>(R.id.goodsSectionsRv).clickText("Масляный фильтр")
        val product = screen<ProductFragment>()
        product.waitForText("OF-100")
        // Replacement and recommended products from the server, each in its section.
        product.waitForText("Масляный фильтр усиленный")
        product.waitForText("Масло моторное 5W-30, 5 л")
        assertTrue(texts(product.requireView()).contains("Оригинальный масляный фильтр."))

        product.click(R.id.btn_share)
        // Sharing starts a chooser whose wrapped intent carries the text, and the test checks only
        // that it ends with the product's catalog path.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("catalogItem/101"))

        product.click(R.id.action_btn)
        // The counter and the cart change only after the server answers, so each step waits for
        // the server's cart first.
        waitFor("the product in the cart") { cart() == mapOf(101 to 1) }
        waitFor("the counter") { product.find<TextView>(R.id.counter_value).text.toString() == "1" }
        product.click(R.id.counter_plus_btn)
        waitFor("two in the cart") { cart() == mapOf(101 to 2) && product.find<TextView>(R.id.counter_value).text.toString() == "2" }
        product.click(R.id.counter_minus_btn)
        waitFor("one again") { cart() == mapOf(101 to 1) }

        // In the cart, the footer button opens the cart.
        product.click(R.id.action_btn)
        screen<ShoppingCartFragment>().waitForText("Масляный фильтр")
    }

    @Test
    fun plusStopsAtTheStockTheProductHas() {
        openShop()
        // The product screen is opened straight by id through the shop's graph, without going
        // through the home screen.
        shopNav.navigate(R.id.productFragment, android.os.Bundle().apply { putInt("productId", 401) })
        val product = screen<ProductFragment>()
        product.waitForText("Поперечины багажника")
        product.click(R.id.action_btn)
        waitFor("one in the cart") { cart() == mapOf(401 to 1) && product.find<TextView>(R.id.counter_value).text.toString() == "1" }
        product.click(R.id.counter_plus_btn)
        waitFor("the whole stock") { cart() == mapOf(401 to 2) && product.find<TextView>(R.id.counter_value).text.toString() == "2" }
        // Two items are the whole stock of product 401, as the test's name says, so the plus
        // button is disabled at 2.
        assertFalse(product.find<View>(R.id.counter_plus_btn).isEnabled)
    }

    @Test
    fun cartChangesAmountsDeletesAndClears() {
        synchronized(server) { account.cart[101] = 1; account.cart[201] = 1 }
        openShop()
        // The cart button lives two fragment levels above the shown screen and appears only once
        // the server reports a non-empty cart.
        waitFor("the cart button") { shown().parentFragment?.parentFragment?.view?.findViewById<View>(R.id.shopping_cart_action_btn)?.visibility == View.VISIBLE }
        activity.findViewById<View>(R.id.shopping_cart_action_btn).performClick()
        val cartScreen = screen<ShoppingCartFragment>()
        cartScreen.waitForText("Масло моторное 5W-30, 5 л")
        // 900 + 4200 - 400 discount
        cartScreen.waitForText("4 700 ₽")
        val rows = cartScreen.find<View>(R.id.goodsItemsRecycler)

        rows.row("Масляный фильтр").findViewById<View>(R.id.counter_plus_btn).performClick()
        waitFor("two filters") { cart() == mapOf(101 to 2, 201 to 1) }
        // Another filter adds 900 ₽: 4 700 + 900 = 5 600 ₽.
        cartScreen.waitForText("5 600 ₽")

        // Down from one asks first, then deletes.
        rows.row("Масло моторное 5W-30, 5 л").findViewById<View>(R.id.counter_minus_btn).performClick()
        confirm()
        waitFor("the oil deleted") { cart() == mapOf(101 to 2) }

        cartScreen.click(R.id.btnClearCart)
        confirm()
        waitFor("an empty cart") { cart().isEmpty() }
        // An empty cart leaves the cart screen.
        screen<OnlineShopMainFragment>()
    }

    private fun confirm() {
        val dialog = ShadowDialog.getLatestDialog()
        // idle lets the click's work reach the view model before the test polls the server.
        dialog.findViewById<View>(R.id.positive_btn).performClick()
        idle()
    }
}
