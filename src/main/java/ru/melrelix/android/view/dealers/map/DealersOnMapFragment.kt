/*
 * Shows dealers on a Yandex map with a bottom sheet that holds either a distance-sorted dealer
 * list or one dealer's details, acting as the view for DealersOnMapPresenter. The presenter pushes
 * data in through setDealersList, showDealerDetails, moveMapTo and onLocationChanged. The fragment
 * places a marker per dealer, frames the camera and re-sorts the list by distance from the user.
 * Marker taps reach the presenter as the placemark tap listener, and list clicks call
 * selectDealer. Two flags shared by these paths, isCameraMoved and isViewDealerDetails, decide
 * whether a new location may move the camera.
 */
package ru.melrelix.android.view.dealers.map

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.blankj.utilcode.util.PermissionUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapLoadStatistics
import com.yandex.mapkit.map.MapLoadedListener
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import org.koin.android.ext.android.get
import org.koin.android.ext.android.getKoin
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.domain.Location
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.data.services.LocationUpdatesProvider
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.di.inject
import ru.melrelix.android.presentation.dealers.map.DealersOnMapPresenter
import ru.melrelix.android.presentation.dealers.map.IDealersOnMapView
import ru.melrelix.android.utils.gone
import ru.melrelix.android.utils.toPosition
import ru.melrelix.android.utils.visible
import ru.melrelix.android.utils.zoomIn
import ru.melrelix.android.utils.zoomOut
import ru.melrelix.android.view.base.BaseFragment
import ru.melrelix.android.view.dealers.map.details.DealerDetailsBottomFragment

/**
 * Each value is used both as the text and as the tag of one of the two tabs added in
 * initDealersList.
 */
private const val ALL_DEALERS_TITLE = "Все"
private const val FAVORITE_DEALERS_TITLE = "Избранные"

class DealersOnMapFragment : BaseFragment(), MapLoadedListener, IDealersOnMapView {

    companion object {

        /**
         * Koin property key; when true the screen works in dealer-picking mode, with its own
         * toolbar title and a test-drive flag sent to the presenter.
         */
        const val CHOOSING_DEALER = "choosing_dealer"

        const val TYPE_TEST_DRIVE = "type_test_drive"

        const val TYPE_SERVICE = "type_service"

        /**
         * Koin property key whose value is compared with TYPE_TEST_DRIVE to tell the presenter
         * whether the pick is for a test drive.
         */
        const val RECORD_TYPE = "record_type"

        const val DEALER_DETAILS = "dealer_details"

        const val VIEW_DEALER_DETAILS = "view_dealer_details"

        fun newInstance() = DealersOnMapFragment()

    }

    private val mPrefs: UserPreferences by inject()

    private val locationUpdates: LocationUpdatesProvider by inject()

    /**
     * Read once, on first access, with false when the property is absent, so a later change to the
     * property is not seen by this instance.
     */
    private val isChoosingDealer: Boolean by lazy {
        getKoin().getProperty(CHOOSING_DEALER, false)
    }

    @InjectPresenter
    lateinit var dealersPresenter: DealersOnMapPresenter

    @ProvidePresenter
    fun providePresenter(): DealersOnMapPresenter {
        // Gives the presenter the remote repository resolved from Koin.
        return DealersOnMapPresenter(get<IRemoteDataRepo>())
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_dealers_list
    }

    private lateinit var mYandexMap: Map
    private lateinit var mLayoutManager: LinearLayoutManager
    private var currentLocation: Location? = null
    private val dealersList = mutableListOf<Dealer>()

    /**
     * Looked up lazily from the child fragment manager, so the details fragment must already be in
     * the layout under R.id.dealerDetails on first use. Closing it clears the details flag, tells
     * the presenter and brings the list back.
     */
    private val mDealerDetailsFragment: DealerDetailsBottomFragment by lazy {
        (childFragmentManager.findFragmentById(R.id.dealerDetails) as DealerDetailsBottomFragment)
            .apply {
                onCloseAction = {
                    isViewDealerDetails = false
                    dealersPresenter.closeDealerDetailsClick()
                    showDealersList()
                }
            }
    }

    /**
     * List taps are passed to the presenter, which decides what to show next.
     */
    private val mDealersAdapter = DealersListAdapter {
        dealersPresenter.selectDealer(it)
    }

    /**
     * Needs the inflated view, so it must not be touched before onViewCreated.
     */
    private val mDealersListBottomSheetBehavior: BottomSheetBehavior<FrameLayout> by lazy {
        BottomSheetBehavior.from(view!!.findViewById<FrameLayout>(R.id.dealersListBottomSheet))
    }

    private val mPeekDealersListSize: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.dealers_list_peek_height)
    }

    private val mMapBoundsPadding = 100

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // MapKit is initialised here, before the layout containing the MapView is inflated.
        MapKitFactory.initialize(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (isChoosingDealer) {
            // Passes true only when the stored record type equals TYPE_TEST_DRIVE; this happens
            // before super.onViewCreated runs.
            dealersPresenter.setChoosingForTestDrive(getKoinContext().getProperty<String>(RECORD_TYPE) == TYPE_TEST_DRIVE)
        }
        super.onViewCreated(view, savedInstanceState)

        mYandexMap = this.view!!.findViewById<MapView>(R.id.map_view).map
        // onMapLoaded finishes the map setup once the map reports it has loaded.
        mYandexMap.setMapLoadedListener(this)
        if (isChoosingDealer) {
            this.view!!.findViewById<Toolbar>(R.id.toolbar).title = "Выбор дилера"
        } else {
            this.view!!.findViewById<Toolbar>(R.id.toolbar).title = "Дилеры"
        }
        this.view!!.findViewById<ImageView>(R.id.btnZoomIn).setOnClickListener {
            mYandexMap.zoomIn()
        }

        this.view!!.findViewById<ImageView>(R.id.btnZoomOut).setOnClickListener {
            mYandexMap.zoomOut()
        }

        this.view!!.findViewById<ImageView>(R.id.btnCurrentLocation).setOnClickListener {
            zoomToMyPosition()
        }

        setLightStatusBar()
        this.view!!.findViewById<Toolbar>(R.id.toolbar)?.run {
            inflateMenu(R.menu.dealers_menu)
            setNavigationOnClickListener { dealersPresenter.back() }
            // The listener always reports the item as handled; only the search item triggers an
            // action.
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.action_dealers_search) {
                    dealersPresenter.searchClicked()
                }
                return@setOnMenuItemClickListener true
            }
        }

        mLayoutManager = LinearLayoutManager(activity)

        this.view!!.findViewById<RecyclerView>(R.id.rvDealers)?.run {
            layoutManager = mLayoutManager
            adapter = mDealersAdapter
            val dividerItemDecoration = DividerItemDecoration(activity, DividerItemDecoration.VERTICAL)
            // The custom divider drawable replaces the default one only when it resolves.
            ContextCompat.getDrawable(requireContext(), R.drawable.divider)?.let {
                dividerItemDecoration.setDrawable(it)
            }
            addItemDecoration(dividerItemDecoration)
        }

        initDealersList()

        // Starts with no bottom padding; setDealersList later pads the map by the list height once
        // it is known.
        updateBottomMapPadding(0)
    }

    @SuppressLint("CheckResult")
    private fun zoomToMyPosition() {
        // Does nothing until a location is known. The zoom is eight levels below the map maximum,
        // e.g. 13 for a maximum of 21.
        currentLocation?.let {
            mYandexMap.toPosition(it.toPoint(), mYandexMap.maxZoom - 8)
        }
    }

    private fun initDealersList() {
        showDealersList()

        val tabLayout: TabLayout = view!!.findViewById(R.id.dealersTabs)
        tabLayout.addTab(
            tabLayout.newTab()
                .setText(ALL_DEALERS_TITLE)
                .setTag(ALL_DEALERS_TITLE)
        )
        tabLayout.addTab(
            tabLayout.newTab()
                .setText(FAVORITE_DEALERS_TITLE)
                .setTag(FAVORITE_DEALERS_TITLE)
        )
    }

    /**
     * Shows the list container, hides the details and collapses the sheet to the list peek height,
     * undoing the taller peek set by showDealerDetails. The delayed transition animates the
     * visibility change.
     */
    internal fun showDealersList() {
        view!!.findViewById<FrameLayout>(R.id.dealersListBottomSheet)?.let {
            TransitionManager.beginDelayedTransition(it)
        }
        view!!.findViewById<LinearLayout>(R.id.dealerListContainer).visible()
        view!!.findViewById<FrameLayout>(R.id.dealerDetailsContainer).gone()
        mDealersListBottomSheetBehavior.peekHeight = mPeekDealersListSize
        mDealersListBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Swaps the sheet content to details; setting the peek height is left to the caller.
     */
    private fun hideDealersList() {
        view!!.findViewById<FrameLayout>(R.id.dealersListBottomSheet)?.let {
            TransitionManager.beginDelayedTransition(it)
        }
        view!!.findViewById<LinearLayout>(R.id.dealerListContainer).gone()
        view!!.findViewById<FrameLayout>(R.id.dealerDetailsContainer).visible()
    }

    /**
     * The camera listener sets this to true while the camera moves and to false when a move
     * finishes; moveMapTo skips moving while it is true.
     */
    private var isCameraMoved = false

    @SuppressLint("CheckResult")
    override fun onMapLoaded(statistics: MapLoadStatistics) {
        mYandexMap.isRotateGesturesEnabled = false
        // finished is false during a gesture or animation, so the flag tracks whether a move is in
        // progress.
        mYandexMap.addCameraListener { _, _, _, finished ->
            isCameraMoved = !finished
        }
        dealersPresenter.mapReady()
        if (mPrefs.isLoc) {
            // The user location layer is added only when the location preference is on and the
            // location permissions check passes.
            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                val layer = MapKitFactory.getInstance().createUserLocationLayer(view!!.findViewById<MapView>(R.id.map_view).mapWindow)
                layer.isVisible = true
                layer.isHeadingEnabled = false
            }
            mDealersAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Shows the progress bar and hides the main container together, and the reverse when loading
     * ends.
     */
    override fun showLoading(show: Boolean) {
        view!!.findViewById<ProgressBar>(R.id.progressBar).visibility = if (show) View.VISIBLE else View.GONE
        view!!.findViewById<FrameLayout>(R.id.mainContainer).visibility = if (show) View.GONE else View.VISIBLE
    }

    /**
     * True while a dealer's details are shown; it stops moveMapTo from recentring the map, and is
     * cleared on close and in onPause.
     */
    internal var isViewDealerDetails = false

    @SuppressLint("CheckResult")
    override fun setDealersList(dealers: List<Dealer>) {
        // An empty result hides the list and shows a message, but the markers are still cleared
        // below.
        if (dealers.isEmpty()) {
            view!!.findViewById<LinearLayout>(R.id.dealerListContainer).gone()
            showMessage(getString(R.string.error_dealers_in_city_is_empty))
        } else {
            view!!.findViewById<LinearLayout>(R.id.dealerListContainer).visible()
        }
        // Kept as an unsorted copy so that onLocationChanged can recompute distances later.
        dealersList.apply {
            clear()
            addAll(dealers)
        }
        var resultList = dealers
        when {
            // Distances are computed only when the location preference is on and both stored
            // coordinates are non-blank.
            mPrefs.isLoc && isUserLocationNotEmpty() -> {
                dealers.forEach {
                    // Dealers without a location are skipped and keep whatever distance they
                    // already had.
                    val loc = it.location ?: return@forEach
                    FloatArray(5).also { a ->
                        android.location.Location.distanceBetween(mPrefs.userLat!!.toDouble(), mPrefs.userLon!!.toDouble(), loc.lat, loc.lon, a)
                        // distanceBetween writes metres into the first element; dividing by 1000
                        // gives kilometres, e.g. 2500 m becomes 2.5.
                        it.distance = a.first().div(1000)
                    }
                }

                // compareBy puts null distances first, so dealers with no distance lead the list.
                resultList = dealers.sortedWith(compareBy { it.distance })

            }
        }

        mDealersAdapter.setItems(resultList)
        mDealersAdapter.notifyDataSetChanged()

        // Removes every earlier marker, including one added by showDealerDetails, before the
        // dealers' markers are drawn again.
        mYandexMap.mapObjects.clear()

        val points = arrayListOf<Point>()

        dealers.forEach { dealer ->
            dealer.location?.let {
                points.add(it.toPoint())
                // The dealer is stored as user data so that the tap listener can tell which dealer
                // was hit.
                addPlaceMark(it, dealer)
            }
        }


        if (mPrefs.userLat.isNullOrBlank().not()) {
            if (mPrefs.userLat.isNullOrBlank().not()) {
                try {
                    // The stored coordinates become the current location; if either one fails to
                    // parse as a number, the fixed coordinates in the catch are used instead.
                    currentLocation = Location(mPrefs.userLat!!.toDouble(), mPrefs.userLon!!.toDouble())
                } catch (ex: Exception) {
                    currentLocation = Location(55.75222, 31.61556)
                }
            }
        }

        if (points.isNotEmpty()) {
            // A single marker is centred at zoom 9, several are framed by a box around them all,
            // and with none the camera is left alone.
            if (points.size == 1) {
                mYandexMap.toPosition(points.first(), 9.0f)
            } else {
                val boundingBox = createBoundingBox(points)
                mYandexMap.cameraPosition(boundingBox).let {
                    mYandexMap.toPosition(it)
                }
            }
        }
        if(mPrefs.isLoc) {
            val location = currentLocation
            // With the location preference on, a known location other than exactly (0, 0)
            // overrides the dealer framing and centres the map on the user.
            if (location != null && !(location.lat == 0.0 && location.lon == 0.0)) {
                currentLocation?.let {
                    mYandexMap.toPosition(it.toPoint(), 9.0f)
                }
            }
        }

        // Posted so that the list container has been measured before its height is read; a gone
        // container counts as 0.
        view!!.findViewById<LinearLayout>(R.id.dealerListContainer)?.post {
            val dealerListHeight = view!!.findViewById<LinearLayout>(R.id.dealerListContainer)?.let {
                if (it.visibility != View.GONE) it.height else 0
            } ?: 0

            // The map is padded only when the list is shorter than the peek height, e.g. a 150 px
            // list with a 300 px peek pads the map by 150 px.
            if (dealerListHeight < mPeekDealersListSize) {
                updateBottomMapPadding(dealerListHeight)
            }
        }
    }

    private fun updateBottomMapPadding(padding: Int) {
        view!!.findViewById<FrameLayout>(R.id.mapContainer)?.setPadding(0, 0, 0, padding)
    }

    /**
     * Takes the smallest latitude and longitude as one corner and the largest as the other, e.g.
     * (55, 37) and (59, 30) give (55, 30) to (59, 37). The 0.0 fallbacks apply only to an empty
     * list.
     */
    private fun createBoundingBox(points: ArrayList<Point>): BoundingBox {
        val lattitudes = points.map { it.latitude }
        val longitudes = points.map { it.longitude }
        val from = Point(lattitudes.minOrNull() ?: 0.0, longitudes.minOrNull() ?: 0.0)
        val to = Point(lattitudes.maxOrNull() ?: 0.0, longitudes.maxOrNull() ?: 0.0)
        return BoundingBox(from, to)
    }

    private fun isUserLocationNotEmpty(): Boolean {
        return mPrefs.userLat.isNullOrBlank().not() && mPrefs.userLon.isNullOrBlank().not()
    }

    /**
     * Switches the sheet to details, marks the dealer on the map and moves there once, then sets
     * the taller details peek height.
     */
    override fun showDealerDetails(dealer: Dealer) {
        hideDealersList()

        dealer.location?.let {
            // This marker carries no user data, unlike the markers from setDealersList.
            addPlaceMark(it)
            moveMapTo(it, true)
        }

        mDealerDetailsFragment.setDealer(dealer)

        mDealersListBottomSheetBehavior.peekHeight = resources.getDimensionPixelSize(R.dimen.dealers_details_peek_height)

    }

    @SuppressLint("CheckResult")
    private fun moveMapTo(location: Location, viewDealer: Boolean = false) {
        // Once in details mode no move is made; a true viewDealer enters that mode, so only the
        // first details request moves the camera until the mode is cleared.
        if (isViewDealerDetails) return
        if (viewDealer) isViewDealerDetails = true
        // A move is skipped while the camera is already moving; setting the flag first also blocks
        // a second call until the listener reports that the move has finished.
        if (isCameraMoved.not()) {
            isCameraMoved = true
            mYandexMap.toPosition(Point(location.lat, location.lon), 9.0f)
        }
    }

    @SuppressLint("CheckResult")
    override fun moveMapTo(location: Location) {
        if (isViewDealerDetails) return
        if (isCameraMoved.not()) {
            isCameraMoved = true
            mYandexMap.toPosition(Point(location.lat, location.lon), 9.0f)
        }
    }

    /**
     * Each placemark gets the presenter as its tap listener; userData may be null.
     */
    private fun addPlaceMark(location: Location, userData: Dealer? = null) {
        mYandexMap.mapObjects.addPlacemark(
            location.toPoint(),
            ImageProvider.fromResource(requireContext(), R.drawable.ic_dealer_marker)
        ).apply {
            setUserData(userData)
            addTapListener(dealersPresenter)
        }
    }
    @SuppressLint("CheckResult")
    override fun onLocationChanged(location: Location) {
        // Calls the private overload with false, so a location update can move the map but never
        // enters details mode.
        moveMapTo(location, false)
        currentLocation = location
        // Recomputes the distance in kilometres from the new position for each located dealer,
        // then re-sorts the list with null distances first.
        dealersList.forEach {
            val loc = it.location ?: return@forEach
            FloatArray(1).also { a ->
                android.location.Location.distanceBetween(location.lat, location.lon, loc.lat, loc.lon, a)
                it.distance = a.first().div(1000)
            }
        }

        mDealersAdapter.setItems(dealersList.sortedWith(compareBy { it.distance }))
        mDealersAdapter.notifyDataSetChanged()
    }

    override fun onPause() {
        // Clearing the flag lets the map move again when the screen comes back.
        isViewDealerDetails = false
        dealersPresenter.onPause()
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // The MapView and MapKit must receive start and stop calls to run; in onStop these calls
        // come before super.onStop.
        view!!.findViewById<MapView>(R.id.map_view).onStart()
        MapKitFactory.getInstance().onStart()
    }

    override fun onStop() {
        view!!.findViewById<MapView>(R.id.map_view).onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

}
