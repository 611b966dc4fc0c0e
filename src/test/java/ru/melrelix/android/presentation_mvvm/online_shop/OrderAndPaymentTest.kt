/*
 * Tests ordering from the shop cart. A one-item cart leads to the order form, where a pick-up
 * point is chosen by tapping the map or a courier address is typed in, and pay then sends the
 * contacts and the order. Orders and the cart are read from the server's account under its lock,
 * to check the delivery type, the address, the paid flag and that the cart empties. Payment opens
 * the server's pay page in a WebView, and success or error links open a result screen whose title
 * says whether the order is paid. A server error leaves the user in the cart with the cart
 * unchanged.
 */
package ru.melrelix.android.presentation_mvvm.online_shop

import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melrelix.android.R
import ru.melrelix.android.online_shop_api.models.OrderItem
import ru.melrelix.android.presentation_mvvm.online_shop.make_order.MakingOrderFragment
import ru.melrelix.android.presentation_mvvm.online_shop.make_order.payment.PaymentFragment
import ru.melrelix.android.presentation_mvvm.online_shop.make_order.pick_up_point.PickUpPointFragment
import ru.melrelix.android.presentation_mvvm.online_shop.orders.OrderActionResultFragment
import ru.melrelix.android.presentation_mvvm.online_shop.shopping_cart.ShoppingCartFragment
import ru.melrelix.android.view.SpinnerEditText
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.mapview.MapView

@RunWith(RobolectricTestRunner::class)
class OrderAndPaymentTest : ShopTest() {

    /**
     * Null while the server holds no order for the account.
     */
    private fun order(): OrderItem? = synchronized(server) { account.orders.firstOrNull() }

    /** From the cart (one oil filter) to the order form, the way the cart button leads. */
    private fun orderForm(): MakingOrderFragment {
        // Product 101 with quantity 1 is put in before the shop opens, so the cart loads it.
        synchronized(server) { account.cart[101] = 1 }
        openShop()
        activity.findViewById<View>(R.id.shopping_cart_action_btn).performClick()
        idle()
        screen<ShoppingCartFragment>().waitForText("Масляный фильтр")
        // The same cart button, now labelled for placing the order, opens the form when pressed
        // the second time.
        assertEquals("Оформить заказ", activity.findViewById<TextView>(R.id.cartBtnTv).text.toString())
        activity.findViewById<View>(R.id.shopping_cart_action_btn).performClick()
        idle()
        // The fragment type is inferred from the return type.
        return screen()
    }

    /** The contacts, typed in last. */
    private fun MakingOrderFragment.pay() {
        mapOf(R.id.name_edit to "Иван", R.id.surname_edit to "Петров", R.id.phone_edit to "79990001122",
            R.id.email_edit to "ivan@example.com").forEach { (id, text) -> find<SpinnerEditText>(id).setText(text) }
        // No idle after pay; callers wait on the screen that follows.
        click(R.id.payBtn)
    }

    /** Picks the pick-up point at [point] by a tap on its placemark on the map. */
    private fun MakingOrderFragment.pickUpPointOnTheMap(point: Point) {
        click(R.id.pickUpPointSelectionBtn)
        val pickUp = screen<PickUpPointFragment>()
        val map = pickUp.find<MapView>(R.id.mapView)
        // The points must be loaded before a tap can land on a placemark.
        waitFor("the points on the map") { pickUp.viewModel.pickUpPoints.value != null }
        // The map takes the screen below the search, so a placemark has a place to be tapped.
        assertTrue(map.height > 0)
        // Centres the camera on the point at zoom 12 with zero animation time, so the placemark
        // sits in the middle of the view.
        map.map.move(CameraPosition(point, 12f, 0f, 0f), Animation(Animation.Type.SMOOTH, 0f), null)
        val x = map.width / 2f
        val y = map.height / 2f
        // A down and an up at the centre, 10 ms apart, make a tap on the placemark.
        map.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        map.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0))
        // The continue panel appears once a point is selected.
        waitFor("the point's details") { pickUp.find<View>(R.id.continueLayout).visibility == View.VISIBLE }
        pickUp.click(R.id.btnContinue)
    }

    @Test
    fun orderToAPickUpPointIsCreatedUnpaidAndOpensThePayPage() {
        val form = orderForm()
        form.pickUpPointOnTheMap(Point(55.757, 37.613))
        val back = screen<MakingOrderFragment>()
        // The chosen point's address shows on the form.
        back.waitForText("Москва, ул. Тверская, 1")
        // The point's delivery price is added to the 900 ₽ filter.
        back.waitForText("1 200 ₽")

        back.pay()
        val payment = screen<PaymentFragment>()
        val order = order()!!
        // PVZ is the pick-up point delivery type, and the point's address is stored in pvz.
        assertEquals(OrderItem.DeliveryTypeEnum.PVZ, order.deliveryType)
        assertEquals("Москва, ул. Тверская, 1", order.pvz)
        assertFalse(order.isPayed!!)
        // The WebView loads the server's pay page for this order's id.
        assertEquals(server.url("/shop/pay/${order.id}"), shadowOf(payment.find<WebView>(R.id.paymentWebView)).lastLoadedUrl)
        // Placing the order empties the cart on the server.
        assertTrue(synchronized(server) { account.cart.isEmpty() })
    }


    @Test
    fun paymentResultLinkShowsPaidOrNot() {
        val form = orderForm()
        form.pickUpPointOnTheMap(Point(55.757, 37.613))
        screen<MakingOrderFragment>().waitForText("1 200 ₽")
        screen<MakingOrderFragment>().pay()
        screen<PaymentFragment>()
        val id = order()!!.id!!
        // The bank pays the order and sends the app back to the success link.
        server.markPaid(id)
        // The success link carries the order id as its reference.
        openLink(server.url("/shop/paysuccess?reference=$id"))
        val result = screen<OrderActionResultFragment>()
        assertEquals("Заказ №$id создан и оплачен", result.find<TextView>(R.id.title).text.toString())
        assertTrue(order()!!.isPayed!!)
    }

    @Test
    fun failedOrAbandonedPaymentLeavesTheOrderUnpaid() {
        orderForm().pickUpPointOnTheMap(Point(55.757, 37.613))
        screen<MakingOrderFragment>().waitForText("1 200 ₽")
        screen<MakingOrderFragment>().pay()
        screen<PaymentFragment>()
        val id = order()!!.id!!
        // The error link alone, with no payment made, gives the unpaid title.
        openLink(server.url("/shop/payerror?reference=$id"))
        assertEquals("Заказ №$id создан, но не оплачен", screen<OrderActionResultFragment>().find<TextView>(R.id.title).text.toString())
        assertFalse(order()!!.isPayed!!)
    }

    @Test
    fun courierDeliveryPricesTheAddressForTheOrder() {
        val form = orderForm()
        form.click(R.id.expressDeliveryBtn)
        mapOf(R.id.cityEdit to "Москва", R.id.streetEdit to "Тверская", R.id.houseEdit to "7").forEach { (id, text) ->
            val field = form.find<SpinnerEditText>(id)
            field.setText(text)
            // Leaving the field prices the address.
            field.findViewById<EditText>(R.id.edit_text).onFocusChangeListener.onFocusChange(field, false)
        }
        // 900 ₽ and 600 ₽ for the courier.
        form.waitForText("1 500 ₽")
        // A look at the pick-up points and back: each field keeps what was typed in it.
        form.click(R.id.pickupPointBtn)
        // Switches to pick-up and opens the map, then goes back without choosing a point.
        form.click(R.id.pickUpPointSelectionBtn)
        screen<PickUpPointFragment>().click(R.id.btn_back)
        val back = screen<MakingOrderFragment>()
        // Back to courier delivery, where the typed address must still be in place.
        back.click(R.id.expressDeliveryBtn)

        back.pay()
        // The order shows up on the server once pay is handled; no payment screen is awaited here.
        waitFor("an order") { order() != null }
        assertEquals(OrderItem.DeliveryTypeEnum.ADDRESS, order()!!.deliveryType)
        // The address is stored as city, street and house joined by commas.
        assertEquals("Москва, Тверская, 7", order()!!.address)
    }

    @Test
    fun missingNameIsTheServersErrorAndLeavesTheCart() {
        val form = orderForm()
        form.click(R.id.expressDeliveryBtn)
        form.find<SpinnerEditText>(R.id.cityEdit).setText("Москва")
        form.find<SpinnerEditText>(R.id.streetEdit).setText("Тверская")
        form.find<SpinnerEditText>(R.id.houseEdit).setText("7")
        // The name is cleared, so the server answers with an error.
        form.find<SpinnerEditText>(R.id.name_edit).setText("")
        form.click(R.id.payBtn)
        waitFor("the server's error") { alertMessage() == "Укажите имя" }
        // After the error, the cart screen is shown.
        screen<ShoppingCartFragment>()
        assertEquals(null, order())
        // No order is made, and the cart still holds product 101 with quantity 1.
        assertEquals(mapOf(101 to 1), synchronized(server) { account.cart.toMap() })
    }
}
