/*
 * Tests the online shop's orders as reached from the profile: the list, one order's details,
 * payment, cancelling, receipts and returns. Orders are placed straight through ShopApis on the
 * stub server. The app is then built signed in and walked from the main page to the profile and
 * its orders card. The screens sit inside nested navigation hosts, so shownInMain walks down to
 * the top fragment and mainScreen waits until that fragment is of the wanted type and has a view.
 * Server state is read and changed under synchronized(server), either by markPaid or by setting a
 * status directly.
 */
package ru.melrelix.android.presentation_mvvm.online_shop

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.navigation.fragment.findNavController
import ru.melrelix.android.R
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation_mvvm.main.MainFragment
import ru.melrelix.android.presentation_mvvm.profile.ProfileFragment
import ru.melrelix.android.presentation_mvvm.online_shop.orders.OrdersListFragment
import ru.melrelix.android.view.AppActivity
import ru.melrelix.android.online_shop_api.models.CreateOrderRequest
import ru.melrelix.android.online_shop_api.models.OrderItem
import ru.melrelix.android.presentation_mvvm.online_shop.orders.order.OrderFragment
import ru.melrelix.android.presentation_mvvm.online_shop.orders.order.cancel.CancelOrderFragment
import ru.melrelix.android.presentation_mvvm.online_shop.orders.order.cancel.CancelOrderResultFragment
import ru.melrelix.android.presentation_mvvm.online_shop.orders.payment.PaymentFragmentInOrders
import ru.melrelix.android.presentation_mvvm.online_shop.orders.receipts.OrderReceiptsFragment
import ru.melrelix.android.presentation_mvvm.online_shop.orders.refund.ActionResultInOrdersFragment
import ru.melrelix.android.presentation_mvvm.online_shop.orders.refund.OrderReturnFragment
import stubserver.ShopApis

@RunWith(RobolectricTestRunner::class)
class OrdersTest : ShopTest() {

    /**
     * The orders' NavController, taken in openOrders and used to pop back from the receipts.
     */
    private lateinit var nav: NavController

    /** Two oil filters ordered to the first pick-up point, through the server's own API. */
    private fun placeOrder(): OrderItem = synchronized(server) {
        // The cart entry 101 is set to 2, which the created order is then made from.
        account.cart[101] = 2
        // caller is set only for this call and cleared in finally even when create throws; the
        // whole sequence holds the server lock.
        server.caller = account
        try {
            // order!! fails the test if the answer carries no order.
            ShopApis(server).Orders().create(CreateOrderRequest(name = "Иван", phone = "79990001122", pvzId = 1)).blockingGet().order!!
        } finally {
            server.caller = null
        }
    }

    /** The main tab's host (nested_nav_host_fragment in MainNavigationFragment) and its screen on top. */
    private fun shownInMain(): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
            ?.childFragmentManager?.primaryNavigationFragment?.childFragmentManager
            ?.findFragmentById(R.id.nested_nav_host_fragment)?.childFragmentManager?.fragments?.lastOrNull()

    /**
     * Waits until the main tab's top fragment is a T with a view, then returns it cast to T.
     */
    private inline fun <reified T : Fragment> mainScreen(): T {
        waitFor("${T::class.java.simpleName} on screen") { shownInMain() is T && shownInMain()?.view != null }
        return shownInMain() as T
    }

    /** The app from its launcher, signed in: the main page's profile button, then the profile's orders card. */
    private fun openOrders(): OrdersListFragment {
        // The token is stored before the activity is built, so the app starts signed in.
        koinContext.get<UserPreferences>().token = token
        // controller and activity are both replaced, so later helpers act on this activity.
        controller = Robolectric.buildActivity(AppActivity::class.java, launcherIntent()).setup()
        activity = controller.get()
        mainScreen<MainFragment>().click(R.id.action_profile)
        mainScreen<ProfileFragment>().click(R.id.orders_card_view)
        nav = mainScreen<OrdersListFragment>().findNavController()
        // The type is inferred from the return type, so this waits for the orders list again.
        return mainScreen()
    }

    /** Opens the order [id] from the orders list. */
    private fun openOrder(id: Int): OrderFragment {
        val list = openOrders()
        // The order's row appears only after the list loads; waiting for the product name then
        // makes sure the details have loaded.
        list.waitForText("Заказ №$id")
        list.find<View>(R.id.ordersRecycler).clickText("Заказ №$id")
        return mainScreen<OrderFragment>().apply { waitForText("Масляный фильтр") }
    }

    /**
     * first() fails the test if the account holds no order with this id.
     */
    private fun order(id: Int) = synchronized(server) { account.orders.first { it.id == id } }

    private fun OrderFragment.actionText() = find<TextView>(R.id.actionBtn).text.toString()

    @Test
    fun ordersAreListedAndAnUnpaidOneShowsItsDetailsAndIsPaidFromIt() {
        // Two orders are placed, so the list has to show both.
        val first = placeOrder()
        val placed = placeOrder()
        val list = openOrders()
        list.waitForText("Заказ №${placed.id}")
        assertTrue(texts(list.requireView()).contains("Заказ №${first.id}"))
        list.find<View>(R.id.ordersRecycler).clickText("Заказ №${placed.id}")
        val screen = mainScreen<OrderFragment>().apply { waitForText("Масляный фильтр") }
        val shown = texts(screen.requireView())
        // "2 товара" and "2 100 ₽" are the two filters as the app shows them. All texts on screen
        // serve as the failure message.
        assertTrue(shown.toString(), shown.containsAll(listOf("Заказ №${placed.id}", "Новый", "Москва, ул. Тверская, 1", "2 товара", "2 100 ₽")))
        assertEquals("Оплатить", screen.actionText())

        screen.click(R.id.actionBtn)
        val payment = mainScreen<PaymentFragmentInOrders>()
        // The payment WebView loads the server's pay page for the order.
        assertEquals(server.url("/shop/pay/${placed.id}"), shadowOf(payment.find<WebView>(R.id.paymentWebView)).lastLoadedUrl)
        server.markPaid(placed.id!!)
        // The order is marked paid on the server, then the success link with the order as
        // reference is opened; the app is expected to show the paid result.
        openLink(server.url("/shop/paysuccess?reference=${placed.id}"))
        assertEquals("Заказ №${placed.id} создан и оплачен", mainScreen<ActionResultInOrdersFragment>().find<TextView>(R.id.title).text.toString())
    }

    @Test
    fun newOrderIsCancelledAfterConfirmation() {
        val placed = placeOrder()
        openOrder(placed.id!!).click(R.id.cancelOrderBtn)
        val confirm = mainScreen<CancelOrderFragment>()
        assertEquals("Вы уверены, что хотите отменить Заказ №${placed.id}?", confirm.find<TextView>(R.id.title).text.toString())
        // returnBtn confirms the cancellation here, and the order is expected to be CANCELLED on
        // the server.
        confirm.click(R.id.returnBtn)
        val result = mainScreen<CancelOrderResultFragment>()
        assertEquals("Заказ №${placed.id} отменён", result.find<TextView>(R.id.title).text.toString())
        assertEquals(OrderItem.StatusEnum.CANCELLED, order(placed.id!!).status)
    }

    @Test
    fun orderPaidMeanwhileIsNotCancelledAndTheServerSaysWhy() {
        val placed = placeOrder()
        openOrder(placed.id!!).click(R.id.cancelOrderBtn)
        val confirm = mainScreen<CancelOrderFragment>()
        // The order is paid between opening the confirmation and confirming it, so the server
        // refuses. The alert shows the server's message, the confirmation screen stays and the
        // status stays CONFIRMED.
        server.markPaid(placed.id!!)
        confirm.click(R.id.returnBtn)
        waitFor("the server's answer") { alertMessage() == "Заказ нельзя отменить" }
        assertTrue(shownInMain() is CancelOrderFragment)
        assertEquals(OrderItem.StatusEnum.CONFIRMED, order(placed.id!!).status)
    }

    @Test
    fun receivedOrderShowsItsReceiptsAndReturnsTheGoodsChosen() {
        val placed = placeOrder()
        server.markPaid(placed.id!!)
        // Handed to the buyer.
        synchronized(server) { order(placed.id!!).status = OrderItem.StatusEnum.DONE }
        val screen = openOrder(placed.id!!)
        // A done order offers a return instead of payment and hides the cancel button.
        assertEquals("Вернуть товар", screen.actionText())
        assertEquals(View.GONE, screen.find<View>(R.id.cancelOrderBtn).visibility)

        screen.find<View>(R.id.buttonsRv).clickText("Чеки")
        val receipts = mainScreen<OrderReceiptsFragment>()
        receipts.find<View>(R.id.orderReceiptsRecycler).clickText("Кассовый чек")
        // The receipt opens outside the app as an ACTION_VIEW of the server's receipt URL.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(server.url("/shop/receipt/${placed.id}"), opened.dataString)
        // Returns from the receipts to the order through the stored NavController.
        nav.popBackStack()

        mainScreen<OrderFragment>().apply { waitForText("Масляный фильтр") }.click(R.id.actionBtn)
        val refund = mainScreen<OrderReturnFragment>()
        refund.waitForText("Масляный фильтр")
        val confirm = refund.find<View>(R.id.confirmBtn)
        // Nothing chosen and no reason yet: there is no return to confirm.
        assertFalse(confirm.isEnabled)
        val filter = { refund.find<View>(R.id.goodsItemsRecycler).row("Масляный фильтр") }
        filter().findViewById<View>(R.id.goodsSelectedIv).performClick()
        // The view model's selection is awaited, because the tap is handled asynchronously.
        waitFor("the goods chosen") { refund.viewModel.selectedProductsState.size == 1 }
        // The row takes no other tap until its counter is enabled again.
        waitFor("the total") { refund.find<TextView>(R.id.totalValueTv).text == "1 800 ₽" && filter().findViewById<View>(R.id.shopping_cart_counter_card).isEnabled }
        // One of the two filters goes back: the total is for one.
        filter().findViewById<View>(R.id.counter_minus_btn).performClick()
        // Two filters came to 1 800 ₽, so one filter is 900 ₽.
        waitFor("the total for one") { refund.find<TextView>(R.id.totalValueTv).text == "900 ₽" }
        // A reason is needed too.
        assertFalse(confirm.isEnabled)
        refund.find<EditText>(R.id.returnReasonEditText).setText("Не подошёл")
        idle()
        // With goods chosen and a reason given, confirm becomes enabled.
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        assertEquals("Возврат товара оформлен", mainScreen<ActionResultInOrdersFragment>().find<TextView>(R.id.title).text.toString())
        // isRefunded!! fails the test if the server left the flag null.
        assertTrue(order(placed.id!!).isRefunded!!)
    }
}
