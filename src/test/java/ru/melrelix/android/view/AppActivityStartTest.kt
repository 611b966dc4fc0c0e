/*
 * Launches AppActivity with Robolectric and checks where the start sends the user. A stub server
 * is started before each test and stopped after it. With a token stored through UserPreferences,
 * the main navigation and its tabs open, and a product link selects the shop tab. Without a token,
 * phone sign-in shows. Hosts are found by walking from the start NavHostFragment through primary
 * navigation fragments, and the last test drives the Router directly over the start host.
 */
package ru.melrelix.android.view

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.github.terrakok.cicerone.Router
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.melrelix.android.App
import ru.melrelix.android.R
import ru.melrelix.android.WriteAutoService
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.view.autoservice.AutoServiceFragment
import ru.melrelix.android.view.auth.PhoneAuthFragment
import ru.melrelix.android.view.auth.PhoneEnterFragment
import stubserver.Account
import stubserver.State
import stubserver.StubServer

/** The start from the manifest's launcher: the splash sends the user on by the stored token. */
@RunWith(RobolectricTestRunner::class)
class AppActivityStartTest {

    private lateinit var state: State

    @Before
    fun startServer() {
        // Each test gets fresh server state, which stopServer ends afterwards.
        state = StubServer.start()
    }

    /** Stores a server account's token, as a sign-in does. */
    private fun storeToken() = synchronized(state) {
        // The account is registered under its phone before a token is issued, so the token maps to
        // a known account.
        val account = Account(state.nextId(), "79990001122").also { state.accounts[it.phone] = it }
        koinContext.get<UserPreferences>().setToken(state.newToken(account))
    }

    @After
    fun stopServer() = StubServer.stop()

    private fun launch(intent: Intent): AppActivity {
        val activity = Robolectric.buildActivity(AppActivity::class.java, intent).setup().get()
        // Setup leaves posted work, such as the splash navigation, pending; idling the main looper
        // runs it before anything is checked.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun launcherIntent(): Intent {
        val app = ApplicationProvider.getApplicationContext<App>()
        // The manifest's launcher intent; !! fails the test if the package declares none.
        return app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    }

    private fun AppActivity.startHost() =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun AppActivity.tabs() = findViewById<BottomNavigationView>(R.id.bottomNavigationView)

    /**
     * The nested host sits inside the start host's current screen, under nested_nav_host_fragment.
     */
    private fun AppActivity.nestedHost() =
        startHost().childFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.findFragmentById(R.id.nested_nav_host_fragment) as NavHostFragment

    /**
     * The second value from getLocationInWindow is the top edge in window pixels.
     */
    private fun View.windowTop() = IntArray(2).also(::getLocationInWindow)[1]

    @Test
    fun withStoredTokenSplashOpensTheMainScreenWithItsBottomNavigation() {
        storeToken()
        val activity = launch(launcherIntent())

        assertEquals(R.id.mainNavigationFragment, activity.startHost().navController.currentDestination?.id)
        assertTrue(activity.tabs().isShown)
        assertEquals(R.id.mainDestination, activity.tabs().selectedItemId)
        assertEquals(R.id.mainFragment, activity.nestedHost().navController.currentDestination?.id)
        // The tabs lie at the foot of the screen, below their content.
        val content = activity.findViewById<View>(android.R.id.content)
        // The tabs end exactly where the content ends, and the tab content ends at or above the
        // tabs' top, so the two never overlap.
        assertEquals(content.windowTop() + content.height, activity.tabs().windowTop() + activity.tabs().height)
        val tabContent = activity.nestedHost().requireView()
        assertTrue(tabContent.windowTop() + tabContent.height <= activity.tabs().windowTop())
    }

    @Test
    fun catalogItemLinkSelectsTheShopTabAndOpensTheProduct() {
        storeToken()
        // The last path segment of the catalogItem link, 42, arrives as the product screen's
        // productId argument.
        val activity = launch(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/catalogItem/42"))
            .setClass(ApplicationProvider.getApplicationContext(), AppActivity::class.java))

        assertEquals(R.id.onlineShopMainContainerFragment, activity.tabs().selectedItemId)
        val shop = (activity.nestedHost().childFragmentManager.primaryNavigationFragment!!.childFragmentManager
            .findFragmentById(R.id.online_shop_nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.productFragment, shop.currentDestination?.id)
        assertEquals(42, shop.currentBackStackEntry!!.arguments!!.getInt("productId"))
    }

    @Test
    fun withoutTokenSplashLeadsToPhoneSignIn() {
        val activity = launch(launcherIntent())

        val host = activity.startHost()
        assertEquals(R.id.phoneAuthFragment, host.navController.currentDestination?.id)
        val auth = host.childFragmentManager.primaryNavigationFragment as PhoneAuthFragment
        assertTrue(auth.childFragmentManager.findFragmentById(R.id.fragment_container) is PhoneEnterFragment)
        // The theme's text colour is light, for the dark background.
        assertTrue(Color.luminance(activity.findViewById<TextView>(R.id.title_tv).currentTextColor) > 0.5f)
    }

    @Test
    fun routerCommandsOpenTheirScreensOverTheStartHost() {
        val activity = launch(launcherIntent())
        val router = koinContext.get<Router>()

        // Router commands replace the start host's container with their own screen. exit brings
        // back the NavHostFragment, still on the phone sign-in destination.
        router.navigateTo(WriteAutoService)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is AutoServiceFragment)

        router.exit()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.phoneAuthFragment, activity.startHost().navController.currentDestination?.id)
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) is NavHostFragment)
    }
}
