package ru.melrelix.android.home

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.melrelix.android.App
import ru.melrelix.android.R
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.view.AppActivity
import stubserver.Account
import stubserver.State

/** A user on the server whose token the app has stored, as after a sign-in. */
fun State.signedInUser(phone: String = "79990001122"): Account = synchronized(this) {
    val account = Account(nextId(), phone)
    accounts[phone] = account
    koinContext.get<UserPreferences>().setToken(newToken(account))
    account
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper until [done] holds, while the app's requests run on their threads. */
fun waitFor(what: String, timeoutMs: Long = 10000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(20)
    }
}

fun launcherIntent(): Intent {
    val app = ApplicationProvider.getApplicationContext<App>()
    return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
}

/** The last launched activity's controller, to recreate it. */
lateinit var controller: ActivityController<AppActivity>

fun launch(intent: Intent = launcherIntent()): AppActivity {
    controller = Robolectric.buildActivity(AppActivity::class.java, intent).setup()
    val activity = controller.get()
    idle()
    return activity
}

/** The host of the bottom navigation's tabs, inside MainNavigationFragment. */
fun AppActivity.nestedHost(): NavHostFragment {
    val start = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val main = start.childFragmentManager.primaryNavigationFragment!!
    return main.childFragmentManager.findFragmentById(R.id.nested_nav_host_fragment) as NavHostFragment
}

fun AppActivity.currentScreen(): Fragment = nestedHost().childFragmentManager.primaryNavigationFragment!!

/** The main page once the signed-in start has reached it. */
fun AppActivity.mainPage(): ru.melrelix.android.presentation_mvvm.main.MainFragment {
    waitFor("the main page") { runCatching { currentScreen() }.getOrNull() is ru.melrelix.android.presentation_mvvm.main.MainFragment }
    return currentScreen() as ru.melrelix.android.presentation_mvvm.main.MainFragment
}

fun AppActivity.destination(): Int? = nestedHost().navController.currentDestination?.id

/** Clicks the view with [id] inside [fragment]'s view and lets the app react. */
fun click(fragment: Fragment, id: Int) {
    fragment.requireView().findViewById<android.view.View>(id).performClick()
    idle()
}

/** A dialog fragment shown on [fragment]'s child fragment manager under [tag], once it is there. */
fun <T : Fragment> shownIn(fragment: Fragment, tag: String): T {
    waitFor("$tag to show") { fragment.childFragmentManager.findFragmentByTag(tag)?.view != null }
    @Suppress("UNCHECKED_CAST")
    return fragment.childFragmentManager.findFragmentByTag(tag) as T
}

fun text(fragment: Fragment, id: Int): String =
    fragment.requireView().findViewById<android.widget.TextView>(id).text.toString()

fun android.view.View.recycler(id: Int): androidx.recyclerview.widget.RecyclerView = findViewById(id)

/** Lays out a list so its rows exist, then clicks the row at [position]. */
fun androidx.recyclerview.widget.RecyclerView.clickRow(position: Int) {
    measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, 4000)
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
}

/** Runs each test against a fresh stubs/ server. */
abstract class ServerTest {
    protected lateinit var state: State

    @org.junit.Before
    fun startServer() {
        state = stubserver.StubServer.start()
    }

    @org.junit.After
    fun stopServer() = stubserver.StubServer.stop()
}
