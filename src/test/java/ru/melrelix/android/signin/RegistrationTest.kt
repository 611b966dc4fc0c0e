/*
 * Walks registration through the code, password and details screens to the verification screen,
 * and tests a password reset for a signed-in user. open pushes each screen object straight onto
 * the Router. The first test relies on enterPhone to launch the app and send the code, while the
 * details test launches first. Each step checks the local refusals in order, waits for routed to
 * show the next fragment, then compares the server account with what was typed.
 */
package ru.melrelix.android.signin

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.androidx.FragmentScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.android.ext.android.get
import org.robolectric.shadows.ShadowDialog
import ru.melrelix.android.R
import ru.melrelix.android.RegistrationCode
import ru.melrelix.android.RegistrationDetails
import ru.melrelix.android.SpecialChangePasswordDetail
import ru.melrelix.android.presentation_mvvm.registration_code.RegistrationCodeFragment
import ru.melrelix.android.presentation_mvvm.verify.FragmentVerify
import ru.melrelix.android.view.auth.RegistrationDetailsFragment
import ru.melrelix.android.view.auth.RegistrationFragment

/**
 * The registration by code with a password and the user's details, and the password reset: screens
 * nothing in the running program opens, so each chain starts from its screen object on the
 * program's Router, as a presenter opens it.
 */
class RegistrationTest : AppTest() {

    /**
     * This helper neither launches nor signs in, so the caller must already have an activity
     * running.
     */
    private fun open(screen: FragmentScreen) {
        app.get<Router>().navigateTo(screen)
        idle()
    }

    private fun typeIn(id: Int, value: String) = view<EditText>(id).setText(value)

    /**
     * Fills both password fields and presses the finish button, which the registration and reset
     * screens share.
     */
    private fun password(first: String, second: String) {
        typeIn(R.id.edPass, first)
        typeIn(R.id.edConfirmPass, second)
        click(R.id.bnRegFinish)
    }

    @Test
    fun newUserRegistersWithTheCodeAPasswordAndTheDetails() {
        // The phone step sends the code and keeps the number, as before the code screen.
        val code = enterPhone()
        open(RegistrationCode)
        assertTrue(routed is RegistrationCodeFragment)
        assertEquals(PHONE, text(R.id.edPhone))

        click(R.id.btn_save)
        assertEquals(string(R.string.code_enter_error), toast())
        // Types a code that surely differs from the one sent, whatever the server sent.
        typeIn(R.id.edCode, if (code == "1111") "2222" else "1111")
        click(R.id.btn_save)
        // The refusal comes as a dialog; it is dismissed before the right code is typed.
        waitUntil("the refusal") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(routed is RegistrationCodeFragment)
        ShadowDialog.getLatestDialog().dismiss()

        typeIn(R.id.edCode, code)
        click(R.id.btn_save)
        waitUntil("the password step") { routed is RegistrationFragment }
        assertEquals(PHONE, text(R.id.email))

        // The checks run in the order empty, mismatch, length: "pass" matches its repeat but is
        // too short.
        password("", "")
        assertEquals(string(R.string.error_empty_password), toast())
        password("password1", "password2")
        assertEquals(string(R.string.error_passwords_not_matches), toast())
        password("pass", "pass")
        assertEquals(string(R.string.password_length), toast())
        password("password1", "password1")
        waitUntil("the details step") { routed is RegistrationDetailsFragment }

        assertEquals(PHONE, text(R.id.etPhone))
        typeIn(R.id.etSurname, "Петров")
        typeIn(R.id.etName, "Иван")
        typeIn(R.id.etEmail, "ivan@example.com")
        typeIn(R.id.etCity, "Москва")
        // Gender item 1 is saved as "M".
        view<Spinner>(R.id.spinnerGender).setSelection(1)
        click(R.id.etBirthDate)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Month 2 is March in DatePickerDialog, which gives "05/03/1990".
        picker.updateDate(1990, 2, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("05/03/1990", text(R.id.etBirthDate))
        // Consent is the last thing the button waits for.
        assertFalse(view<View>(R.id.btnSave).isEnabled)
        view<CheckBox>(R.id.personal_data_cb).isChecked = true
        assertTrue(view<View>(R.id.btnSave).isEnabled)

        click(R.id.btnSave)
        waitUntil("the verification screen") { routed is FragmentVerify }
        // The verification title is formatted with the name that was typed.
        assertEquals(string(R.string.verify_title, "Иван"), text(R.id.tv_named))
        val account = synchronized(server) { server.accounts[PHONE]!! }
        synchronized(server) {
            assertEquals("Иван", account.profile.name)
            assertEquals("05/03/1990", account.profile.birthday)
            assertEquals("M", account.profile.gender)
            assertEquals("password1", account.password)
        }
        // The token stored after saving belongs to the newly created account.
        assertEquals(account, synchronized(server) { server.tokens[prefs.token] })

        click(R.id.tv_back)
        waitUntil("the main screen") { root() == R.id.mainNavigationFragment }
    }

    @Test
    fun theDetailsCanBeSavedWithTheEmailTypedLast() {
        launch()
        open(RegistrationDetails)
        view<CheckBox>(R.id.personal_data_cb).isChecked = true
        view<Spinner>(R.id.spinnerGender).setSelection(2)
        idle()
        typeIn(R.id.etSurname, "Петрова")
        typeIn(R.id.etName, "Анна")
        // Here the date is typed into the field directly, with no picker.
        typeIn(R.id.etBirthDate, "05/03/1990")
        typeIn(R.id.etCity, "Москва")
        // With every other field filled and consent given, save stays disabled until the e-mail is
        // typed.
        assertFalse(view<View>(R.id.btnSave).isEnabled)
        typeIn(R.id.etEmail, "anna@example.com")
        assertTrue(view<View>(R.id.btnSave).isEnabled)
    }

    @Test
    fun passwordIsResetForTheSignedInUser() {
        // This account has no password yet, which the failed attempt below confirms.
        val account = synchronized(server) {
            stubserver.Account(server.nextId(), PHONE).also { server.accounts[PHONE] = it }
        }
        type(R.id.code_et, enterPhone())
        waitUntil("the main screen") { startHost.navController.currentDestination?.id == R.id.mainNavigationFragment }
        open(SpecialChangePasswordDetail)
        assertEquals(PHONE, text(R.id.email))
        assertEquals(string(R.string.save_changes), text(R.id.bnRegFinish))

        password("short", "short")
        assertEquals(string(R.string.password_length), toast())
        assertNull(synchronized(server) { account.password })

        password("new password", "new password")
        // A valid password is saved, the app returns to main navigation, and the preferences flag
        // checked last is set.
        waitUntil("the main screen") { root() == R.id.mainNavigationFragment }
        assertEquals("new password", synchronized(server) { account.password })
        assertTrue(prefs.isSubaruOwner())
    }
}
