/*
 * Robolectric tests that drive the profile area against a stub server. Each test signs in an
 * account, launches the activity and goes from the main screen to the profile or user data screen.
 * It then clicks through one flow and checks the widgets, the stored prefs and the server's record
 * of the account. openUserData builds on openProfile, which fills the account field that profile()
 * later reads. Every read or write of server state here is done inside synchronized(server).
 */
package ru.melrelix.android.signin

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.melrelix.android.R
import ru.melrelix.android.view.SpinnerEditText
import ru.melrelix.android.view.auth.CodeEnterFragment
import ru.melrelix.android.view.auth.PhoneAuthFragment
import stubserver.Account

/** The profile and the user data screens, reached from the main screen of a signed-in user. */
class ProfileTest : AppTest() {
    /**
     * Set only by openProfile, so profile() throws UninitializedPropertyAccessException in a test
     * that has not opened a screen first.
     */
    private lateinit var account: Account

    /**
     * Any exception thrown while reading the main host's controller becomes null, so this can be
     * polled before the main host exists.
     */
    private fun destination() = runCatching { mainHost.navController.currentDestination?.id }.getOrNull()

    /**
     * The destination's resource name is used as the wait's description, so a timeout names the
     * screen that never appeared.
     */
    private fun waitFor(destinationId: Int) = waitUntil(app.resources.getResourceName(destinationId)) {
        destination() == destinationId
    }

    private fun openProfile() {
        account = signedIn()
        synchronized(server) {
            // The name is set on the server before launch, so the main page loads "Иван Петров"
            // and the profile screen shows it.
            account.profile.name = "Иван"
            account.profile.lastname = "Петров"
        }
        launch()
        waitFor(R.id.mainFragment)
        // The main page stores the profile it loads; a late one would overwrite what a screen sets.
        waitUntil("the main page's profile") { prefs.getUserProfile().name == "Иван" }
        click(R.id.action_profile)
        waitFor(R.id.profileFragment)
    }

    private fun openUserData() {
        openProfile()
        click(R.id.btn_user_data)
        waitFor(R.id.userDataFragment)
        // The phone field showing PHONE marks the loaded user data, so edits made after this are
        // not overwritten by a late load.
        waitUntil("the user's data") { text(R.id.phone_tv) == PHONE }
    }

    /**
     * This is the screen currently shown in the main host. Its child fragment manager holds the
     * bottom sheets, and the !! throws if no screen is shown.
     */
    private val screen: Fragment get() = mainHost.childFragmentManager.primaryNavigationFragment!!

    private fun setText(id: Int, value: String) {
        // SpinnerEditText is checked first and takes the text through its own setter. Any other
        // view must be an EditText, or the cast throws.
        when (val v = view<View>(id)) {
            is SpinnerEditText -> v.setText(value)
            else -> (v as EditText).setText(value)
        }
        // This runs the work posted by the text change before the test's next click.
        idle()
    }

    /**
     * The read happens under the lock so it does not race the server's handling of the app's
     * requests.
     */
    private fun profile() = synchronized(server) { account.profile.copy() }

    @Test
    fun profileShowsTheUserAndLeadsToSettingsWhereNotificationsAreTurnedOff() {
        openProfile()
        waitUntil("the user's name") { text(R.id.user_name) == "Иван Петров" }

        click(R.id.btn_go_to_settings)
        waitFor(R.id.settingsFragment)
        assertTrue(view<androidx.appcompat.widget.SwitchCompat>(R.id.notifications_switch).isChecked)
        click(R.id.notifications_switch)
        // Notifications start on, as the assertion above shows. The test polls the server because
        // the switch's change reaches it only after a request.
        waitUntil("the server's setting") { profile().isNotificationsEnabled == false }

        click(R.id.btn_back)
        waitFor(R.id.profileFragment)
    }

    @Test
    fun aboutAppOpensTheStorePageToRateTheApp() {
        openProfile()
        click(R.id.btn_about_app)
        waitFor(R.id.aboutAppFragment)
        assertEquals(string(R.string.about_app_version_mask, "3.1.22"), text(R.id.version_tv))

        click(R.id.btn_rate_app)
        // The rate button's intent is read from the activity's shadow, and the button also marks
        // the app as rated in prefs.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=${app.packageName}", intent.dataString)
        assertTrue(prefs.isAppRated())
    }

    @Test
    fun hotlineSheetDialsTheHotline() {
        openProfile()
        click(R.id.btn_hotline)
        // The sheet is found by its tag and clicked directly, without waiting for a destination,
        // since it is a child of the profile screen.
        val sheet = screen.childFragmentManager.findFragmentByTag("HotlineBottomSheet")!!
        sheet.requireView().findViewById<View>(R.id.btn_hotline_call).performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("tel:${string(R.string.hotline_number)}", intent.dataString)
    }

    @Test
    fun nameIsEditedOnTheServerAndABlankOneIsRefused() {
        openUserData()
        click(R.id.name_tv)
        val sheet = screen.childFragmentManager.findFragmentByTag("EditFieldBottomSheet")!!.requireView()
        // A single space counts as blank. The error underline is shown and the sheet stays open,
        // so the next try can reuse it.
        sheet.findViewById<EditText>(R.id.field_edit).setText(" ")
        sheet.findViewById<View>(R.id.btn_ready).performClick()
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.error_underline).visibility)

        sheet.findViewById<EditText>(R.id.field_edit).setText("Пётр")
        sheet.findViewById<View>(R.id.btn_ready).performClick()
        waitUntil("the new name") { text(R.id.name_tv) == "Пётр" }
        assertEquals("Пётр", profile().name)
    }

    @Test
    fun theEditSheetOutlivesARecreatedScreen() {
        openUserData()
        click(R.id.name_tv)
        // The old activity is destroyed, so the field is pointed at the new one. The restored
        // sheet must still carry the name field's title.
        controller.recreate()
        activity = controller.get()
        idle()
        val sheet = screen.childFragmentManager.findFragmentByTag("EditFieldBottomSheet")!!.requireView()
        assertEquals(string(R.string.name), sheet.findViewById<TextView>(R.id.title).text.toString())
    }

    @Test
    fun emailIsChangedWithTheCodeSentToIt() {
        openUserData()
        click(R.id.email_tv)
        waitFor(R.id.manageEmailFragment)
        assertEquals(string(R.string.adding_email), text(R.id.title_tv))
        // A bad address, then a wrong code, are refused with the server's reason and keep the screen.
        setText(R.id.email_edit, "ivan@example")
        click(R.id.btn_send_code)
        waitUntil("the refusal") { alert() == "Неверный e-mail" }
        ShadowDialog.getLatestDialog().dismiss()
        assertEquals(R.id.manageEmailFragment, destination())
        setText(R.id.email_edit, "ivan@example.com")
        click(R.id.btn_send_code)
        waitFor(R.id.confirmEmailFragment)

        setText(R.id.code_edit, "0000")
        click(R.id.btn_confirm_email)
        waitUntil("the error") { alert() == "Неверный код" }
        assertEquals(R.id.confirmEmailFragment, destination())

        // The stub server keeps the sent code under "email:" plus the address, so the test reads
        // the real code instead of guessing it.
        setText(R.id.code_edit, synchronized(server) { server.codeFor("email:ivan@example.com")!! })
        click(R.id.btn_confirm_email)
        waitFor(R.id.userDataFragment)
        waitUntil("the address") { text(R.id.email_tv) == "ivan@example.com" }
        assertEquals(true, profile().isEmailConfirmed)
        assertEquals("ivan@example.com", prefs.getUserProfile().email)
    }

    @Test
    fun cityIsChosenFromTheCountrysCities() {
        openUserData()
        click(R.id.city_tv)
        waitFor(R.id.selectCountryLocation)
        click(R.id.rus)
        waitFor(R.id.selectCityFragment)
        val list = view<RecyclerView>(R.id.search_recycler)
        // Russia has 5 cities on the stub server, and typing "казан" leaves only Казань.
        waitUntil("the cities") { list.adapter!!.itemCount == 5 }

        setText(R.id.search_edit, "казан")
        assertEquals(1, list.adapter!!.itemCount)
        // Giving the list a size lays out its rows. Without this, getChildAt(0) has no row to
        // click.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        list.getChildAt(0).performClick()
        waitFor(R.id.userDataFragment)
        assertEquals("Казань", profile().city)
        waitUntil("the city") { text(R.id.city_tv) == "Казань" }
    }

    @Test
    fun phoneIsChangedThroughTheSignInScreensInChangeMode() {
        openUserData()
        click(R.id.phone_tv)
        // Changing the phone reuses the sign-in flow in the start host, with the change-phone
        // title.
        waitUntil("the phone step") { startHost.navController.currentDestination?.id == R.id.phoneAuthFragment }
        val auth = startHost.childFragmentManager.primaryNavigationFragment as PhoneAuthFragment
        assertEquals(string(R.string.change_phone_title), text(R.id.title_tv))

        setText(R.id.phone_number_edit, "9997654321")
        click(R.id.continue_btn)
        waitUntil("the code step") { auth.childFragmentManager.findFragmentById(R.id.fragment_container) is CodeEnterFragment }
        // No confirm click follows. Entering the full code finishes the step and returns to the
        // main navigation, and the new number is saved both on the server and in prefs.
        setText(R.id.code_et, synchronized(server) { server.code("79997654321")!! })

        waitUntil("the way back") { startHost.navController.currentDestination?.id == R.id.mainNavigationFragment }
        assertEquals("79997654321", profile().phone)
        assertEquals("79997654321", prefs.phone)
        waitFor(R.id.userDataFragment)
    }

    @Test
    fun logoutRestartsAtSignIn() {
        openUserData()
        click(R.id.btn_logout)
        waitUntil("the sign-in screen") { startHost.navController.currentDestination?.id == R.id.phoneAuthFragment }
        // Logging out clears the stored token to an empty string.
        assertEquals("", prefs.token)
    }

    @Test
    fun deletedAccountIsGoneFromTheServer() {
        openUserData()
        click(R.id.btn_delete_account)
        // The delete confirmation is detected by the receive_bonus_btn view, and its header
        // carries the delete text.
        waitUntil("the confirmation") { activity.findViewById<View>(R.id.receive_bonus_btn) != null }
        assertEquals(string(R.string.delete_account_confirm), text(R.id.header_tv))

        click(R.id.receive_bonus_btn)
        waitUntil("the sign-in screen") { root() == R.id.phoneAuthFragment }
        // Deleting removes the account under PHONE from the server and clears the token.
        assertNull(synchronized(server) { server.accounts[PHONE] })
        assertEquals("", prefs.token)
    }
}
