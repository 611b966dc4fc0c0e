/*
 * Gives the signed-in account a copy of the stub's first welcome coupon and opens the garage
 * prompt to check its hint. It then skips the prompt and expects the welcome screen to show that
 * coupon's description.
 */
package ru.melrelix.android.older

import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melrelix.android.NotificationGarage
import ru.melrelix.android.R
import ru.melrelix.android.view.coupon.WelcomeFragment
import ru.melrelix.android.view.notification.NotificationFragment

/** The garage prompt: skipping it leads to the user's first coupon. */
@RunWith(RobolectricTestRunner::class)
class NotificationTest : OlderScreens() {

    @Test
    fun skippingThePromptOpensTheWelcomeCouponTheUserHas() {
        launch()
        signIn()
        val coupon = state.content.welcomeCoupons.first().copy(descr = "Скидка 10%")
        // Added under the state lock, since the app reads this same account through the stub
        // server to build the welcome screen.
        synchronized(state) { account.coupons += coupon }
        open(NotificationGarage)
        shown<NotificationFragment>()
        assertEquals(activity.getString(R.string.notification_garage_hint), view<TextView>(R.id.hint_tv).text.toString())

        click(R.id.skip_btn)
        shown<WelcomeFragment>()
        assertEquals("Скидка 10%", view<TextView>(R.id.description_tv).text.toString())
    }
}
