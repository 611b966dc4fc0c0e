/*
 * Parses order JSON with the app's Moshi and checks its lenient reading: numbers and booleans
 * given as strings or as the other type, and enum values that are not listed. order wraps the
 * given object in a GetOrderResponse with result "1" and returns its order. It fails through !! if
 * either level is null.
 */
package ru.melrelix.android.utils

import android.app.Application
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melrelix.android.online_shop_api.models.GetOrderResponse
import ru.melrelix.android.online_shop_api.models.OrderItem

/** The app's Moshi (getMoshi(), as its Retrofit converter uses it) reading loose server JSON. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MoshiAdaptersTest {

    private fun order(json: String): OrderItem =
        getMoshi().adapter(GetOrderResponse::class.java).fromJson("""{"result":"1","order":$json}""")!!.order!!

    @Test
    fun readsStringNumbersBooleansAndUnknownEnums() {
        val order = order(
            """{"id":"42","status":"archived","deliveryType":"courier","isPayed":"true",
               "isRefunded":0,"productsAmount":true,"summ":"1500.50","discount":100}"""
        )
        // Traced: "42" becomes 42, "archived" maps to CANCELLED, "courier" to PVZ, "true" to true,
        // 0 to false, true to 1, and both amounts become BigDecimal.
        assertEquals(42, order.id)
        assertEquals(OrderItem.StatusEnum.CANCELLED, order.status)
        assertEquals(OrderItem.DeliveryTypeEnum.PVZ, order.deliveryType)
        assertEquals(true, order.isPayed)
        assertEquals(false, order.isRefunded)
        assertEquals(1, order.productsAmount)
        assertEquals(BigDecimal("1500.50"), order.summ)
        assertEquals(BigDecimal("100"), order.discount)
    }

    @Test
    fun unreadableValuesBecomeNullAndTheRestStillParses() {
        val order = order("""{"id":"abc","isPayed":{"x":1},"isRefunded":2,"status":"done","name":"A-1"}""")
        // "abc" and an object both become null and 2 reads as false, while the remaining fields
        // still parse.
        assertNull(order.id)
        assertNull(order.isPayed)
        assertEquals(false, order.isRefunded)
        assertEquals(OrderItem.StatusEnum.DONE, order.status)
        assertEquals("A-1", order.name)
    }
}
