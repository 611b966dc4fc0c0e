/*
 * Walks the welcome coupon from its offer to the coupon itself. A copy of the stub's first welcome
 * coupon with known texts is placed in Koin, and the welcome screen shows its first pair of texts.
 * The bonus button leads to the coupon screen with the second pair and a QR image, and the
 * toolbar's share action starts a chooser.
 */
package ru.melrelix.android.older

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melrelix.android.R
import ru.melrelix.android.Welcome
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.library.models.CouponData
import ru.melrelix.android.presentation.coupon.WelcomePresenter
import ru.melrelix.android.view.coupon.CouponFragment
import ru.melrelix.android.view.coupon.WelcomeFragment

/** The welcome coupon: its offer, then the coupon with its QR code to show or share. */
@RunWith(RobolectricTestRunner::class)
class CouponTest : OlderScreens() {

    @Test
    fun theWelcomeCouponOpensWithItsQrCodeAndIsShared() {
        launch()
        // Only the four texts are replaced; the rest of the coupon comes from the stub content.
        val coupon: CouponData = state.content.welcomeCoupons.first().copy(
            descr = "Скидка 10%", descrSmall = "на первое ТО", descr2 = "Код купона", descr2Small = "Покажите мастеру"
        )
        // The welcome screen takes its coupon from this property, so it is set before open.
        koinContext.setProperty(WelcomePresenter.COUPON, coupon)
        open(Welcome)
        shown<WelcomeFragment>()
        assertEquals("Скидка 10%", view<TextView>(R.id.description_tv).text.toString())
        assertEquals("на первое ТО", view<TextView>(R.id.small_description_tv).text.toString())

        // After the tap the same description_tv id belongs to the coupon screen, which shows
        // descr2 in place of descr.
        click(R.id.receive_bonus_btn)
        shown<CouponFragment>()
        waitFor("coupon") { view<TextView>(R.id.description_tv).text == "Код купона" }
        assertEquals("Покажите мастеру", view<TextView>(R.id.small_description_tv).text.toString())
        waitFor("QR") { view<ImageView>(R.id.qr_code_image).drawable != null }
        // The QR image must be square.
        view<ImageView>(R.id.qr_code_image).apply { assertEquals(width, height) }

        view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_share, 0)
        idle()
        // The share action starts a chooser that wraps the real intent; it is read from the
        // application's started activities.
        val chooser = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The wrapped intent shares a PNG image through EXTRA_STREAM.
        assertEquals("image/png", share.type)
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM))
    }
}
