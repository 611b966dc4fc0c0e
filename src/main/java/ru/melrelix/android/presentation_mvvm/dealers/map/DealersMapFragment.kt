/*
 * Shows dealers as placemarks on a Yandex map, with a search list that replaces the map while a
 * query is active and a child detail panel for the chosen dealer. setupObservables wires the map,
 * location permissions, view-model loading and LiveData observers. Dealers become placemarks,
 * filtered dealers fill the search adapter's shared list, and the selected dealer moves the map,
 * notifies the host and fills the detail panel. Location reaches currentLocation through one
 * collector job and from stored preferences. The host drives search and the favorite filter
 * through public methods, and should register its callbacks before any dealer is selected so it
 * receives that selection.
 */
package ru.melrelix.android.presentation_mvvm.dealers.map

import android.Manifest
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.PermissionUtils
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapLoadStatistics
import com.yandex.mapkit.map.MapLoadedListener
import com.yandex.runtime.ui_view.ViewProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.domain.Location
import ru.melrelix.android.data.domain.MapObject
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.databinding.FragmentDealersMapBinding
import ru.melrelix.android.di.inject
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.dealers.map.details.MapObjectDetailFragment
import ru.melrelix.android.utils.ManagePermissions
import ru.melrelix.android.utils.toPosition
import ru.melrelix.android.view.AppActivity

/**
 * Implements MapLoadedListener because setupObservables registers this fragment with the map,
 * which then calls onMapLoaded.
 */
class DealersMapFragment() : BaseNavFragment<FragmentDealersMapBinding, DealersMapViewModel>({
    FragmentDealersMapBinding.inflate(
        it
    )
}),
    MapLoadedListener {

    // Stores every option in the arguments bundle rather than in fields, because the fragment
    // manager re-creates fragments through the no-argument constructor and only the bundle
    // survives that.
    constructor(
        hideCommunicateButtons: Boolean = false,
        useWorkTimeOfService: Boolean = false,
        selectedDealer: Dealer? = null,
        favoriteFilterEnabled: Boolean = false
    ) : this() {
        arguments = bundleOf(
            "hideCommunicateButtons" to hideCommunicateButtons,
            "useWorkTimeOfService" to useWorkTimeOfService,
            "selectedDealer" to selectedDealer,
            "favoriteFilterEnabled" to favoriteFilterEnabled
        )
    }

    // Each option is read lazily from the bundle; a missing bundle or key gives false.
    private val hideCommunicateButtons by lazy { arguments?.getBoolean("hideCommunicateButtons") ?: false }
    private val useWorkTimeOfService by lazy { arguments?.getBoolean("useWorkTimeOfService") ?: false }
    // Null when no dealer was passed, which makes setupObservables follow the user's location
    // instead.
    private val selectedDealer by lazy { arguments?.getParcelable<Dealer>("selectedDealer") }
    private val favoriteFilterEnabled by lazy { arguments?.getBoolean("favoriteFilterEnabled") ?: false }

    // Written by the location collector and by setDealersList, and read by zoomToMyPosition; it
    // stays null until one of them supplies a value.
    var currentLocation: Location? = null
    private var observeLocationJob: Job? = null

    // The factory receives favoriteFilterEnabled so the view model starts with the filter state
    // passed to this fragment.
    override val viewModel: DealersMapViewModel by viewModels {
        DealersMapViewModelFactory(requireActivity().application, favoriteFilterEnabled)
    }

    private val mPrefs by inject<UserPreferences>()
    // The search adapter holds this same list, so it is changed in place and then
    // notifyDataSetChanged is called; assigning a new list would leave the adapter showing the old
    // one.
    private val filteredDealers = mutableListOf<Dealer>()

    // Assigned in setupObservables; any method here that touches the map before that throws.
    private lateinit var mYandexMap: Map

    // Defaults to a no-op so a search selection works without a host callback.
    private var onDealerSelectedBySearchAction: () -> Unit = {}

    fun setOnDealerSelectedBySearchAction(action: () -> Unit) {
        onDealerSelectedBySearchAction = action
    }

    private var selectedDealerObserver: (Dealer) -> Unit = {}

    fun setObserverOfSelectedDealer(observeAction: (Dealer) -> Unit) {
        selectedDealerObserver = observeAction
    }

    /** Разрешения */
    private var managePermissions: ManagePermissions? = null

    private var mapObjectDetailFragment: MapObjectDetailFragment? = null

    override fun setupObservables(binding: FragmentDealersMapBinding) {
        super.setupObservables(binding)

        mYandexMap = binding.mapView.map
        mYandexMap.setMapLoadedListener(this)
        mYandexMap.isNightModeEnabled = true

        val permissions = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        managePermissions = ManagePermissions(requireActivity(), permissions, AppActivity.PermissionsRequestCode)
        managePermissions?.checkPermissions()

        viewModel.subscribeOnLocationChanged()
        viewModel.loadDealersList()

        mapObjectDetailFragment = MapObjectDetailFragment.newInstance(
            hideCommunicateButtons,
            useWorkTimeOfService
        )
        // The detail panel posts favorite toggles under this key, and they are forwarded to the
        // view model as an add or a remove.
        childFragmentManager.setFragmentResultListener("onMapObjectIsFavoriteChange", this) { _, bundle ->
            sendDealerFavorite(bundle.getParcelable("mapObjectFavoriteChange"))
        }
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.dealer_details_container, mapObjectDetailFragment!!)
        transaction.commit()

        binding.searchRecycler.layoutManager = LinearLayoutManager(context)
        // The click handler casts to Dealer, which holds because the adapter is built only from
        // the dealer list.
        binding.searchRecycler.adapter = MapSearchRecyclerAdapter(
            filteredDealers,
            useWorkTimeOfService
        ) { dealer: MapObject ->
            showSearchRecycler(false)
            viewModel.onDealerSelected(dealer as Dealer)
            onDealerSelectedBySearchAction()
        }

        binding.btnCurrentLocation.setOnClickListener { zoomToMyPosition() }

        viewModel.dealers.observe(viewLifecycleOwner) { list ->
            list?.let { setDealersList(it) }
        }
        viewModel.filteredDealers.observe(viewLifecycleOwner) { list ->
            filteredDealers.clear()
            filteredDealers.addAll(list!!)
            binding.searchRecycler.adapter?.notifyDataSetChanged()
        }
        // A null value is ignored; a dealer without a location still notifies the host and the
        // panel, but the map does not move.
        viewModel.selectedDealer.observe(viewLifecycleOwner) { dealer ->
            if (dealer != null) {
                dealer.location?.also { moveMapTo(it) }
                selectedDealerObserver.invoke(dealer)
                mapObjectDetailFragment?.setMapObject(dealer)
            }
        }

        // Read once into a local, since the lazy property cannot be smart-cast.
        val selectedDealer = selectedDealer
        // Without a preset dealer the map follows the user. Otherwise the distance is filled in
        // from the last known location, if any, and the dealer is selected; the observer above
        // then moves the map. Following is not started in that case, so the collector does not
        // pull the map away from the dealer.
        if (selectedDealer == null) {
            startObserveLocationIfNeed()
        } else {
            viewModel.location.value?.also { currentLocation ->
                selectedDealer.distance = viewModel.getDistanceToDealer(currentLocation, selectedDealer)
            }
            viewModel.onDealerSelected(selectedDealer)
        }
    }

    // MapKit and the map view must see start and stop, or the map stops rendering; start runs
    // after super and stop before it.
    override fun onStart() {
        super.onStart()
        binding?.mapView?.onStart()
        MapKitFactory.getInstance().onStart()
    }

    override fun onStop() {
        binding?.mapView?.onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    // The user location layer is added only when the stored location preference is on and both
    // location permissions are granted.
    override fun onMapLoaded(mapLoadStatistics: MapLoadStatistics) {
        mYandexMap.isRotateGesturesEnabled = false
        if (mPrefs.isLoc && PermissionUtils.isGranted(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            binding?.mapView?.also {
                MapKitFactory.getInstance().createUserLocationLayer(it.mapWindow).apply {
                    isVisible = true
                    isHeadingEnabled = false
                }
            }
        }
    }

    fun onEnterSearchString(searchString: String) {
        viewModel.loadDealersWithFilter(searchString)
        showSearchRecycler(show = true)
    }

    fun onExitSearch() {
        showSearchRecycler(false)
        filteredDealers.clear()
        binding?.searchRecycler?.adapter?.notifyDataSetChanged()
    }

    // Returns the new filter state. When it is on and the view model supplies a point and a value
    // above zero, the zoom is minZoom * (180 / (value + 15)). A value of 5 gives 180 / 20 = 9, so
    // zoom is minZoom * 9, and larger values zoom further out. A value of zero or less uses zoom
    // 9. Turning the filter off returns to the user's position.
    fun changeFavoriteFilterEnabled(): Boolean {
        val result = viewModel.changeFavoriteFilterEnabled()
        mapObjectDetailFragment?.closeMapObjectDetails()
        if (result.first) {
            result.second?.also {
                mYandexMap.toPosition(
                    it.first,
                    if (it.second > 0) {
                        (mYandexMap.minZoom * (180 / (it.second + 15))).toFloat()
                    } else {
                        9f
                    }
                )
            }
        } else {
            zoomToMyPosition()
        }
        return result.first
    }

    // The search list and the map share the screen; showing one hides the location button, the map
    // and the detail panel, and hiding it restores them.
    private fun showSearchRecycler(show: Boolean) {
        if (show) {
            binding?.btnCurrentLocation?.visibility = View.GONE
            binding?.mapView?.visibility = View.GONE
            binding?.dealerDetailsContainer?.visibility = View.GONE
            binding?.searchRecycler?.visibility = View.VISIBLE
        } else {
            binding?.btnCurrentLocation?.visibility = View.VISIBLE
            binding?.mapView?.visibility = View.VISIBLE
            binding?.dealerDetailsContainer?.visibility = View.VISIBLE
            binding?.searchRecycler?.visibility = View.GONE
        }
    }

    // All placemarks are cleared before redrawing, so repeated emissions never stack markers;
    // dealers without a location are skipped. currentLocation is then refreshed from stored
    // coordinates, and fixed coordinates are used if parsing fails.
    private fun setDealersList(dealers: List<Dealer>) {
        mYandexMap.mapObjects.clear()
        dealers.map { dealer -> dealer.location?.also { addPlaceMark(it, dealer) } }
        if (!mPrefs.userLat.isNullOrBlank() && !mPrefs.userLat.isNullOrBlank()) {
            try {
                currentLocation = Location(
                    mPrefs.userLat?.toDouble()!!,
                    mPrefs.userLon?.toDouble()!!
                )
            } catch (e: Exception) {
                currentLocation = Location(55.75222, 31.61556)
            }
        }
    }

    // A null mapObject, or a false or null isFavorite, leads to the remove branch.
    private fun sendDealerFavorite(mapObject: MapObject?) {
        if (mapObject?.isFavorite == true) {
            viewModel.addDealerToFavorite(mapObject as Dealer)
        } else {
            viewModel.removeDealerFromFavorite(mapObject as Dealer)
        }
    }

    // Starts following first, so when no location is known yet nothing moves now, but the
    // collector moves the map once a location arrives.
    private fun zoomToMyPosition() {
        startObserveLocationIfNeed()
        currentLocation?.toPoint()?.also {
            mYandexMap.toPosition(
                it,
                mYandexMap.maxZoom - 8f
            )
        }
    }

    internal fun moveMapTo(location: Location) {
        mYandexMap.toPosition(
            Point(location.lat, location.lon),
            9f
        )
    }

    // Each placemark gets its own marker view, and its userData carries the dealer so the view
    // model, registered as tap listener, can tell which dealer was tapped.
    private fun addPlaceMark(location: Location, userData: Dealer? = null) {
        val mapMarker = View(requireContext())
        mapMarker.background =
            ResourcesCompat.getDrawable(mapMarker.resources, R.drawable.ic_dealer_marker, null)
        mYandexMap.mapObjects.addPlacemark(
            location.toPoint(),
            ViewProvider(mapMarker)
        ).apply {
            this.userData = userData
            addTapListener(viewModel)
        }
    }

    // Guarded by the job so that repeated calls from zoomToMyPosition never launch a second
    // collector. The job stops with the view, so a new view starts collection again.
    private fun startObserveLocationIfNeed() {
        if (observeLocationJob?.isActive == true) {
            return
        }
        // Runs on Main because moveMapTo touches the map; null locations are skipped, and each
        // real one moves the map and updates currentLocation.
        observeLocationJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.location.collect { loc ->
                loc?.also {
                    moveMapTo(it)
                    currentLocation = it
                }
            }
        }
    }

}
