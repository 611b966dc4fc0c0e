package ru.melrelix.android.older

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen
import org.junit.After
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import ru.melrelix.android.App
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.PersonalCarModel
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.view.AppActivity
import stubserver.Account
import stubserver.State
import stubserver.StubServer

/**
 * The older screens are reached through the program's own Cicerone Router, as their presenters
 * reach one another: a signed-in user is started from the launcher, then a screen object is opened.
 */
abstract class OlderScreens {
    lateinit var state: State
    lateinit var activity: AppActivity
    lateinit var account: Account
    lateinit var token: String

    val prefs: UserPreferences get() = koinContext.get()
    val repo: IRemoteDataRepo get() = koinContext.get()

    @Before
    fun startServer() {
        state = StubServer.start()
    }

    @After
    fun stopServer() = StubServer.stop()

    /** A signed-in user: an account on the server, its token stored as the sign-in stores it. */
    fun signIn(phone: String = "79001234567") {
        synchronized(state) {
            account = Account(state.nextId(), phone)
            state.accounts[phone] = account
            token = state.newToken(account)
        }
        prefs.setToken(token)
        prefs.setPhone(phone)
    }

    /** The launched activity's controller, to recreate it. */
    lateinit var controller: ActivityController<AppActivity>

    fun launch() {
        val app = ApplicationProvider.getApplicationContext<App>()
        val intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        controller = Robolectric.buildActivity(AppActivity::class.java, intent).setup()
        activity = controller.get()
        idle()
    }

    /** A car in the user's garage, as the garage screens keep it (the CHOSEN_CAR property). */
    fun addCar(title: String = "Моя машина"): PersonalCarModel {
        repo.addCar(token, 2021, null, 101, title).blockingFirst()
        return repo.loadPersonalCars(token = token).blockingFirst().first { it.title == title }
    }

    fun open(screen: Screen) {
        koinContext.get<Router>().navigateTo(screen)
        idle()
    }

    fun back() {
        activity.onBackPressed()
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds: the server answers on other threads. */
    fun waitFor(what: String = "", done: () -> Boolean) {
        repeat(500) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("Not reached: $what")
    }

    /** The screen the Router shows now. */
    val screen: Fragment get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!

    inline fun <reified F : Fragment> shown(): F {
        waitFor(F::class.java.simpleName) { screen is F && screen.view != null }
        return screen as F
    }

    fun <V : View> view(id: Int): V = screen.requireView().findViewById(id)

    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    fun RecyclerView.clickItem(position: Int) {
        measure(0, 0)
        layout(0, 0, 1080, 4000)
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()
}
