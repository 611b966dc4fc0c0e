/*
 * Robolectric tests of paying part of a shopping cart with loyalty points. The stub server's
 * account gets 500 points and two cart lines, and the helpers open the cart, then ask for 300
 * points through the usage sheet and its number field. They wait until the server has recorded
 * that request. The tests then type the issued code, type a different one, or rebuild the shop
 * container from its saved state. The account's points and cart fields are read and written inside
 * synchronized(server), because the server answers the app's requests meanwhile.
 */
package ru.melrelix.android.presentation_mvvm.online_shop

import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melrelix.android.R
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.library.models.LoyalityPointsResponse
import ru.melrelix.android.presentation_mvvm.EditFieldBottomSheet
import ru.melrelix.android.presentation_mvvm.online_shop.shopping_cart.ArigatoPointsConfirmationFragment
import ru.melrelix.android.presentation_mvvm.online_shop.shopping_cart.ArigatoPointsUsageBottomSheet
import ru.melrelix.android.presentation_mvvm.online_shop.shopping_cart.ShoppingCartFragment

@RunWith(RobolectricTestRunner::class)
class PointsTest : ShopTest() {

    /** The cart with 4 700 ₽ of goods and 500 points on the account. */
    private fun cartWithPoints(): ShoppingCartFragment {
        // Items 101 and 201 are one each. The 4 700 ₽ awaited below is expected to be their total,
        // so changing the ids or counts changes every sum these tests check.
        synchronized(server) { account.points = 500; account.cart[101] = 1; account.cart[201] = 1 }
        // The points the home screen's points chip read from the server.
        koinContext.setProperty("LOYALTY_POINTS", LoyalityPointsResponse(500, 0))
        openShop()
        shopNav.navigate(R.id.shoppingCartFragment)
        val cart = screen<ShoppingCartFragment>()
        // Waiting for the total shows the cart has loaded from the server before any points
        // control is touched.
        cart.waitForText("4 700 ₽")
        return cart
    }

    /** The cart of cartWithPoints, and 300 of the points asked for. */
    private fun askForPoints(): ArigatoPointsConfirmationFragment {
        val cart = cartWithPoints()
        // The available points shown must match the 500 set on the account and in the
        // LOYALTY_POINTS property.
        assertEquals("500", cart.find<TextView>(R.id.arigatoPointsAvailableValueTv).text.toString())
        // The switch opens the usage sheet, whose value opens a field sheet on top. The typed 300
        // is confirmed there, then the usage sheet's confirm leads to the confirmation screen.
        cart.click(R.id.useArigatoPointsSwitchLayout)
        val usage = sheet<ArigatoPointsUsageBottomSheet>(cart)
        usage.click(R.id.arigatoPointsValue)
        val field = sheet<EditFieldBottomSheet>(usage)
        field.find<EditText>(R.id.field_edit).setText("300")
        field.click(R.id.btn_ready)
        usage.click(R.id.confirmBtn)
        val confirmation = screen<ArigatoPointsConfirmationFragment>()
        // The confirmation screen can appear before the request reaches the server. Waiting for
        // cartPointsRequested to be 300 makes sure a code exists for codeFor to return.
        waitFor("the code sent") { synchronized(server) { account.cartPointsRequested } == 300 }
        return confirmation
    }

    /**
     * Setting the text is all that submits the code. idle runs the main looper so the resulting
     * request and navigation have started before the caller checks.
     */
    private fun ArigatoPointsConfirmationFragment.enter(code: String) {
        find<EditText>(R.id.code_et).setText(code)
        idle()
    }

    @Test
    fun pointsAskedForAreAppliedWithTheSmsCode() {
        val confirmation = askForPoints()
        // The code is the one the server issued under the key points:<account id>; !! fails the
        // test if none was issued.
        confirmation.enter(server.codeFor("points:${account.id}")!!)
        val cart = screen<ShoppingCartFragment>()
        // 300 of the 500 points are applied, so the cart shows a 300 ₽ discount and 4 700 − 300 =
        // 4 400 ₽.
        waitFor("the points applied") { synchronized(server) { account.cartPointsApplied } == 300 }
        cart.waitForText("- 300 ₽")
        cart.waitForText("4 400 ₽")
        // With points applied, the card offering them is hidden.
        assertEquals(View.GONE, cart.find<View>(R.id.useArigatoPointsCard).visibility)
    }

    @Test
    fun thePointsSheetOutlivesARecreatedScreen() {
        val cart = cartWithPoints()
        cart.click(R.id.useArigatoPointsSwitchLayout)
        sheet<ArigatoPointsUsageBottomSheet>(cart)

        // The shop comes back from its saved state, as after a rotation (the activity itself, whose
        // nav host the test replaced, cannot be recreated here).
        val fm = activity.supportFragmentManager
        val saved = fm.saveFragmentInstanceState(fm.findFragmentById(R.id.nav_host_fragment)!!)
        // The new container is built only from the saved bundle, so the cart and its open sheet
        // must be restored from state rather than kept in memory.
        fm.beginTransaction().replace(R.id.nav_host_fragment, OnlineShopMainContainerFragment().apply { setInitialSavedState(saved) }).commitNow()

        val usage = sheet<ArigatoPointsUsageBottomSheet>(screen<ShoppingCartFragment>())
        // The restored sheet still shows the 500-point maximum read before the rebuild.
        assertEquals("500", usage.find<TextView>(R.id.arigatoPointsMaxValueTv).text.toString())
    }

    @Test
    fun wrongCodeIsShownAndAppliesNothing() {
        val confirmation = askForPoints()
        val right = server.codeFor("points:${account.id}")!!
        // Any code but the issued one: 1111, or 2222 when 1111 happens to be right.
        confirmation.enter(if (right == "1111") "2222" else "1111")
        // Two separate messages are checked: the screen's own text under the field, then the
        // server's message in an alert.
        waitFor("the error under the code") { confirmation.find<TextView>(R.id.message_tv).text.toString() == "Неверный код из сообщения" }
        assertEquals(View.VISIBLE, confirmation.find<View>(R.id.error_line).visibility)
        waitFor("the server's message") { alertMessage() == "Неверный код" }
        // Nothing is applied on the server and the flow stays on the confirmation screen.
        assertEquals(0, synchronized(server) { account.cartPointsApplied })
        assertEquals(R.id.arigatoPointsConfirmationFragment, shopNav.currentDestination?.id)
    }
}
