package ru.melrelix.android.garage

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import ru.melrelix.android.App
import ru.melrelix.android.R
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.view.AppActivity
import ru.melrelix.android.library.models.CampaignModel
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.library.models.CarTypeModel
import ru.melrelix.android.library.models.OwnerTypeModel
import stubserver.Account
import stubserver.State

/** A user on the server whose token the app has stored, as after a sign-in. */
fun State.signedInUser(phone: String = "79990003344"): Account = synchronized(this) {
    val account = Account(nextId(), phone)
    accounts[phone] = account
    koinContext.get<UserPreferences>().apply {
        setToken(newToken(account))
        setPhone(phone)
    }
    account
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Idles the main looper until [done] holds, while the app's requests run on their threads. */
fun waitFor(what: String, timeoutMs: Long = 10000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        idle()
        if (runCatching(done).getOrDefault(false)) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(20)
    }
}

/** The last launched activity's controller, to recreate it. */
lateinit var controller: ActivityController<AppActivity>

fun launch(): AppActivity {
    val app = ApplicationProvider.getApplicationContext<App>()
    val intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    controller = Robolectric.buildActivity(AppActivity::class.java, intent).setup()
    val activity = controller.get()
    idle()
    return activity
}

/** Opens a screen object the way the presenters do, through the app's Router. */
fun open(screen: Screen) {
    koinContext.get<Router>().navigateTo(screen)
    idle()
}

/** The fragment the Router shows on top of the activity. */
fun AppActivity.routedScreen(): Fragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!

/** The host of the bottom navigation's tabs, inside MainNavigationFragment. */
fun AppActivity.nestedHost(): NavHostFragment {
    val start = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val main = start.childFragmentManager.primaryNavigationFragment!!
    return main.childFragmentManager.findFragmentById(R.id.nested_nav_host_fragment) as NavHostFragment
}

fun AppActivity.currentScreen(): Fragment = nestedHost().childFragmentManager.primaryNavigationFragment!!

/** Every fragment shown under [fm], dialogs' included, depth first. */
fun allFragments(fm: FragmentManager): List<Fragment> =
    fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

inline fun <reified T : Fragment> AppActivity.find(): T =
    allFragments(supportFragmentManager).filterIsInstance<T>().last()

fun string(id: Int): String = ApplicationProvider.getApplicationContext<App>().getString(id)

/** Picks the entry titled [title] in a spinner, once the screen has filled it. */
fun Fragment.choose(spinnerId: Int, title: String) {
    val spinner = requireView().findViewById<android.widget.Spinner>(spinnerId)
    fun index() = (0 until spinner.adapter.count).firstOrNull { spinner.adapter.getItem(it) == title }
    waitFor("$title in the list") { index() != null }
    spinner.setSelection(index()!!)
    idle()
}

fun Fragment.text(id: Int): String = requireView().findViewById<TextView>(id).text.toString()

fun Fragment.click(id: Int) {
    requireView().findViewById<View>(id).performClick()
    idle()
}

/**
 * The app started for a signed-in user: the server knows the account and the app has its token.
 */
fun startSignedIn(phone: String = "79990003344"): Pair<AppActivity, Account> {
    val activity = launch()
    val account = stubserver.StubServer.state.signedInUser(phone)
    return activity to account
}

/** A car as the server keeps it for [account], on model 1 ("Ривер") unless told otherwise. */
fun Account.car(
    vin: String? = "Z9AR12345N1234567", mileage: Int = 20000, confirmed: Boolean = false,
    modelId: Int = 1, modelTitle: String = "Ривер"
): CarModel = synchronized(stubserver.StubServer.state) {
    CarModel(
        id = stubserver.StubServer.state.nextId(), vin = vin, model = CarTypeModel(modelId, modelTitle),
        ownertype = OwnerTypeModel(1, "Владелец"), yearNew = 2021, mileage = mileage, name = "Семейная",
        color = "Синий", isConfirmed = confirmed, isConfirmRequested = false,
        campaigns = listOf(CampaignModel("Замена датчика давления", "Бесплатная замена датчика давления в шинах.", false))
    ).also { cars += it }
}
