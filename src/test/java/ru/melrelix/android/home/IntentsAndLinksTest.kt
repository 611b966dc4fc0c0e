/*
 * Drives AppActivity with the two kinds of intent these tests start it with: pushes that carry
 * string extras, and ACTION_VIEW links. For each one it checks which screen, sheet or outside
 * activity the intent leads to. Every test first signs a user in through the shared server state,
 * and the tests only read or change that state under its own lock. For pushes, the main page keeps
 * the intent in the Koin property under NOTIFICATION_INTENT_KEY, so the tests read that property
 * to tell whether a push was handled or is still pending.
 */
package ru.melrelix.android.home

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melrelix.android.App
import ru.melrelix.android.R
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.library.models.NotificationItemModel
import ru.melrelix.android.presentation_mvvm.main.MainFragment
import ru.melrelix.android.presentation_mvvm.online_shop.models.SearchItem
import ru.melrelix.android.presentation_mvvm.special_offers.details.SpecialOfferDetailsFragment
import ru.melrelix.android.view.AppActivity
import stubserver.Account

/** What the main page does with the data of a tapped push notification, and AppActivity's links. */
@RunWith(RobolectricTestRunner::class)
class IntentsAndLinksTest : ServerTest() {
    /**
     * Set by signIn before each test, so a test can add notifications to this account on the
     * server.
     */
    private lateinit var user: Account

    @Before
    fun signIn() {
        user = state.signedInUser()
    }

    /**
     * Builds an explicit intent to AppActivity with each pair as a string extra. This is the shape
     * from which the main page reads destinationType, destinationId, notificationId, title, body
     * and destinationUrl.
     */
    private fun push(vararg extras: Pair<String, String>) =
        Intent(ApplicationProvider.getApplicationContext(), AppActivity::class.java).apply {
            extras.forEach { (k, v) -> putExtra(k, v) }
        }

    /**
     * A view intent with the link as its data, aimed at AppActivity by class so it needs no intent
     * filter to resolve.
     */
    private fun link(url: String) = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        .setClass(ApplicationProvider.getApplicationContext(), AppActivity::class.java)

    @Test
    fun newsPushOpensTheNewsAndMarksTheNotificationRead() {
        // The notification is created under the state's lock and added unread, so the test can
        // later see the app mark it read on the server.
        val n = synchronized(state) {
            NotificationItemModel(id = state.nextId(), title = "Новость", readed = false).also { user.notifications += it }
        }
        val main = launch(push("destinationType" to "news", "destinationId" to "1", "notificationId" to n.id.toString())).mainPage()

        shownIn<Fragment>(main, "NewsDetailsBottomSheet")
        // The read flag changes only once the app reports the notification, so it is polled under
        // the same lock rather than checked once.
        waitFor("the notification read") { synchronized(state) { n.readed == true } }
        // Shown once: the pending data is cleared.
        assertEquals(null, koinContext.getProperty(MainFragment.NOTIFICATION_INTENT_KEY, Intent()).getStringExtra("destinationType"))
    }

    @Test
    fun pushWithoutAUsableIdOrTitleStaysPending() {
        // The id "x" is not a number and the push has no title, so the page has nothing it can
        // open.
        val main = launch(push("destinationType" to "news", "destinationId" to "x")).mainPage()
        // Offers arriving shows that the main data has loaded, so the missing sheet below is not
        // just a sheet that has yet to appear.
        waitFor("the main data") { main.viewModel.specialOffers.value != null }
        assertNull(main.childFragmentManager.findFragmentByTag("NewsDetailsBottomSheet"))
        assertEquals("news", koinContext.getProperty(MainFragment.NOTIFICATION_INTENT_KEY, Intent()).getStringExtra("destinationType"))
    }

    @Test
    fun specialPushLoadsTheOfferFromTheServer() {
        // An offer the server holds; its id goes into the push as text.
        val offer = state.content.specialOffers[1].item
        val main = launch(push("destinationType" to "special", "destinationId" to offer.id.toString())).mainPage()
        val sheet = shownIn<Fragment>(main, "SpecialOfferDetailsBottomSheet")
        val details = sheet.childFragmentManager.findFragmentById(R.id.special_offer_fragment_container) as SpecialOfferDetailsFragment
        // The sheet fetches the offer by id, so the test waits until the title matches the
        // server's.
        waitFor("the offer") { text(details, R.id.title_tv) == offer.title }
        click(details, R.id.btn_expand)
        // The expand button starts an outside activity whose data is the offer's link, and
        // Robolectric records that start instead of performing it.
        assertEquals("https://dealer.example/offers/2", shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity?.dataString)
    }

    @Test
    fun theOfferSheetOutlivesARecreatedScreen() {
        val offer = state.content.specialOffers[1].item
        // Built with its own controller rather than through launch, so this same activity can be
        // recreated below.
        val controller = Robolectric.buildActivity(AppActivity::class.java,
            push("destinationType" to "special", "destinationId" to offer.id.toString())).setup()
        shownIn<Fragment>(controller.get().mainPage(), "SpecialOfferDetailsBottomSheet")

        controller.recreate()

        val sheet = shownIn<Fragment>(controller.get().mainPage(), "SpecialOfferDetailsBottomSheet")
        // After recreation the inner details fragment may not exist or have a view yet, so each
        // check tolerates both and retries until the title matches.
        waitFor("the offer") {
            (sheet.childFragmentManager.findFragmentById(R.id.special_offer_fragment_container) as? SpecialOfferDetailsFragment)
                ?.takeIf { it.view != null }?.let { text(it, R.id.title_tv) } == offer.title
        }
    }

    @Test
    fun updateAndOtherPushesShowTheirTextAndCatalogOpensItsLink() {
        // An update push shows its title in the update sheet.
        val update = launch(push("destinationType" to "update", "title" to "Обновление", "body" to "Версия 2")).mainPage()
        assertEquals("Обновление", text(shownIn(update, "UpdateAppBottomSheet"), R.id.title_tv))

        // A type with no handling of its own, here promo, shows its body in the general
        // notification sheet.
        val other = launch(push("destinationType" to "promo", "title" to "Акция", "body" to "Текст")).mainPage()
        assertEquals("Текст", text(shownIn(other, "NotificationBottomSheet"), R.id.infoTv))

        // A catalog push starts an outside activity with destinationUrl as its data instead of
        // showing a sheet.
        launch(push("destinationType" to "catalog", "destinationUrl" to "https://shop.example/item/5")).mainPage()
        val opened = shadowOf(ApplicationProvider.getApplicationContext<App>()).nextStartedActivity
        assertEquals("https://shop.example/item/5", opened.dataString)
    }

    @Test
    fun chatPushOpensTheOnlineChatThroughTheProfile() {
        // The chat is reached through the profile, so popping the chat must land on the profile
        // screen.
        val activity = launch(push("destinationType" to "bachata"))
        waitFor("the chat") { activity.destination() == R.id.onlineChatFragment }
        activity.nestedHost().navController.popBackStack()
        idle()
        assertEquals(R.id.profileFragment, activity.destination())
    }

    @Test
    fun partCodeLinkOpensTheOriginalPartCheck() {
        val main = launch(link("https://app.example/service?code=AB12")).mainPage()
        shownIn<Fragment>(main, "CheckOriginalPartsBottomSheet")
        // Once the check opens, the stored part code reads back as the property's default, so the
        // link's code is not acted on again.
        assertEquals("", koinContext.getProperty(MainFragment.PART_CODE_KEY, ""))
    }

    @Test
    fun paymentResultLinkOpensTheOrder() {
        val activity = launch(link("https://app.example/paysuccess?reference=77"))
        // destination() is wrapped because it can throw while the screen is still being set up; a
        // throw counts as not there yet.
        waitFor("the order") { runCatching { activity.destination() }.getOrNull() == R.id.orderFragment }
    }

    @Test
    fun categoryLinkOpensTheShopWithTheCategory() {
        val activity = launch(link("https://app.example/category/12"))
        waitFor("the shop") { runCatching { activity.destination() }.getOrNull() == R.id.onlineShopMainContainerFragment }
        // The shop screen holds its own nested navigation host, so the catalogue destination is
        // looked up there rather than in the activity's host.
        val shop = (activity.currentScreen().childFragmentManager
            .findFragmentById(R.id.online_shop_nav_host_fragment) as NavHostFragment).navController
        waitFor("the category") { shop.currentDestination?.id == R.id.goodsCatalogFragment }
        // The category reaches the catalogue as a SearchItem argument, and its id 12 is the link's
        // last path segment.
        val item = shop.currentBackStackEntry!!.arguments!!.getParcelable<SearchItem>("searchItem")!!
        assertEquals(12 to "Масла", item.categoryId to item.title)
    }
}
