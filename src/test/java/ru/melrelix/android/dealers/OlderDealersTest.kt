/*
 * Drives the older dealers map end to end against the stub server. Each test starts the server,
 * starts the app, opens the map and waits until its list holds every dealer in the stub content.
 * From there the tests check three things: the distance order and a tap on the map, the contact
 * and route actions in one dealer's details, and the city and dealer search that routes back to a
 * narrowed map. The stub server's State is kept in a field so the waits can compare list sizes
 * against its content.
 */
package ru.melrelix.android.dealers

import android.content.Intent
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.yandex.mapkit.mapview.MapView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import ru.melrelix.android.DealersOnMap
import ru.melrelix.android.R
import ru.melrelix.android.view.AppActivity
import ru.melrelix.android.view.dealers.map.DealersOnMapFragment
import ru.melrelix.android.view.dealers.map.details.DealerDetailsBottomFragment
import ru.melrelix.android.view.dealers.search.SearchCitiesDealersFragment
import stubserver.State
import stubserver.StubServer

/**
 * The older dealers map (DealersOnMapFragment, GraphQL) with its details and city search, opened
 * through the program's Router as the older main screen's presenter opens it.
 */
@RunWith(RobolectricTestRunner::class)
class OlderDealersTest {
    private lateinit var state: State
    private lateinit var activity: AppActivity

    @Before
    fun start() {
        // The server starts first so the app, started below, has stubs to answer from. Its State
        // is kept for the counts that the waits compare against.
        state = StubServer.start()
        // Runs before startApp, so whatever it sets is in place when the activity is created.
        locationAllowedBefore()
        activity = startApp()
    }

    @After
    fun stop() = StubServer.stop()

    /**
     * Opens the map and returns it only once the list's row count equals the number of dealers in
     * the stub content, so callers always read a fully filled list. With the four dealers the
     * first test lists, the wait ends at four rows.
     */
    private fun map(): DealersOnMapFragment {
        val map = activity.open<DealersOnMapFragment>(DealersOnMap)
        await("the dealers") { map.list(R.id.rvDealers).adapter!!.itemCount == state.content.dealers.size }
        return map
    }

    /**
     * The details are a child fragment in the dealerDetails container. They are looked up again on
     * each call, so a freshly shown one is the one read.
     */
    private fun DealersOnMapFragment.details() = child<DealerDetailsBottomFragment>(R.id.dealerDetails)

    @Test
    fun theMapListsDealersByDistanceAndShowsTheOneTapped() {
        // The location is fixed before the map opens, so the distances and the order below are
        // reckoned from this point.
        activity.fix(55.61, 37.61)
        val map = map()

        // Rows come nearest first: the first dealer is the one 1.3 km away, and each later row is
        // farther.
        assertEquals(listOf("Автоцентр Юг", "Автоцентр Север", "Невский Авто", "Казань Моторс"),
            map.list(R.id.rvDealers).texts(R.id.tvDealerName))
        assertEquals("1.3 км", map.list(R.id.rvDealers).texts(R.id.tvDistance)[0])
        // The camera is on the user, by "Автоцентр Юг": a tap there shows that dealer.
        map.requireView().findViewById<MapView>(R.id.map_view).tapCentre()
        val details = map.details()
        assertEquals("Автоцентр Юг", details.text(R.id.tvDealerName))
        assertEquals("Режим работы: 09:00 - 21:00", details.text(R.id.tvDealerWorkTime))
        assertEquals("Москва, Варшавское ш., 150", details.text(R.id.tvDealerAddress))
        // The phone list also holds the email, so both titles appear in this order.
        assertEquals(listOf("+74950000002", "yug@dealer.example"), details.list(R.id.rvDealerPhones).texts(R.id.tvDealerTitle))
    }

    @Test
    fun theDetailsCallWriteRouteAndOpenTheSite() {
        val map = map()
        // No location is fixed in this test, so the first row is a different dealer than in the
        // map test. Clicking the row shows that dealer's details.
        map.list(R.id.rvDealers).row(0).performClick()
        idle()
        val details = map.details()
        assertEquals("Автоцентр Север", details.text(R.id.tvDealerName))
        // nextStartedActivity pops the started intents in order, so each assertion below reads the
        // intent from the click just before it.
        val started = shadowOf(activity)

        details.click(R.id.btnCall)
        assertEquals("tel:+74950000001", started.nextStartedActivity.dataString)
        details.click(R.id.btnWriteEmail)
        started.nextStartedActivity.let {
            assertEquals(Intent.ACTION_SENDTO, it.action)
            assertEquals("mailto:sever@dealer.example", it.dataString)
        }
        details.click(R.id.btnGoToWebsite)
        assertEquals("https://sever.dealer.example", started.nextStartedActivity.dataString)

        // The route does not start straight away: a dialog asks first, and only its positive
        // button goes on.
        details.click(R.id.routeContainer)
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Вы хотите проложить маршрут до Автоцентр Север?", shadowOf(dialog).message)
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // getParcelableExtra without a class argument is deprecated, hence the suppression. The
        // started intent wraps the geo intent in EXTRA_INTENT, and the geo query holds the
        // dealer's coordinates.
        @Suppress("DEPRECATION")
        assertEquals("geo:0,0?q=55.88,37.55",
            started.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.dataString)
    }

    @Test
    fun aCityChosenInTheSearchNarrowsTheMapAndADealerOpensItsDetails() {
        val map = map()
        // The search opens from the toolbar menu, as a user's tap would, and the Router then shows
        // the search screen.
        map.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_dealers_search, 0)
        val search = activity.routedTo<SearchCitiesDealersFragment>()
        // Waits for every city in the stub content before typing, so the filtered count below
        // comes from the filter and not from a half-loaded list.
        await("the cities") { search.list(R.id.rvCities).adapter!!.itemCount == state.content.cities.size }

        // Typing a prefix narrows the cities to the one match.
        search.requireView().findViewById<EditText>(R.id.etSearch).setText("Каз")
        await("the city found") { search.list(R.id.rvCities).adapter!!.itemCount == 1 }
        assertEquals(listOf("Казань"), search.list(R.id.rvCities).texts(R.id.tvTitle))
        search.list(R.id.rvCities).row(0).performClick()

        // Choosing a city routes to a new map screen limited to that city's dealers, with the
        // camera centred on the city.
        val narrowed = activity.routedTo<DealersOnMapFragment>()
        await("the city's dealers") { narrowed.list(R.id.rvDealers).adapter!!.itemCount == 1 }
        assertEquals(listOf("Казань Моторс"), narrowed.list(R.id.rvDealers).texts(R.id.tvDealerName))
        narrowed.requireView().findViewById<MapView>(R.id.map_view).map.cameraPosition.target.let {
            assertEquals(55.79 to 49.12, it.latitude to it.longitude)
        }

        narrowed.requireView().findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_dealers_search, 0)
        val again = activity.routedTo<SearchCitiesDealersFragment>()
        // The second search types a dealer's name, so the match appears in the search screen's
        // dealers list rather than its cities.
        again.requireView().findViewById<EditText>(R.id.etSearch).setText("Невский")
        await("the dealer found") { again.list(R.id.rvDealers).adapter!!.itemCount == 1 }
        again.list(R.id.rvDealers).row(0).performClick()
        val shown = activity.routedTo<DealersOnMapFragment>()
        // Choosing a dealer routes to a map that opens straight into that dealer's details.
        await("the dealer's details") { shown.details().text(R.id.tvDealerName) == "Невский Авто" }
    }
}
