/*
 * Base class for the shop tests. It starts a fresh stub server with one signed-in account before
 * each test and stops it after. It can launch the app from its launcher intent and swap the shop's
 * container in as the main screen. All waiting goes through waitFor, which keeps draining the main
 * looper while polling a condition, because the app's requests run on other threads and post their
 * results back. The view helpers find screens in the shop's nav host and find texts, rows and
 * clickable views by the text they show.
 */
package ru.melrelix.android.presentation_mvvm.online_shop

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import ru.melrelix.android.App
import ru.melrelix.android.R
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.view.AppActivity
import stubserver.Account
import stubserver.State
import stubserver.StubServer

/** A signed-in user on the stubs/ server, and the app from its launcher with the shop tab open. */
abstract class ShopTest {
    /**
     * Shared with the stub server's request threads, so every read or write of it or its accounts
     * is made inside synchronized(server).
     */
    lateinit var server: State
    lateinit var account: Account
    lateinit var controller: ActivityController<AppActivity>
    lateinit var activity: AppActivity
    lateinit var token: String

    @Before
    fun signIn() {
        server = StubServer.start()
        // The account is registered under its phone in the server's account map, so the server can
        // find it by that phone.
        account = synchronized(server) {
            Account(server.nextId(), "79990001122").also { server.accounts[it.phone] = it }
        }
        token = synchronized(server) { server.newToken(account) }
    }

    @After
    fun stopServer() = StubServer.stop()

    fun launcherIntent(): Intent {
        val app = ApplicationProvider.getApplicationContext<App>()
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    /** Opens the shop tab and waits for its main screen to show what the server sent. */
    fun openShop() {
        // setup runs the activity through create, start and resume, so its fragments exist before
        // the shop container replaces them.
        controller = Robolectric.buildActivity(AppActivity::class.java, launcherIntent()).setup()
        activity = controller.get()
        idle()
        // The token is stored only after the activity is built here, and the category requests
        // below are the first ones that need it.
        koinContext.get<UserPreferences>().token = token
        // The cars are copied into a plain list inside the lock, so the app does not hold a
        // reference to the server's live list.
        koinContext.setProperty("GARAGE_CARS", synchronized(server) { account.cars.toList() })
        global.sendRequestsForCategories()
        // The categories are loaded into the activity-scoped view model before the shop screen
        // exists.
        waitFor("the categories") { global.getMainCategories().isNotEmpty() }
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment, OnlineShopMainContainerFragment()).commitNow()
        waitFor("the shop's main sections") { shown().view?.let { texts(it) }?.isNotEmpty() == true }
    }

    /**
     * Scoped to the activity, so every read gets the same instance for the current activity.
     */
    val global: OnlineShopGlobalViewModel get() = ViewModelProvider(activity)[OnlineShopGlobalViewModel::class.java]

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lets the app's requests run on their threads and their results reach the screen. */
    fun waitFor(what: String, seconds: Int = 10, done: () -> Boolean) {
        // With the default 10 seconds the deadline is 10 000 ms from now, checked every 20 ms. The
        // condition is always tried once more after the looper is drained, before the deadline is
        // checked.
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            idle()
            if (done()) return
            // fail throws, which ends the loop.
            if (System.currentTimeMillis() > end) fail("Timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /**
     * The shop's own nav host, nested in the fragment that openShop put into nav_host_fragment. It
     * throws if that fragment is not attached.
     */
    val shopHost: NavHostFragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.findFragmentById(R.id.online_shop_nav_host_fragment) as NavHostFragment

    val shopNav: NavController get() = shopHost.navController

    /** The shop screen on top: the current destination's fragment (a bottom sheet included). */
    fun shown(): Fragment = shopHost.childFragmentManager.fragments.last()

    inline fun <reified T : Fragment> screen(): T {
        waitFor("${T::class.java.simpleName} on screen") { shown() is T && shown().view != null }
        return shown() as T
    }

    /** A bottom sheet (or part) a screen showed from its own fragment manager. */
    inline fun <reified T : Fragment> sheet(owner: Fragment): T {
        // Looks only in the owner's child fragment manager, where the screen showed the sheet.
        waitFor("${T::class.java.simpleName}") { owner.childFragmentManager.fragments.any { it is T && it.view != null } }
        return owner.childFragmentManager.fragments.last { it is T } as T
    }

    fun <V : View> Fragment.find(id: Int): V = requireView().findViewById<V>(id)
        ?: error("no view ${resources.getResourceEntryName(id)} on ${javaClass.simpleName}")

    fun Fragment.click(id: Int) {
        find<View>(id).performClick()
        idle()
    }

    /** The texts a view tree shows, in order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The visible view showing [text] (the innermost), for a click on it or its row. */
    fun View.withText(text: String): View? {
        if (visibility != View.VISIBLE) return null
        // Matches the whole text exactly, unlike waitForText, which accepts a part.
        if (this is TextView && this.text.toString() == text) return this
        // Returns the first match found in index order, depth first.
        if (this is ViewGroup) (0 until childCount).forEach { i -> getChildAt(i).withText(text)?.let { return it } }
        return null
    }

    /** The row of a list that shows [text]. */
    fun View.row(text: String): View {
        val list = this as androidx.recyclerview.widget.RecyclerView
        // Only the rows the RecyclerView has laid out as children are searched, so a row scrolled
        // out of view is not found.
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it.withText(text) != null }
            ?: error("no row \"$text\" in ${texts(this)}")
    }

    /** Taps what shows [text]: the nearest view around it that takes clicks. */
    fun View.clickText(text: String) {
        var view: View? = withText(text) ?: fail("no \"$text\" in ${texts(this)}").let { return }
        // Climbs from the matched text to the nearest ancestor with a click listener, such as the
        // row holding it.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        (view ?: fail("nothing takes a click on \"$text\"").let { return }).performClick()
        idle()
    }

    /** A link the system hands to the running app (a VIEW intent). */
    fun openLink(link: String) {
        // Delivers the intent to the running activity through the controller, the way a link opens
        // an app that is already running.
        controller.newIntent(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)))
        idle()
    }

    /** The message of the alert a screen showed last (a server error, for one). */
    fun alertMessage(): String? = (ShadowDialog.getLatestDialog() as? Dialog)?.takeIf { it.isShowing }
        ?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Waits for the screen's view to show [text] somewhere. */
    fun Fragment.waitForText(text: String) = waitFor("\"$text\" on ${javaClass.simpleName}") {
        // Matches any shown text that contains text as a part, and keeps waiting while the
        // fragment has no view.
        view?.let { texts(it).any { t -> text in t } } == true
    }

    fun latestDialogText(): List<String> =
        (ShadowDialog.getLatestDialog() as? Dialog)?.takeIf { it.isShowing }?.window?.decorView?.let { texts(it) }.orEmpty()
}
