/*
 * Covers phone sign-in from launch: entering a number, the code step, a wrong code, resend timing,
 * the country choice, and state kept across recreation and backgrounding. enterPhone returns the
 * code the stub server sent, and results are checked against the server's token map and the stored
 * preferences. A sign-in counts as finished only when the start host reaches the main navigation
 * destination, which signedInDestination waits for.
 */
package ru.melrelix.android.signin

import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.melrelix.android.R
import java.time.Duration

/** Sign-in and sign-up by phone: PhoneAuthFragment's phone step, then its code step. */
class PhoneSignInTest : AppTest() {

    /**
     * The start host's destination is the only proof of a finished sign-in these tests use.
     */
    private fun signedInDestination() = waitUntil("the main screen") {
        startHost.navController.currentDestination?.id == R.id.mainNavigationFragment
    }

    @Test
    fun knownPhoneSignsInWithTheCodeSent() {
        // Creating the account first makes PHONE a known number, so the code signs that user in
        // rather than registering a new one.
        val account = synchronized(server) {
            stubserver.Account(server.nextId(), PHONE).also { server.accounts[PHONE] = it }
        }
        type(R.id.code_et, enterPhone())
        signedInDestination()

        assertEquals(account, synchronized(server) { server.tokens[prefs.token] })
        assertEquals(PHONE, prefs.phone)
    }

    @Test
    fun newPhoneRegistersAfterTheCodeIsChecked() {
        // No account exists for PHONE here, so the same flow creates one, which is then found
        // under PHONE.
        type(R.id.code_et, enterPhone())
        signedInDestination()

        val account = synchronized(server) { server.accounts[PHONE] }
        assertNotNull(account)
        assertEquals(account, synchronized(server) { server.tokens[prefs.token] })
    }

    @Test
    fun wrongCodeShowsItsErrorAndSignsNobodyIn() {
        val code = enterPhone()
        // Types a code that surely differs from the one sent: "2222" if the server sent "1111",
        // otherwise "1111".
        type(R.id.code_et, if (code == "1111") "2222" else "1111")
        waitUntil("the code error") { text(R.id.message_tv) == string(R.string.error_code_from_message) }

        assertEquals(View.VISIBLE, view<View>(R.id.error_line).visibility)
        assertEquals("", prefs.token)
        // The code sent still signs the user in.
        type(R.id.code_et, code)
        signedInDestination()
    }

    @Test
    fun continueWaitsForAFullNumber() {
        launch()
        assertFalse(view<View>(R.id.continue_btn).isEnabled)
        // Nine digits keep continue disabled; the tenth enables it, and the field formats the
        // number with +7.
        type(R.id.phone_number_edit, "999123456")
        assertFalse(view<View>(R.id.continue_btn).isEnabled)
        type(R.id.phone_number_edit, "9991234567")
        assertEquals("+7 999 123 45 67", text(R.id.phone_number_edit))
        assertTrue(view<View>(R.id.continue_btn).isEnabled)
    }

    @Test
    fun belarusIsPickedFromTheCountrySheet() {
        launch()
        assertEquals(string(R.string.country_rus), text(R.id.country_name_tv))
        click(R.id.choose_country_btn)
        val row = activity.supportFragmentManager.findFragmentByTag("PickCountryBottomSheet")!!
            .requireView().findViewById<View>(R.id.by)
        // The row has been laid out with a height, so the click lands on a visible row.
        assertTrue(row.height > 0)
        row.performClick()
        idle()

        assertEquals(string(R.string.country_by), text(R.id.country_name_tv))
        // A Belarusian number takes nine digits after +375 and is grouped 2-3-2-2.
        type(R.id.phone_number_edit, "291234567")
        assertEquals("+375 29 123 45 67", text(R.id.phone_number_edit))
        assertTrue(view<View>(R.id.continue_btn).isEnabled)
    }

    @Test
    fun theCountrySheetOutlivesARecreatedScreen() {
        launch()
        click(R.id.choose_country_btn)
        // recreate() builds a new activity instance, so the field is reassigned before the sheet
        // is looked up by its tag.
        controller.recreate()
        activity = controller.get()
        idle()
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("PickCountryBottomSheet"))
    }

    @Test
    fun theSignInScreenIsKeptWhenTheAppGoesAway() {
        launch()
        // Makes sure the sign-in screen is showing before its state is saved.
        view<View>(R.id.phone_number_edit)
        // Away, the system keeps the saved state as a parcel.
        val state = Bundle()
        controller.pause().stop().saveInstanceState(state)
        // The test passes if the saved bundle can be written to a parcel without throwing.
        Parcel.obtain().writeBundle(state)
    }

    @Test
    fun codeCanBeSentAgainWhenTheMinuteIsOver() {
        val first = enterPhone()
        // After 1 of the 60 seconds the button reads 59 s, with a no-break space before the unit,
        // and stays disabled. Sixty more seconds end the wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("Отправить код повторно через 59\u00A0с", text(R.id.resend_code_btn))
        assertFalse(view<View>(R.id.resend_code_btn).isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(view<View>(R.id.resend_code_btn).isEnabled)
        assertEquals(string(R.string.resend_now_message), text(R.id.resend_code_btn))

        // Marks the first code as used on the server, so the wait below passes only after the
        // resend has produced a new code.
        synchronized(server) { server.useCode("phone:$PHONE", first) }
        click(R.id.resend_code_btn)
        assertFalse(view<View>(R.id.resend_code_btn).isEnabled)
        waitUntil("a new code") { synchronized(server) { server.code(PHONE) } != null }

        // The code sent last signs the user up.
        type(R.id.code_et, synchronized(server) { server.code(PHONE)!! })
        signedInDestination()
    }
}
