/*
 * Hosts the app's main activity: it inflates the layout, binds a NavController and a Cicerone
 * navigator to the nav host fragment, and turns incoming intents into screen changes. Location
 * comes from a GoogleApiClient that is connected in onStart and dropped in onStop. Once it
 * connects, onConnected starts fused updates, and onLocationChanged stores each fix in
 * UserPreferences and passes it to LocationUpdatesProvider. Permissions are requested in onCreate,
 * and a granted result for PermissionsRequestCode starts updates again. Deep links and
 * notification intents leave values as Koin properties and switch the bottom navigation tab, while
 * back presses, activity results and keyboard opening go to the visible BaseFragment.
 */
package ru.melrelix.android.view

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.POST_NOTIFICATIONS
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.koin.android.ext.android.inject
import ru.melrelix.android.R
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.services.LocationUpdatesProvider
import ru.melrelix.android.databinding.ActivityMainBinding
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.presentation_mvvm.MainNavigationFragment
import ru.melrelix.android.presentation_mvvm.online_shop.PaymentFragmentBase
import ru.melrelix.android.utils.ManagePermissions
import ru.melrelix.android.view.base.BaseFragment

/**
 * Acts as its own GoogleApiClient connection callback, failure listener and fused
 * LocationListener, so the client and the location request report back to this instance.
 */
class AppActivity:
    AppCompatActivity(),
    ConnectionCallbacks,
    OnConnectionFailedListener,
    LocationListener
{

    // Null until onCreate inflates it; later code reaches it through !! or ?.
    private var binding: ActivityMainBinding? = null

    // Holds the last coordinates as text and the location-permission flag written in
    // onRequestPermissionsResult.
    private val mPrefs: UserPreferences by ru.melrelix.android.di.inject()

    // Assigned in setupNavigation, which needs the content view to be set first.
    private lateinit var navController: NavController

    // Created in onCreate, and onRequestPermissionsResult relies on it already being initialised.
    private lateinit var managePermissions: ManagePermissions

    private val locationUpdatesProvider: LocationUpdatesProvider by inject()

    private val navigatorHolder: NavigatorHolder by inject()

    /**
     * Screens the Router opens replace what nav_host_fragment shows, on the back stack of this
     * activity's fragment manager.
     */
    private val navigator by lazy { AppNavigator(this, R.id.nav_host_fragment) }

    // Reassigned on every isLocationEnabled call.
    private lateinit var locationManager: LocationManager
    private val TAG = "AppActivity"
    // Milliseconds, passed to the LocationRequest in startLocationUpdates.
    private val UPDATE_INTERVAL = 2000L /* 2 secs */
    private val FASTEST_INTERVAL: Long = 4000 /* 4 secs */
    private var mLocationManager: LocationManager? = null
    // Built in onCreate before onStart connects it; being lateinit, any access before onCreate
    // throws.
    private lateinit var mGoogleApiClient: GoogleApiClient
    // Last known location from onConnected; stays null when the provider reports none.
    private var mLocation: Location? = null
    private var listener: LocationListener? = null
    private var mLocationRequest: LocationRequest? = null

    companion object {
        /**
         * Shared by ManagePermissions and the check in onRequestPermissionsResult, which ignores
         * results carrying any other code.
         */
        const val PermissionsRequestCode = 123
        init {
            // Runs once, when the companion is first loaded, so vector drawables from resources
            // work on older platforms.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    private fun getCurrentFragment(): BaseFragment? {
        // Searches only the top-level fragment manager and returns the first visible BaseFragment,
        // or null when there is none.
        return supportFragmentManager.fragments.firstOrNull {!it.isHidden && it is BaseFragment} as? BaseFragment
    }

    override
    fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme applies to the window and to the inflated views.
        this.setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        setupNavigation()

        // Visibility is checked again on each soft input height change, and the height itself is
        // not used.
        KeyboardUtils.registerSoftInputChangedListener(this) { height: Int ->
            if (KeyboardUtils.isSoftInputVisible(this)) {
                onKeyboardOpened()
            } else {
                onKeyboardClosed()
            }
        }

        supportActionBar?.elevation = 0f

        // Handles the launch intent; intents that arrive later come through onNewIntent.
        processIntent(intent)

        val permissions = mutableListOf<String>(
            ACCESS_FINE_LOCATION,
            ACCESS_COARSE_LOCATION,
        )
        // POST_NOTIFICATIONS is a runtime permission only on API 33 (TIRAMISU) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions += POST_NOTIFICATIONS
        }
        managePermissions = ManagePermissions(this, permissions, PermissionsRequestCode)
        managePermissions.checkPermissions()

        // Create an instance of GoogleAPIClient.
        mGoogleApiClient = GoogleApiClient.Builder(this)
            .addConnectionCallbacks(this)
            .addOnConnectionFailedListener(this)
            .addApi(LocationServices.API)
            .build()

        mLocationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Shows the settings dialog only when both the GPS and the network providers are off.
        checkLocation()
    }

    @SuppressLint("MissingPermission")
    override
    fun onConnected(connectionHint: Bundle?) {
        // startLocationUpdates returns without requesting anything unless the location permissions
        // are granted.
        startLocationUpdates()

        val fusedLocationProviderClient: FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this)
        // The activity-scoped success listener is removed when the activity stops, and a null last
        // location leaves mLocation unchanged.
        fusedLocationProviderClient.lastLocation
            .addOnSuccessListener(this) { location: Location? ->
            if (location != null) {
                mLocation = location
                Log.i(TAG, "Lat: " + location.getLatitude() + ", Lon: " + location.getLongitude())
            }
        }
    }

    override fun onConnectionSuspended(cause: Int) {
        Log.i(TAG, "Connection Suspended")
        // Tries to reconnect right after a suspension.
        mGoogleApiClient.connect()
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        Log.i(TAG, "Connection failed. Error: " + connectionResult.errorCode)
    }

    override fun onLocationChanged(location: Location?) {
        "${location?.latitude}"
        "${location?.longitude}"
        // Written before the null check, as decimal text built from string templates.
        mPrefs.userLat = "${location?.latitude}"
        mPrefs.userLon = "${location?.longitude}"

        // Only non-null fixes reach LocationUpdatesProvider, converted to the domain Location
        // type.
        if(location==null) return
        locationUpdatesProvider.setLocation(ru.melrelix.android.data.domain.Location(location.latitude, location.longitude))
    }

    private fun setupNavigation() {
        // Get the NavController from the NavHostFragment
        val host: Fragment? = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment)
        // Throws if nav_host_fragment is absent from the layout.
        navController =  host?.findNavController()!!
    }

    private fun checkLocation(): Boolean {
        if (!isLocationEnabled()) showAlert()
        return isLocationEnabled()
    }

    // Returns true when either the GPS or the network provider is enabled.
    private fun isLocationEnabled(): Boolean {
        locationManager = this.getSystemService(LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    // The positive button opens the system location settings, and the negative button only
    // dismisses the dialog.
    private fun showAlert() {
        val dialog: AlertDialog.Builder =
            AlertDialog.Builder(this)
        dialog.setTitle(R.string.location_disable_title)
            .setMessage(R.string.enable_location_message)
            .setPositiveButton(R.string.go_to_settings) { _, _ ->
                val myIntent: Intent =
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivity(myIntent)
            }
            .setNegativeButton(R.string.cancel) { paramDialogInterface, paramInt -> }
        dialog.show()
    }

    @SuppressLint("MissingPermission")
    protected fun startLocationUpdates() {

        // Create the location request
        mLocationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(UPDATE_INTERVAL)
            .setFastestInterval(FASTEST_INTERVAL)
        // Under the blankj PermissionUtils contract, both permissions must be granted or no
        // updates are requested.
        if(PermissionUtils.isGranted(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)==false) return
        // Request location updates
        LocationServices.FusedLocationApi.requestLocationUpdates(
                mGoogleApiClient, mLocationRequest, this
        )
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // The navigator is attached once fragments have resumed and detached in onPause, so the
        // Router changes fragments only while the activity is in the foreground.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override
    fun onStart() {
        super.onStart()
        // Connected in onStart and disconnected in onStop, so location work is limited to the
        // visible lifetime.
        mGoogleApiClient.connect()
    }

    override
    fun onStop() {
        super.onStop()
        if (mGoogleApiClient.isConnected()) {
            mGoogleApiClient.disconnect()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        processIntent(intent)
    }

    private fun processIntent(intent: Intent?) {
        Log.i(TAG, "processIntent: ${intent?.action}, " +
                "type ${intent?.getStringExtra("destinationType")}, " +
                "destID ${intent?.getStringExtra("destinationId")}")
        val data = intent?.data
        // VIEW intents are treated as deep links, and any other non-null intent is treated as
        // coming from a notification.
        if(intent?.action==Intent.ACTION_VIEW) {
            val link = data?.toString()
            if(link!=null) {
                // Payment return link: for example, ".../paysuccess?reference=42" gives orderID
                // "42" and a success flag of true.
                if(link.contains("payerror") || link.contains("paysuccess")) {
                    val parsedURI = Uri.parse(link)
                    val orderID = parsedURI.getQueryParameter("reference")
                    if(orderID != null) {
                        // If PaymentFragmentBase does not take the result, the order id and
                        // success pair is stored and the main tab is selected through the nested
                        // NavController.
                        if(PaymentFragmentBase.payResultIntercepted(link.contains("paysuccess")) == false) {
                            getKoinContext()
                                .setProperty("ORDER_PAY_RESULT_KEY", orderID to link.contains("paysuccess"))
                            findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.menu?.findItem(R.id.mainDestination)
                                ?.let {
                                    NavigationUI.onNavDestinationSelected(it,
                                        this.findNavController(R.id.nested_nav_host_fragment))
                                }
                        }
                    }
                } else if(link.contains("catalogItem")) {
                    // Takes the text after the last '/', so ".../catalogItem/15" gives "15"; a
                    // non-numeric suffix skips the whole branch.
                    val productId = link.lastIndexOf('/').takeIf { it > 0 }?.let { link.substring(it+1) }
                    productId?.toIntOrNull()?.also {
                        // Posted to the root view so the property is set and the tab switched on a
                        // later pass of the main thread.
                        binding?.root?.post {
                            getKoinContext().setProperty("PRODUCT_ID_KEY", productId)
                            findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.menu?.findItem(R.id.onlineShopMainContainerFragment)
                                ?.let {
                                    NavigationUI.onNavDestinationSelected(it,
                                        this.findNavController(R.id.nested_nav_host_fragment))
                                }
                        }
                    }
                } else if(link.contains("category")) {
                    // For example, ".../category/7" gives 7; the shop tab is selected even when no
                    // id is parsed.
                    val categoryId = link.lastIndexOf('/').takeIf { it > 0 }?.let { link.substring(it+1) }.let { if(it==null) null else it.toIntOrNull() }
                    binding?.root?.post {
                        if(categoryId!=null) getKoinContext().setProperty("CATEGORY_ID_KEY", categoryId.toString())
                        findViewById<BottomNavigationView>(R.id.bottomNavigationView)?.menu?.findItem(R.id.onlineShopMainContainerFragment)
                            ?.let {
                                NavigationUI.onNavDestinationSelected(it,
                                    this.findNavController(R.id.nested_nav_host_fragment))
                            }
                    }
                } else if(link.contains("service")) {
                    // Takes the text after the last '=', so "...service?code=AB12" gives "AB12";
                    // this branch stores the code but does not navigate.
                    val partCode = link.lastIndexOf('=').takeIf { it > 0 }?.let { link.substring(it+1) }
                    if(partCode!=null) {
                        getKoinContext().setProperty("PART_CODE_KEY", partCode)
                    }
                }
            }
        } else if(intent != null) {
            // Stores the whole notification intent for other screens, then returns the main
            // navigation fragment to its main page.
            getKoinContext().setProperty("NOTIFICATION_INTENT_KEY", intent)

            val fragments = supportFragmentManager.fragments
            val mainNavigationFragment = findMainNavigationFragmentRecursively(fragments)
            mainNavigationFragment?.goToMainPage()
        }
    }

    // Depth first: checks the current level, then searches each fragment's children in list order
    // and stops at the first match; any exception is logged and gives null.
    private fun findMainNavigationFragmentRecursively(fragments: List<Fragment>): MainNavigationFragment? {
        try {
            var mainNavigationFragment = fragments.firstOrNull{it is MainNavigationFragment} as? MainNavigationFragment
            if(mainNavigationFragment==null) {
                for(fr in fragments) {
                    val childFragments = fr.childFragmentManager.fragments
                    val foundFragment = findMainNavigationFragmentRecursively(childFragments)
                    if(foundFragment!=null) {
                        mainNavigationFragment = foundFragment
                        break
                    }
                }
            }
            return mainNavigationFragment
        } catch (e: Exception) {
            Log.e("AppActivity", e.stackTraceToString())
            return null
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(requestCode!= PermissionsRequestCode) return
        // The result is saved to isLoc, and updates start only when it is granted.
        val granted = managePermissions.processPermissionsResult(requestCode, permissions, grantResults)
        mPrefs.isLoc = granted
        if(granted) startLocationUpdates()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val currentFragment = getCurrentFragment()
        if(currentFragment != null) {
            // Forwarded only to the visible top-level BaseFragment.
            currentFragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onBackPressed() {
        val currentFragment = getCurrentFragment()
        // Lets the visible fragment handle back itself; otherwise the activity's default back
        // handling runs.
        if(currentFragment!=null && currentFragment.isGoBackOverrides()) {
            getCurrentFragment()?.back()
        } else {
            super.onBackPressed()
        }

    }

    private fun onKeyboardOpened() {
        val currentFragment = getCurrentFragment()
        if(currentFragment != null) {
            currentFragment.onKeyboardOpened()
        }
    }

    private fun onKeyboardClosed() {
    }



}

/**
 * Shows a short toast from any Context.
 */
fun Context.toast(message: String) =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
