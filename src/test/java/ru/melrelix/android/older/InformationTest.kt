/*
 * Checks the information screen in two states. Signed in, notifications can be turned on through a
 * city search that stores its choice in prefs. Signed out, the road help entry is hidden. The
 * second test also follows the screen's links to the about screen and the tutorial, and from the
 * tutorial's last page on to the VIN check.
 */
package ru.melrelix.android.older

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.melrelix.android.Information
import ru.melrelix.android.R
import ru.melrelix.android.view.information.InformationFragment
import ru.melrelix.android.view.information.aboutapp.AboutAppFragment
import ru.melrelix.android.view.search.SearchCitiesAdapter
import ru.melrelix.android.view.search.SearchCitiesFragment
import ru.melrelix.android.view.tutorial.TutorialFragment
import ru.melrelix.android.view.vin.VinFragment

/** The information screen (links, notifications and their cities) and the tutorial it leads to, whose last page opens the VIN check. */
@RunWith(RobolectricTestRunner::class)
class InformationTest : OlderScreens() {

    @Test
    fun notificationsTurnedOnAskForCitiesWhichTheScreenThenShows() {
        launch()
        // Signed in with a phone number, the road help entry shows; the second test, with no
        // sign-in, finds it gone.
        signIn("79001234567")
        open(Information)
        shown<InformationFragment>()
        assertFalse(view<SwitchCompat>(R.id.swNotifications).isChecked)
        assertEquals(View.VISIBLE, view<TextView>(R.id.tvHelpOnRoads).visibility)

        // Turning the switch on does not enable notifications at once; it opens the city search
        // first.
        click(R.id.swNotifications)
        shown<SearchCitiesFragment>()
        val list = view<RecyclerView>(R.id.rvCities)
        waitFor("cities") { list.adapter?.itemCount ?: 0 > 0 }
        val titles = (0 until list.adapter!!.itemCount).map { (list.adapter as SearchCitiesAdapter).getItem(it).data.title }
        // The row is found by title, so the order of cities does not matter; "Казань" carries id 3
        // in the stub, as the prefs check below expects.
        list.clickItem(titles.indexOf("Казань"))
        click(R.id.bnSelectCities)

        shown<InformationFragment>()
        assertTrue(view<SwitchCompat>(R.id.swNotifications).isChecked)
        waitFor("cities shown") { view<TextView>(R.id.tvSelectedCities).text == "Казань" }
        assertEquals(listOf(3), prefs.getCitiesIdForNotification())

        // Turning the switch off hides the city text and disables notifications in prefs.
        click(R.id.swNotifications)
        waitFor("cities hidden") { !view<TextView>(R.id.tvSelectedCities).isShown }
        assertFalse(prefs.isNotificationsEnabled())
    }

    @Test
    fun theLinksOpenAboutAndTheTutorialWhoseLastPageChecksAVinAndTheBackgroundCopiesThePushToken() {
        launch()
        prefs.savePushToken("push-token-1")
        open(Information)
        shown<InformationFragment>()
        assertEquals(View.GONE, view<TextView>(R.id.tvHelpOnRoads).visibility)

        // A click on the screen's root view copies the saved push token to the clipboard.
        click(R.id.root)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("push-token-1", clipboard.primaryClip!!.getItemAt(0).text.toString())

        click(R.id.tvAboutApp)
        shown<AboutAppFragment>()
        back()
        shown<InformationFragment>()

        click(R.id.tvHowToUse)
        shown<TutorialFragment>()
        val pages = view<RecyclerView>(R.id.rvTutorial)
        assertEquals(5, pages.adapter!!.itemCount)
        // After the scroll, the list needs a measure and layout pass; without it there is no bound
        // holder for position 4 and the lookup returns null.
        pages.scrollToPosition(4)
        pages.measure(0, 0)
        pages.layout(0, 0, 1080, 1920)
        // The button on the last of the five pages leads to the VIN screen.
        pages.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<View>(R.id.bn).performClick()
        idle()
        shown<VinFragment>()
    }
}
