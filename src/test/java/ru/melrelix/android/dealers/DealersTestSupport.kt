/*
 * Shared Robolectric helpers for the dealer tests: signing in on the stub server, starting the
 * app, feeding it a location, finding its fragments, and reading lists, toasts and requests.
 * Robolectric's main looper runs only when idled, so every helper that acts on a view idles it
 * afterwards. await combines idling with wall-clock polling, because the app's network answers
 * arrive on other threads. Fragment lookups wait until the fragment exists and also has a view.
 * Lists are measured and laid out at a fixed size before rows are read, because a RecyclerView
 * creates view holders only for laid-out positions.
 */
package ru.melrelix.android.dealers

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import com.yandex.mapkit.mapview.MapView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import ru.melrelix.android.App
import ru.melrelix.android.R
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.view.AppActivity
import stubserver.Account
import stubserver.State

/** An account on the server whose token the app keeps, as after signing in. */
fun State.signIn(phone: String = "79995550011"): Account = synchronized(this) {
    // The account is keyed by its phone, so signing in twice with one phone replaces the earlier
    // account. The token is stored through UserPreferences from koinContext, so Koin must already
    // be running.
    Account(nextId(), phone).also {
        accounts[phone] = it
        koinContext.get<UserPreferences>().setToken(newToken(it))
    }
}

/**
 * Runs every task due on the main looper, including ones posted by the code that just ran.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Runs the main looper until [done] holds; the app's requests answer on their own threads. */
fun await(what: String, done: () -> Boolean) {
    // The condition is checked after each idle, so one that already holds returns without
    // sleeping. After ten seconds, the wait throws an AssertionError reading "no <what>".
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        idle()
        if (done()) return
        if (System.currentTimeMillis() > end) throw AssertionError("no $what")
        // The pause gives background threads time to post their answers.
        Thread.sleep(20)
    }
}

/** The app from its launcher entry. */
fun startApp(): AppActivity {
    val app = ApplicationProvider.getApplicationContext<App>()
    // The launch intent starts the activity as the launcher would, and setup() takes it through
    // creation to a resumed, visible state.
    val activity = Robolectric.buildActivity(AppActivity::class.java,
        app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    idle()
    return activity
}

/** A location fix, handed to the activity as the location service hands it. */
fun AppActivity.fix(lat: Double, lon: Double) {
    // Calls the activity's location callback directly, with a Location from the "gps" provider.
    onLocationChanged(android.location.Location("gps").apply { latitude = lat; longitude = lon })
    idle()
}

/** The host of the main screen's tabs (nested_nav_host_fragment inside MainNavigationFragment). */
fun AppActivity.tabsHost(): NavHostFragment {
    var host: NavHostFragment? = null
    await("main screen") {
        // Two levels of navigation host. The activity's nav_host_fragment holds a fragment whose
        // own primary navigation fragment contains the nested host, and a null at any level keeps
        // the wait going.
        val start = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment
        host = start?.childFragmentManager?.primaryNavigationFragment?.childFragmentManager
            ?.findFragmentById(R.id.nested_nav_host_fragment) as? NavHostFragment
        host != null
    }
    return host!!
}

inline fun <reified F : Fragment> AppActivity.tab(): F {
    // The tab is the nested host's primary navigation fragment; the wait needs it to be an F and
    // to have a view.
    await("${F::class.simpleName}") { (tabsHost().childFragmentManager.primaryNavigationFragment as? F)?.view != null }
    return tabsHost().childFragmentManager.primaryNavigationFragment as F
}

/** The screen a Cicerone command put in the activity's container (the older screens' place). */
fun AppActivity.routed(): Fragment? = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)

inline fun <reified F : Fragment> AppActivity.routedTo(): F {
    // Checks the same nav_host_fragment container that routed() reads.
    await("${F::class.simpleName}") { (routed() as? F)?.view != null }
    return routed() as F
}

/** Opens [screen] through the program's own Router, as a presenter would. */
inline fun <reified F : Fragment> AppActivity.open(screen: Screen): F {
    // The Router comes from Koin, the same one the app's screens use.
    koinContext.get<Router>().navigateTo(screen)
    return routedTo()
}

inline fun <reified F : Fragment> Fragment.child(id: Int): F {
    await("${F::class.simpleName}") { (childFragmentManager.findFragmentById(id) as? F)?.view != null }
    return childFragmentManager.findFragmentById(id) as F
}

fun Fragment.click(id: Int) {
    requireView().findViewById<View>(id).performClick()
    idle()
}

fun Fragment.text(id: Int): String = requireView().findViewById<TextView>(id).text.toString()

/**
 * A width of exactly 1080 and a height of up to 4000 pixels; the layout creates view holders for
 * the rows that fit.
 */
fun Fragment.list(id: Int): RecyclerView = requireView().findViewById<RecyclerView>(id).apply {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, 4000)
}

/**
 * Only laid-out positions have holders; a position outside the layout gives null and a
 * NullPointerException.
 */
fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

/** The texts a list's rows show in [id], after laying the list out. */
fun RecyclerView.texts(id: Int): List<String> {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, 4000)
    // Every position is read, so all rows must fit within the 4000-pixel layout.
    return (0 until adapter!!.itemCount).map { row(it).findViewById<TextView>(id).text.toString() }
}

/** A finger tap at the middle of the map, where the camera looks. */
fun MapView.tapCentre() {
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY))
    // A 1080-pixel square, so its centre is at (540, 540).
    layout(0, 0, 1080, 1080)
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        // A down and an up event at the same point and the same time make a tap.
        dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 540f, 540f, 0))
    }
    idle()
}

fun latestToast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

/** The GraphQL requests the server took, as their arguments. */
fun graphqlRequests(state: State): List<Map<String, Any?>> = synchronized(state) { stubserver.StubServer.graphql.requests.toList() }

/** The user allowed location on an earlier start: the app holds the permissions and its stored answer. */
fun locationAllowedBefore() {
    val app = ApplicationProvider.getApplicationContext<App>()
    shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.POST_NOTIFICATIONS)
    // Both the platform grant and the stored answer are set, as they would be after an earlier
    // start.
    koinContext.get<UserPreferences>().isLoc = true
}
