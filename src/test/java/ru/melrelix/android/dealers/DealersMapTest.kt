/*
 * Exercises the dealer map, its search, a dealer's details and favourites under Robolectric
 * against the stub server, along with the location permission asked for at the start. Each test
 * starts from a new server state with a signed-in account. map() reaches the map from the
 * favourites' empty state and waits until the map's view model holds every server dealer. search()
 * types into the main fragment's search field and waits for the exact list of names. Changes the
 * app makes on the server, such as favourite dealers, are read back under synchronized(state).
 */
package ru.melrelix.android.dealers

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog
import com.yandex.mapkit.mapview.MapView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.melrelix.android.R
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation_mvvm.dealers.DealersMainFragment
import ru.melrelix.android.presentation_mvvm.dealers.favorite.FavoriteDealersFragment
import ru.melrelix.android.presentation_mvvm.dealers.map.DealersMapFragment
import ru.melrelix.android.presentation_mvvm.dealers.map.details.MapObjectDetailBottomFragment
import ru.melrelix.android.presentation_mvvm.dealers.map.details.MapObjectDetailFragment
import ru.melrelix.android.presentation_mvvm.main.MainFragment
import ru.melrelix.android.presentation_mvvm.profile.ProfileFragment
import ru.melrelix.android.view.AppActivity
import stubserver.Account
import stubserver.State
import stubserver.StubServer

/**
 * The dealers of the main screen: favourites (FavoriteDealersFragment, where the profile's "my
 * dealers" tile leads) and the map (DealersMainFragment with DealersMapFragment) with a dealer's
 * details, against the server's dealers.
 */
@RunWith(RobolectricTestRunner::class)
class DealersMapTest {
    private lateinit var state: State
    private lateinit var user: Account
    private lateinit var activity: AppActivity

    @Before
    fun start() {
        state = StubServer.start()
        user = state.signIn()
        activity = startApp()
    }

    @After
    fun stop() = StubServer.stop()

    /** The main page's profile button, then the profile's "my dealers" tile. */
    private fun favourites(): FavoriteDealersFragment {
        activity.tab<MainFragment>().click(R.id.action_profile)
        activity.tab<ProfileFragment>().click(R.id.my_dealers_card_view)
        return activity.tab()
    }

    /** From the favourites' empty state to the map, once the server's dealers are on it. */
    private fun map(): Pair<DealersMainFragment, DealersMapFragment> {
        val favourites = favourites()
        // The show-on-map button shows only for an empty favourites list, which a new account has.
        await("no favourites") { favourites.requireView().findViewById<View>(R.id.btn_show_on_map).visibility == View.VISIBLE }
        favourites.click(R.id.btn_show_on_map)
        val main = activity.tab<DealersMainFragment>()
        val map = main.child<DealersMapFragment>(R.id.dealers_map_fragment)
        // Reads the view model's backing _dealers directly and waits until it holds as many
        // dealers as the server has.
        await("the dealers") { map.viewModel._dealers.value?.size == state.content.dealers.size }
        return main to map
    }

    /** Types [text] into the search field, once focusing it has listed the dealers, and waits for [found]. */
    private fun DealersMainFragment.search(map: DealersMapFragment, text: String, vararg found: String) {
        val field = requireView().findViewById<EditText>(R.id.search_edit)
        field.requestFocus()
        await("the list") { map.list(R.id.search_recycler).adapter!!.itemCount > 0 }
        field.setText(text)
        // The whole name list is compared in order, so the wait also checks that no other dealer
        // was found and how the results are ordered.
        await("$text found") { map.list(R.id.search_recycler).texts(R.id.dealer_name_tv) == found.toList() }
    }

    private fun DealersMapFragment.details(): Pair<MapObjectDetailFragment, MapObjectDetailBottomFragment> {
        // The details fragment sits in the map's container and the bottom sheet inside the
        // details; both are returned so tests can reach buttons on either.
        val details = child<MapObjectDetailFragment>(R.id.dealer_details_container)
        return details to details.child(R.id.map_object_details_bottom_container)
    }

    /**
     * The point the map camera looks at, as a latitude and longitude pair for equality checks.
     */
    private fun DealersMapFragment.camera() = requireView().findViewById<MapView>(R.id.map_view).map.cameraPosition.target
        .let { it.latitude to it.longitude }

    /**
     * The drawable resource the image was created from, which tells the checked favourite icon
     * from the unchecked one.
     */
    private fun iconOf(view: ImageView) = shadowOf(view.drawable).createdFromResId

    @Test
    fun dealersArePlacedOnTheMapAndListedByDistanceFromTheUser() {
        // The location is known before the map opens, as the start takes it.
        activity.fix(55.61, 37.61)
        val (main, map) = map()
        // The camera starts at the fixed user location.
        assertEquals(55.61 to 37.61, map.camera())
        // The user stands by "Автоцентр Юг": a tap on the map where the camera looks selects it.
        map.requireView().findViewById<MapView>(R.id.map_view).tapCentre()
        val (_, sheet) = map.details()
        await("the details") { sheet.text(R.id.mapObjectNameTv) == "Автоцентр Юг" }
        assertEquals("Москва, Варшавское ш., 150", sheet.text(R.id.mapObjectAddressTv))
        // The distance from the user's point to the dealer, in km with one decimal.
        assertEquals("1.3 км", sheet.text(R.id.distanceTv))
        assertEquals("09:00-21:00", sheet.text(R.id.openUntilTv))

        // Found dealers come nearest first.
        main.search(map, "Автоцентр", "Автоцентр Юг", "Автоцентр Север")
        val results = map.list(R.id.search_recycler)
        // While search results show, the map view is hidden; picking a result shows it again.
        assertEquals(View.GONE, map.requireView().findViewById<View>(R.id.map_view).visibility)
        assertEquals(listOf("1.3 км", "30.3 км"), results.texts(R.id.distance_tv))

        results.row(1).performClick()
        idle()
        assertEquals(View.VISIBLE, map.requireView().findViewById<View>(R.id.map_view).visibility)
        assertEquals("Автоцентр Север", sheet.text(R.id.mapObjectNameTv))
        // The camera moves onto the picked dealer.
        assertEquals(55.88 to 37.55, map.camera())
    }

    @Test
    fun aDealerWithoutCoordinatesLeavesTheOthersTheirDistances() {
        // Dealer 31 loses its coordinates before the map loads; the search still finds the other
        // two with the same distances as in the first test.
        synchronized(state) { state.content.dealers.first { it.id == 31 }.apply { lat = null; lng = null } }
        activity.fix(55.61, 37.61)
        val (main, map) = map()
        main.search(map, "Автоцентр", "Автоцентр Юг", "Автоцентр Север")
        assertEquals(listOf("1.3 км", "30.3 км"), map.list(R.id.search_recycler).texts(R.id.distance_tv))
    }

    @Test
    fun aFavouriteMarkedInTheDetailsIsKeptAndFiltersTheMap() {
        val (main, map) = map()
        main.search(map, "Юг", "Автоцентр Юг")
        map.list(R.id.search_recycler).row(0).performClick()
        // Leaving the search sends an empty query; its answer lands before the filter changes,
        // or it could land after the next search's and hide it.
        await("the left search's answer") { map.list(R.id.search_recycler).adapter!!.itemCount > 0 }
        val (details, _) = map.details()

        details.click(R.id.btnFavorite)
        // The favourite is kept on the server: the account's set becomes just 12, the dealer
        // picked from the search.
        await("the favourite on the server") { synchronized(state) { user.favoriteDealers == setOf(12) } }
        assertEquals(R.drawable.ic_favourite_dealer_checked, iconOf(details.requireView().findViewById(R.id.favorite_iv)))

        // Only favourites now: the camera frames the one there is, and the search finds no other.
        main.click(R.id.btn_favorite)
        assertEquals(R.drawable.ic_favourite_dealer_checked, iconOf(main.requireView().findViewById(R.id.btn_favorite)))
        assertEquals(55.60 to 37.60, map.camera())
        main.search(map, "Автоцентр", "Автоцентр Юг")
    }

    @Test
    fun favouritesAreListedRemovedAndOpenTheMapOnTheirDealer() {
        // Two favourites are on the server before the screen opens, so the list shows them instead
        // of the empty state.
        synchronized(state) { user.favoriteDealers += listOf(11, 21) }
        val favourites = favourites()
        val rows = favourites.list(R.id.favorite_dealers_rv)
        await("the favourites") { rows.adapter?.itemCount == 2 }
        await("the placeholder gone") {
            favourites.requireView().findViewById<View>(R.id.no_favorite_dealers_placeholder).visibility == View.GONE
        }
        assertEquals(listOf("Автоцентр Север", "Невский Авто"), rows.texts(R.id.dealer_name_tv))

        val star = rows.row(0).findViewById<ImageView>(R.id.btn_favorite)
        // Tapping a row's star removes that dealer on the server and turns its icon unchecked,
        // while the row stays in the list until it is loaded again.
        star.performClick()
        await("the removal on the server") { synchronized(state) { user.favoriteDealers == setOf(21) } }
        assertEquals(R.drawable.ic_favourite_dealer_unchecked, iconOf(star))

        // Tapping a row opens the dealers tab on that dealer's details, with the filter set to
        // favourites only.
        rows.row(1).performClick()
        val main = activity.tab<DealersMainFragment>()
        val (_, sheet) = main.child<DealersMapFragment>(R.id.dealers_map_fragment).details()
        await("the dealer's details") { sheet.text(R.id.mapObjectNameTv) == "Невский Авто" }
        assertEquals(R.drawable.ic_favourite_dealer_checked, iconOf(main.requireView().findViewById(R.id.btn_favorite)))

        // Going back loads the favourites again, now without the removed dealer.
        activity.tabsHost().navController.popBackStack()
        val back = activity.tab<FavoriteDealersFragment>()
        await("the list again") { back.list(R.id.favorite_dealers_rv).adapter?.itemCount == 1 }
        assertEquals(listOf("Невский Авто"), back.list(R.id.favorite_dealers_rv).texts(R.id.dealer_name_tv))
    }

    @Test
    fun theDetailsCallRouteAndOpenTheSite() {
        val (main, map) = map()
        main.search(map, "Север", "Автоцентр Север")
        map.list(R.id.search_recycler).row(0).performClick()
        idle()
        val (details, sheet) = map.details()
        // The activity's shadow records each started intent: peekNextStartedActivity reads the
        // next one and nextStartedActivity takes it, so each click's intent is checked in turn.
        val started = shadowOf(activity)

        details.click(R.id.btn_call)
        assertEquals(Intent.ACTION_VIEW, started.peekNextStartedActivity().action)
        assertEquals("tel:+74950000001", started.nextStartedActivity.dataString)

        details.click(R.id.btn_route)
        // Route first asks for confirmation; only the positive button starts a chooser for a geo
        // query with the dealer's coordinates.
        val dialog = ShadowDialog.getLatestDialog() as AppCompatAlertDialog
        assertEquals("Вы хотите проложить маршрут до Автоцентр Север?", dialog.findViewById<TextView>(R.id.message_tv)!!.text)
        dialog.findViewById<View>(R.id.positive_btn)!!.performClick()
        val chooser = started.nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        assertEquals("geo:0,0?q=55.88,37.55", (chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT))!!.dataString)

        sheet.click(R.id.siteTv)
        assertEquals("https://sever.dealer.example", started.nextStartedActivity.dataString)
    }

    @Test
    fun aFavouriteTheServerRefusesIsNotKeptAndSaysSo() {
        val (main, map) = map()
        main.search(map, "Юг", "Автоцентр Юг")
        map.list(R.id.search_recycler).row(0).performClick()
        idle()
        // The server has ended the session meanwhile.
        synchronized(state) { state.tokens.clear() }

        // With its session ended, the favourite request fails: a dialog with a non-blank message
        // shows and the server's set stays empty.
        map.details().first.click(R.id.btnFavorite)
        await("the error") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as AppCompatAlertDialog
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.isNotBlank())
        assertEquals(emptySet<Int>(), synchronized(state) { user.favoriteDealers })
    }

    @Test
    fun locationIsAskedForAtTheStartAndKeptOnlyWhenAllIsGranted() {
        // The permission request the activity made at start, as its shadow recorded it.
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.POST_NOTIFICATIONS), asked.requestedPermissions.toList())
        val prefs = koinContext.get<UserPreferences>()
        val granted = android.content.pm.PackageManager.PERMISSION_GRANTED
        val denied = android.content.pm.PackageManager.PERMISSION_DENIED
        // The result callback is called directly: all three granted sets isLoc to true, while a
        // single denial, here of coarse location, sets it back to false.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(granted, granted, granted))
        assertTrue(prefs.isLoc)
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(granted, denied, granted))
        assertFalse(prefs.isLoc)
    }
}
