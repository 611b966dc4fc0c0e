/*
 * Drives the city search screen under Robolectric against the stub server, using the OlderScreens
 * helpers. Each test launches the app, sets the SINGLE_CHOICE Koin property where it matters
 * before opening SearchCities through the Router, waits for the fragment and its list, then types
 * into etSearch or taps rows. The single-choice test reads its result from the Koin property
 * "city", and the multi-choice test reads it from UserPreferences.
 */
package ru.melrelix.android.older

import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import ru.melrelix.android.R
import ru.melrelix.android.SearchCities
import ru.melrelix.android.data.domain.City
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.view.search.SearchCitiesAdapter
import ru.melrelix.android.view.search.SearchCitiesFragment
import stubserver.StubServer

/** The city search: one city picked for the caller, or several kept for notifications. */
@RunWith(RobolectricTestRunner::class)
class SearchCitiesTest : OlderScreens() {

    /**
     * Returns the list only once its adapter holds a row. The cities arrive from the server on
     * another thread, so waitFor keeps idling the main looper, up to 500 rounds of 10 ms, and
     * fails the test if the list stays empty. A missing adapter counts as zero.
     */
    private fun cities(): RecyclerView {
        val list = view<RecyclerView>(R.id.rvCities)
        waitFor("cities") { list.adapter?.itemCount ?: 0 > 0 }
        return list
    }

    /**
     * Reads the titles in adapter order through SearchCitiesAdapter.getItem, so a filtered list
     * yields only the rows left after filtering. The cast fails the test if another adapter type
     * is set.
     */
    private fun RecyclerView.titles() = (0 until adapter!!.itemCount).map { (adapter as SearchCitiesAdapter).getItem(it).data.title }

    @Test
    fun aSearchedCityIsHandedBackToTheCaller() {
        // A city the server holds without a title is listed, and matches no search.
        synchronized(state) { state.content.cities.first { it.title == "Москва" }.title = null }
        launch()
        // SINGLE_CHOICE is set before the screen is opened. With true, the test expects one tap to
        // leave the screen and store the city.
        koinContext.setProperty(SearchCitiesFragment.SINGLE_CHOICE, true)
        open(SearchCities)
        shown<SearchCitiesFragment>()
        val list = cities()
        // Comparing the titles with their sorted copy checks that the list is in title order;
        // sortedBy places a null title first, so the untitled city is expected at the top.
        assertEquals(list.titles().sortedBy { it }, list.titles())

        view<EditText>(R.id.etSearch).setText("каз")
        idle()
        // Only Kazan is left, so the untitled city is dropped by the filter rather than matched.
        assertEquals(listOf("Казань"), list.titles())
        list.clickItem(0)

        // Leaving the screen happens through the Router after the tap, so the test waits for
        // another fragment before it reads the chosen city from Koin.
        waitFor("back") { screen !is SearchCitiesFragment }
        assertEquals("Казань", koinContext.getProperty<City>("city").title)
    }

    @Test
    fun aFailedLoadIsShownAndTypingThenFindsNothing() {
        launch()
        // The server is stopped after launch but before the screen opens, so the cities request
        // fails. Toasts are reset so an earlier toast cannot end the wait.
        StubServer.stop()
        ShadowToast.reset()
        open(SearchCities)
        shown<SearchCitiesFragment>()
        waitFor("the error") { lastToast() != null }

        view<EditText>(R.id.etSearch).setText("каз")
        idle()
        assertEquals(0, view<RecyclerView>(R.id.rvCities).adapter?.itemCount ?: 0)
    }

    @Test
    fun theSearchStillFiltersAfterTheScreenIsPausedAndResumed() {
        launch()
        open(SearchCities)
        val fragment = shown<SearchCitiesFragment>()
        val list = cities()
        // Capping the fragment at STARTED and then at RESUMED takes it through pause and resume
        // without leaving the screen; commitNow applies each step at once.
        for (state in listOf(Lifecycle.State.STARTED, Lifecycle.State.RESUMED))
            fragment.parentFragmentManager.beginTransaction().setMaxLifecycle(fragment, state).commitNow()
        idle()

        view<EditText>(R.id.etSearch).setText("каз")
        idle()
        // The same list object is checked, so the filter has to keep reaching the adapter the
        // fragment already had.
        assertEquals(listOf("Казань"), list.titles())
    }

    @Test
    fun citiesChosenForNotificationsAreKept() {
        launch()
        signIn()
        prefs.setNotificationsEnabled(true)
        koinContext.setProperty(SearchCitiesFragment.SINGLE_CHOICE, false)
        open(SearchCities)
        shown<SearchCitiesFragment>()
        val list = cities()
        val titles = list.titles()
        // Rows are tapped by their index in the unfiltered list, looked up by title, so the
        // server's order does not matter.
        list.clickItem(titles.indexOf("Москва"))
        list.clickItem(titles.indexOf("Казань"))
        assertEquals(true, view<Button>(R.id.bnSelectCities).isShown)
        click(R.id.bnSelectCities)

        waitFor("back") { screen !is SearchCitiesFragment }
        // The test expects ids 1 and 3 for Moscow and Kazan. The names are stored as one string
        // joined with ", ", so they are split and compared as sets, whatever their order.
        assertEquals(setOf(1, 3), prefs.getCitiesIdForNotification().toSet())
        assertEquals(setOf("Москва", "Казань"), prefs.getSelectedCitiesNameForNotification().split(", ").toSet())
    }
}
