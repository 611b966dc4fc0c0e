/*
 * Robolectric tests of older profile screens opened directly through the app's Cicerone Router.
 * Each test signs in an account on the stub server, launches the app and navigates to one
 * FragmentScreen. It drives that screen through its views, toasts and alerts, then checks what the
 * server stored. open must run first, since it sets account and launches the app, and reads of the
 * account's fields take the server lock. The phone-change test advances the main looper's clock
 * past a resend timer, and the profile test swaps RxJava's IO scheduler only while its screen
 * opens.
 */
package ru.melrelix.android.signin

import android.widget.EditText
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Spinner
import com.hbb20.CountryCodePicker
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertFalse
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import ru.melrelix.android.ChangePhone
import ru.melrelix.android.Profile
import ru.melrelix.android.view.VerifiableEditText
import ru.melrelix.android.view.profile.change_phone.ConfirmationFragment
import androidx.navigation.fragment.NavHostFragment
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.android.ext.android.get
import ru.melrelix.android.ChangeMail
import ru.melrelix.android.ChangePassword
import ru.melrelix.android.ChangePasswordNew
import ru.melrelix.android.R
import ru.melrelix.android.RegistrationDetailsOld
import ru.melrelix.android.presentation_mvvm.change_mail.ChangeMailFragment
import ru.melrelix.android.view.profile.changepassword.ChangePasswordFragment
import stubserver.Account

/**
 * Screens of the older profile, which the running program does not reach: each is opened through
 * the program's Router, as the older screens' presenters open them, for a signed-in user.
 */
class OlderScreensTest : AppTest() {
    /**
     * Set by open, which each test calls before using it.
     */
    private lateinit var account: Account

    /**
     * setup runs on the account inside the server lock before launch, so the screen's first
     * requests see the changed data.
     */
    private fun open(screen: FragmentScreen, setup: Account.() -> Unit = {}) {
        account = signedIn()
        synchronized(server) { account.setup() }
        launch()
        // The screen is pushed the way the older presenters do it; idle lets the transaction and
        // the screen's first requests run.
        app.get<Router>().navigateTo(screen)
        idle()
    }

    private fun typeIn(id: Int, value: String) {
        view<EditText>(id).setText(value)
    }

    private fun changePassword(current: String, new: String, repeat: String) {
        typeIn(R.id.etCurrentPassword, current)
        typeIn(R.id.etNewPassword, new)
        typeIn(R.id.etConfirmPassword, repeat)
        click(R.id.btnSave)
    }

    /**
     * Read under the server lock; in the first test it stays null until a change succeeds.
     */
    private fun password() = synchronized(server) { account.password }

    @Test
    fun newPasswordIsSetOnTheServerWhenItPassesTheChecks() {
        open(ChangePasswordNew)
        assertTrue(routed is ChangePasswordFragment)

        // Each attempt fails a local check: too short, empty current password, and a repeat
        // differing only in the last letter's case. The server's password stays unset.
        changePassword("old", "short", "short")
        assertEquals(string(R.string.password_length), toast())
        changePassword("", "long enough", "long enough")
        assertEquals("Введите текущий пароль", toast())
        changePassword("old", "long enough", "long enougH")
        assertEquals("Пароли не совпадают", toast())
        assertNull(password())

        changePassword("old", "long enough", "long enough")
        // routed turning into a NavHostFragment is taken as the screen having closed.
        waitUntil("the screen to close") { routed is NavHostFragment }
        assertEquals("long enough", password())
        assertEquals("Пароль успешно изменен", toast())
    }

    @Test
    fun olderPasswordChangeChecksTheCurrentOneThroughGraphQL() {
        open(ChangePassword) { password = "current password" }
        // The token before the change, compared with the one after it.
        val token = prefs.token

        changePassword("wrong password", "new password", "new password")
        waitUntil("the server's answer") { toast() == "Неверный текущий пароль" }
        assertEquals("current password", password())

        changePassword("current password", "new password", "new password")
        waitUntil("the screen to close") { routed is NavHostFragment }
        assertEquals("new password", password())
        // The answer's new token replaces the one the change was made with.
        assertTrue(prefs.token != token)
        // The new token maps on the server to the same account.
        assertEquals(account, synchronized(server) { server.tokens[prefs.token] })
    }

    @Test
    fun changedMailIsSavedOnTheServer() {
        open(ChangeMail)
        assertTrue(routed is ChangeMailFragment)

        // An invalid address is refused by the server: a toast, an alert with the server's reason,
        // and the screen stays.
        typeIn(R.id.tied_login, "not an address")
        click(R.id.bnContinue)
        waitUntil("the refusal") { toast() == "Не удалось изменить e-mail" }
        waitUntil("the server's reason") { alert() == "Неверный e-mail" }
        assertTrue(routed is ChangeMailFragment)

        typeIn(R.id.tied_login, "ivan@example.com")
        click(R.id.bnContinue)
        waitUntil("the screen to close") { routed is NavHostFragment }
        assertEquals("e-mail успешно изменен", toast())
        assertEquals("ivan@example.com", synchronized(server) { account.profile.email })
    }

    @Test
    fun olderRegistrationDetailsSaveThePhoneTyped() {
        open(RegistrationDetailsOld)
        typeIn(R.id.etSurname, "Петров")
        typeIn(R.id.etName, "Иван")
        // Ten digits are typed; the server stores them with a leading 7.
        typeIn(R.id.etPhone, "9997654321")
        click(R.id.btnSave)
        waitUntil("the saved phone") { synchronized(server) { account.profile.phone } == "79997654321" }
        assertEquals("Петров", synchronized(server) { account.profile.lastname })
    }

    private fun pickDate(fieldId: Int, year: Int, month: Int, day: Int) {
        click(fieldId)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months are zero-based, so 2 is March: 5 March 1990, shown as
        // 05/03/1990.
        picker.updateDate(year, month, day)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun olderProfileShowsTheUserAndSavesWhatIsFilledIn() {
        // The screen reads the profile twice as it opens, at attach and at resume. Here the reads
        // run in turn as it opens, so that neither lands after the fields are typed in.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        // finally restores the default IO scheduler even if open fails, so later tests get real IO
        // threads again.
        try {
            open(Profile) { profile.name = "Иван"; profile.city = "Москва" }
        } finally {
            RxJavaPlugins.setIoSchedulerHandler(null)
        }
        waitUntil("the user's data") { text(R.id.etName) == "Иван" }
        // The phone comes from the account signedIn created, formatted for display.
        assertEquals("+7 999 123 45 67", text(R.id.etPhone))
        assertEquals("Москва", text(R.id.etCity))

        click(R.id.bnSaveProfile)
        // Without a surname, saving is refused locally.
        assertEquals(string(R.string.error_empty_surname), toast())

        typeIn(R.id.etSurname, "Петров")
        pickDate(R.id.etBirthDate, 1990, 2, 5)
        assertEquals("05/03/1990", text(R.id.etBirthDate))
        // Position 2 in the gender spinner is expected to be saved as F.
        view<Spinner>(R.id.spinnerGender).setSelection(2)
        idle()
        click(R.id.bnSaveProfile)
        waitUntil("the saved profile") { toast() == string(R.string.profile_updated) }
        synchronized(server) {
            assertEquals("Петров", account.profile.lastname)
            assertEquals("05/03/1990", account.profile.birthday)
            assertEquals("F", account.profile.gender)
        }
    }

    @Test
    fun olderProfileLogsOut() {
        open(Profile)
        click(R.id.btnLogOut)
        // Logging out makes the phone sign-in screen the root and empties the stored token.
        waitUntil("the sign-in screen") { root() == R.id.phoneAuthFragment }
        assertEquals("", prefs.token)
    }

    @Test
    fun olderPhoneChangeConfirmsTheCodeSentToTheNewNumber() {
        open(ChangePhone)
        assertEquals("RU", view<CountryCodePicker>(R.id.ccp).selectedCountryNameCode)
        view<VerifiableEditText>(R.id.phone_et).setText("99976")
        // Five digits after the RU code are refused as an invalid phone.
        click(R.id.receive_code_btn)
        assertEquals(string(R.string.error_invalid_phone), toast())

        view<VerifiableEditText>(R.id.phone_et).setText("9997654321")
        click(R.id.receive_code_btn)
        waitUntil("the confirmation step") { routed is ConfirmationFragment }
        // Another code may be asked for when the 20 seconds are over.
        assertEquals(View.VISIBLE, view<View>(R.id.time_left_tv).visibility)
        assertFalse(view<View>(R.id.resend_btn).isEnabled)
        // 21 seconds pass on the main looper, one more than the 20-second wait, so resend becomes
        // enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        assertTrue(view<View>(R.id.resend_btn).isEnabled)

        // Two digits are too short a code and are refused before any request.
        view<VerifiableEditText>(R.id.code_et).setText("12")
        click(R.id.continue_btn)
        assertEquals(string(R.string.short_code_error), toast())

        // The code the server issued for the new number.
        view<VerifiableEditText>(R.id.code_et).setText(synchronized(server) { server.code("79997654321")!! })
        click(R.id.continue_btn)
        waitUntil("the main screen") { root() == R.id.mainNavigationFragment }
        assertEquals("79997654321", synchronized(server) { account.profile.phone })
    }
}
