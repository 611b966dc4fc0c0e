/*
 * Checks the notifications screen reached from the main page's bell, against notifications added
 * to the signed-in user on the stub server. Each test adds one notification of a given type, opens
 * the list, taps its only row and waits for the server to see it read. What the tap then shows
 * depends on the type.
 */
package ru.melrelix.android.home

import android.view.View
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melrelix.android.R
import ru.melrelix.android.library.models.NotificationItemModel
import ru.melrelix.android.library.models.NotificationItemModel.TypeSlugEnum
import stubserver.Account
import stubserver.State

/** The notifications screen: the list from the server; a tap marks one read and opens what its type names. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest : ServerTest() {
    private lateinit var user: Account

    @Before
    fun signIn() {
        user = state.signedInUser()
    }

    /**
     * Adds one unread notification under the state's lock. Its title carries the slug, so a test
     * can tell which notification a sheet shows.
     */
    private fun notification(slug: TypeSlugEnum?, itemId: Int? = null) = synchronized(state) {
        NotificationItemModel(id = state.nextId(), typeSlug = slug, itemId = itemId, title = "Заголовок $slug",
            text = "Текст", readed = false, date = State.now()).also { user.notifications += it }
    }

    private fun openList(): Fragment {
        val activity = launch()
        click(activity.mainPage(), R.id.action_notifications)
        return activity.currentScreen()
    }

    /**
     * Assumes the user has no other notifications, since it waits for exactly one row; tests that
     * tap more than once clear the list between taps.
     */
    private fun tapOnly(slug: TypeSlugEnum?, itemId: Int? = null): Fragment {
        val n = notification(slug, itemId)
        val screen = openList()
        val rows = screen.requireView().recycler(R.id.notifications_rv)
        waitFor("the list") { rows.adapter?.itemCount == 1 }
        rows.clickRow(0)
        // The tap reaches the server asynchronously, so the read flag is polled under the state's
        // lock.
        waitFor("the notification read") { synchronized(state) { n.readed == true } }
        return screen
    }

    @Test
    fun tapMarksReadAndOpensTheUpdateNotice() {
        val screen = tapOnly(TypeSlugEnum.APP_UPDATE)
        val sheet = shownIn<Fragment>(screen, "UpdateAppNotificationBottomSheet")
        assertEquals("Заголовок ${TypeSlugEnum.APP_UPDATE}", text(sheet, R.id.title_tv))
        // The tap left no unread notification for the user.
        assertEquals(0, synchronized(state) { user.notifications.count { it.readed != true } })
    }

    @Test
    fun eachTypeOpensItsScreen() {
        shownIn<Fragment>(tapOnly(TypeSlugEnum.NEWS_NEW, state.content.news[0].id), "NewsDetailsBottomSheet")
        // Cleared so that the next tapOnly again finds a single row.
        synchronized(state) { user.notifications.clear() }
        shownIn<Fragment>(tapOnly(TypeSlugEnum.OFFER_NEW, state.content.specialOffers[0].item.id), "SpecialOfferDetailsBottomSheet")
        synchronized(state) { user.notifications.clear() }
        val poll = shownIn<Fragment>(tapOnly(TypeSlugEnum.NPS_POLL), "NotificationBottomSheet")
        assertEquals("Текст", text(poll, R.id.infoTv))
    }

    @Test
    fun theCertificateSheetOutlivesARecreatedScreen() {
        // A copy of the first welcome coupon under a fresh id, given to the user so that the
        // notification's item id points at it.
        val coupon = synchronized(state) { state.content.welcomeCoupons.first().copy(id = state.nextId()).also { user.coupons += it } }
        tapOnly(TypeSlugEnum.COUPON, coupon.id)
        // controller is inherited from the base class and is the one launch set up.
        controller.recreate()
        val sheet = shownIn<Fragment>(controller.get().currentScreen(), "CertificateBottomSheet")
        waitFor("the certificate") { text(sheet, R.id.title_tv) == "Скидка 10% на первое ТО" }
    }

    @Test
    fun withoutTypeATapOnlyMarksRead() {
        val screen = tapOnly(null)
        // A notification with no type opens no dialog.
        assertNull(screen.childFragmentManager.fragments.firstOrNull { it is androidx.fragment.app.DialogFragment })
    }

    @Test
    fun noNotificationsShowsThePlaceholder() {
        val screen = openList()
        // Both views show until the (empty) list arrives.
        waitFor("the empty list") { screen.requireView().findViewById<View>(R.id.notifications_rv).visibility == View.GONE }
        assertEquals(View.VISIBLE, screen.requireView().findViewById<View>(R.id.no_notifications_placeholder_tv).visibility)
    }
}
