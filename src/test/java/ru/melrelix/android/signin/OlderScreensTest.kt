package ru.melrelix.android.signin

import android.widget.EditText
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
import ru.melrelix.android.presentation_mvvm.change_mail.ChangeMailFragment
import ru.melrelix.android.view.profile.changepassword.ChangePasswordFragment
import stubserver.Account

/**
 * Screens of the older profile, which the running program does not reach: each is opened through
 * the program's Router, as the older profile's presenter opens it, for a signed-in user.
 */
class OlderScreensTest : AppTest() {
    private lateinit var account: Account

    private fun open(screen: FragmentScreen, setup: Account.() -> Unit = {}) {
        launch()
        account = signedIn()
        synchronized(server) { account.setup() }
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

    private fun password() = synchronized(server) { account.password }

    @Test
    fun newPasswordIsSetOnTheServerWhenItPassesTheChecks() {
        open(ChangePasswordNew)
        assertTrue(routed is ChangePasswordFragment)

        changePassword("old", "short", "short")
        assertEquals(string(R.string.password_length), toast())
        changePassword("", "long enough", "long enough")
        assertEquals("Введите текущий пароль", toast())
        changePassword("old", "long enough", "long enougH")
        assertEquals("Пароли не совпадают", toast())
        assertNull(password())

        changePassword("old", "long enough", "long enough")
        waitUntil("the screen to close") { routed is NavHostFragment }
        assertEquals("long enough", password())
        assertEquals("Пароль успешно изменен", toast())
    }

    @Test
    fun olderPasswordChangeChecksTheCurrentOneThroughGraphQL() {
        open(ChangePassword) { password = "current password" }
        val token = prefs.token

        changePassword("wrong password", "new password", "new password")
        waitUntil("the server's answer") { toast() == "Неверный текущий пароль" }
        assertEquals("current password", password())

        changePassword("current password", "new password", "new password")
        waitUntil("the screen to close") { routed is NavHostFragment }
        assertEquals("new password", password())
        // The answer's new token replaces the one the change was made with.
        assertTrue(prefs.token != token)
        assertEquals(account, synchronized(server) { server.tokens[prefs.token] })
    }

    @Test
    fun changedMailIsSavedOnTheServer() {
        open(ChangeMail)
        assertTrue(routed is ChangeMailFragment)

        typeIn(R.id.tied_login, "not an address")
        click(R.id.bnContinue)
        waitUntil("the refusal") { toast() == "Не удалось изменить e-mail" }
        assertTrue(routed is ChangeMailFragment)

        typeIn(R.id.tied_login, "ivan@example.com")
        click(R.id.bnContinue)
        waitUntil("the screen to close") { routed is NavHostFragment }
        assertEquals("e-mail успешно изменен", toast())
        assertEquals("ivan@example.com", synchronized(server) { account.profile.email })
    }
}
