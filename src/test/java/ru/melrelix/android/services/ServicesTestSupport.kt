package ru.melrelix.android.services

import ru.melrelix.android.garage.waitFor
import ru.melrelix.android.garage.idle
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import ru.melrelix.android.App
import ru.melrelix.android.R
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.presentation_mvvm.garage.GarageFragment
import ru.melrelix.android.presentation_mvvm.garage.cars.CarItemFragment
import ru.melrelix.android.presentation_mvvm.main.MainFragment
import ru.melrelix.android.presentation_mvvm.services.ServicesInGarageFragment
import ru.melrelix.android.presentation_mvvm.services.ServicesMainFragment
import ru.melrelix.android.presentation_mvvm.services.ServicesSmallFragment
import ru.melrelix.android.view.AppActivity
import ru.melrelix.android.view.SpinnerEditText
import stubserver.Account
import stubserver.State
import stubserver.StubServer

/** Each test runs against a fresh stubs/ server, as a signed-in user. */
abstract class ServicesTest {
    protected lateinit var state: State
    protected lateinit var user: Account

    @Before
    fun startServer() {
        state = StubServer.start()
        user = synchronized(state) {
            Account(state.nextId(), "79990004455").also {
                state.accounts[it.phone] = it
                koinContext.get<UserPreferences>().setToken(state.newToken(it))
            }
        }
    }

    @After
    fun stopServer() = StubServer.stop()

    /** A car of the first model in the user's garage on the server. */
    protected fun carInGarage(vin: String = "Z9AR0000000000001", confirmed: Boolean = false): CarModel =
        synchronized(state) {
            CarModel(id = state.nextId(), vin = vin, mileage = 12000, model = state.content.carTypes.first(),
                isConfirmed = confirmed).also { user.cars += it }
        }

    /** The launched activity's controller, to recreate it. */
    protected lateinit var controller: ActivityController<AppActivity>

    protected fun launch(): AppActivity {
        val app = ApplicationProvider.getApplicationContext<App>()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        controller = Robolectric.buildActivity(AppActivity::class.java, intent).setup()
        return controller.get().also { idle() }
    }

    /** The main page, once it has the user's cars, and its services block. */
    private fun mainPage(): Pair<NavHostFragment, ServicesSmallFragment> {
        val host = launch().nestedHost()
        val small = host.screen<MainFragment>().childFragmentManager
            .findFragmentById(R.id.services_fragment) as ServicesSmallFragment
        waitFor("the main page's cars") { small.view(R.id.elem_3_view).isVisible != small.view(R.id.elem_4_view).isVisible }
        return host to small
    }

    /** The services block's "all services" on the main page. */
    protected fun openServices(): ServicesMainFragment {
        val (host, small) = mainPage()
        small.click(R.id.btn_go_to_services)
        return host.screen()
    }

    /** The first car's "to the garage" on the main page. */
    protected fun openGarage(): GarageFragment {
        val (host, _) = mainPage()
        val main = host.screen<MainFragment>()
        waitFor("the car's card") { shown<CarItemFragment>(main) != null }
        shown<CarItemFragment>(main)!!.click(R.id.btn_go_to_car)
        return host.screen()
    }

    /** The garage's services block. */
    protected fun openGarageServices(): ServicesInGarageFragment =
        openGarage().childFragmentManager.findFragmentById(R.id.services_fragment) as ServicesInGarageFragment
}


/** The host of the main screen's tabs, inside MainNavigationFragment. */
fun AppActivity.nestedHost(): NavHostFragment {
    val start = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    val main = start.childFragmentManager.primaryNavigationFragment!!
    return main.childFragmentManager.findFragmentById(R.id.nested_nav_host_fragment) as NavHostFragment
}

/** The screen [host] shows, once it is of type [T] and has its view. */
inline fun <reified T : Fragment> NavHostFragment.screen(): T {
    waitFor(T::class.java.simpleName) { (childFragmentManager.primaryNavigationFragment as? T)?.view != null }
    return childFragmentManager.primaryNavigationFragment as T
}

/** A sheet or dialog shown on [fragment]'s child fragment manager under [tag], once it has its view. */
inline fun <reified T : Fragment> shownIn(fragment: Fragment, tag: String): T {
    waitFor("$tag to show") { fragment.childFragmentManager.findFragmentByTag(tag)?.view != null }
    return fragment.childFragmentManager.findFragmentByTag(tag) as T
}

/** A fragment of type [T] with its view, anywhere under [fragment]. */
inline fun <reified T : Fragment> shown(fragment: Fragment): T? = shown(fragment, T::class.java)

fun <T : Fragment> shown(fragment: Fragment, type: Class<T>): T? = fragment.childFragmentManager.fragments
    .firstNotNullOfOrNull { if (type.isInstance(it) && it.view != null) type.cast(it) else shown(it, type) }

/** The nav host with [id] inside [fragment]'s view. */
fun Fragment.host(id: Int): NavHostFragment = childFragmentManager.findFragmentById(id) as NavHostFragment

fun Fragment.view(id: Int): View = requireView().findViewById(id)

fun Fragment.click(id: Int) {
    waitFor("view $id enabled") { view(id).isEnabled }
    view(id).performClick()
    idle()
}

fun Fragment.text(id: Int): String = (view(id) as TextView).text.toString()

/** Lays out a list so its rows exist, then clicks the row at [position]. */
fun RecyclerView.clickRow(position: Int) {
    waitFor("row $position") { (adapter?.itemCount ?: 0) > position }
    scrollToPosition(position)
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, 4000)
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
}

fun Fragment.list(id: Int): RecyclerView = view(id) as RecyclerView

/**
 * On a date screen, picks the [day] once the screen's own slots for today are in, then the morning's [slot] once the
 * picked day's have replaced them: both are asked for at once, and a late answer for today fills the list.
 */
fun Fragment.pickDayAndMorningSlot(slots: LiveData<*>, day: Int, slot: Int) {
    waitFor("today's slots") { slots.value != null }
    val today = slots.value
    list(R.id.date_rv).clickRow(day)
    waitFor("the picked day's slots") { slots.value !== today }
    list(R.id.morning_rv).clickRow(slot)
}

/** Types a name, surname, phone and e-mail into a booking's contacts form. */
fun Fragment.typeContacts(name: String, surname: String, email: String) {
    (view(R.id.name_edit) as SpinnerEditText).setText(name)
    (view(R.id.surname_edit) as SpinnerEditText).setText(surname)
    (view(R.id.phone_edit) as SpinnerEditText).setText("+7 999 000-44-55")
    (view(R.id.email_edit) as SpinnerEditText).setText(email)
}
