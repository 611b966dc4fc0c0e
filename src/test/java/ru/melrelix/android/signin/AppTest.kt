/*
 * Base for app-level tests that start from the launcher intent, against a stub server started
 * fresh for each test. signedIn must run before launch for the app to start with a token, and
 * launch keeps the activity and its controller for later steps. The helpers find views on the
 * activity and act on them, idling the main looper after each action. waitUntil polls, with a
 * timeout, for the results of server calls that complete on other threads. enterPhone chains these
 * steps to reach the code step and returns the code the server issued.
 */
package ru.melrelix.android.signin

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.android.ext.android.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import ru.melrelix.android.App
import ru.melrelix.android.R
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.view.AppActivity
import ru.melrelix.android.view.auth.CodeEnterFragment
import stubserver.Account
import stubserver.State
import stubserver.StubServer

/**
 * The app from its launcher against stubs/server: launching (signed in or not), waiting for the
 * screens to settle while the server answers, and finding the screen on top.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    /**
     * Set in startServer before every test; access it under its own lock, as signedIn and
     * enterPhone do.
     */
    lateinit var server: State
    lateinit var activity: AppActivity
    /** The launched activity's controller, to pause, save or recreate it. */
    lateinit var controller: ActivityController<AppActivity>

    val app: App get() = ApplicationProvider.getApplicationContext()
    /**
     * Resolved through Koin from the application on each access.
     */
    val prefs: UserPreferences get() = app.get()

    @Before
    fun startServer() {
        server = StubServer.start()
    }

    @After
    fun stopServer() = StubServer.stop()

    /** An account on the server whose token the app holds, as after a sign-in. */
    fun signedIn(phone: String = PHONE): Account = synchronized(server) {
        val account = Account(server.nextId(), phone)
        server.accounts[phone] = account
        // Storing the token in the app's preferences is what lets the next launch start as after a
        // sign-in.
        prefs.token = server.newToken(account)
        account
    }

    fun launch(): AppActivity {
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() runs create, start and resume before the activity is taken.
        controller = Robolectric.buildActivity(AppActivity::class.java, intent).setup()
        activity = controller.get()
        idle()
        return activity
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the main thread run until [condition] holds, while server calls finish on theirs. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        // The deadline is ten seconds from now. Each loop runs the main looper, checks the
        // condition, then sleeps 20 ms so other threads can progress.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            if (condition()) return
            // fail() throws, so the loop ends there.
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** From the launcher, types the number on the sign-in screen; answers the code the server sent. */
    fun enterPhone(): String {
        launch()
        // The leading digit of PHONE is dropped before typing.
        type(R.id.phone_number_edit, PHONE.drop(1))
        click(R.id.continue_btn)
        waitUntil("the code step") {
            // The code screen sits in the fragment_container of the start host's current screen,
            // not in the nav host itself.
            startHost.childFragmentManager.primaryNavigationFragment!!.childFragmentManager
                .findFragmentById(R.id.fragment_container) is CodeEnterFragment
        }
        // The !! fails the test if the server holds no code for the phone.
        return synchronized(server) { server.code(PHONE)!! }
    }

    val startHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    /** The bottom-navigation host of the main screen. */
    val mainHost: NavHostFragment
        get() = startHost.childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.findFragmentById(R.id.nested_nav_host_fragment) as NavHostFragment

    /** The screen a Cicerone screen object put in the activity's container. */
    val routed: Fragment? get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)

    /** Where the start graph stands in the activity's container (Main opens a fresh one there). */
    fun root(): Int? = (routed as? NavHostFragment)?.navController?.currentDestination?.id

    /**
     * A missing view fails with its resource name instead of a bare null error.
     */
    fun <T : View> view(id: Int): T = activity.findViewById<T>(id) ?: throw AssertionError("No view ${app.resources.getResourceName(id)}")

    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    fun type(id: Int, text: String) {
        view<TextView>(id).text = text
        idle()
    }

    fun text(id: Int): String = view<TextView>(id).text.toString()

    fun toast(): String? = ShadowToast.getTextOfLatestToast()

    /** The message of the dialog on top, while it shows. */
    fun alert(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    fun string(id: Int, vararg args: Any): String = app.getString(id, *args)

    companion object {
        const val PHONE = "79991234567"
    }
}
