/*
 * Shows pickup points as placemarks on a map and as a searchable list, and passes the chosen point
 * to the order flow that the activity shares. setupObservables runs setupMap first, then wires the
 * detail child fragment, search widgets and LiveData observers. The view model's pickUpPoints list
 * becomes placemarks, and filteredPickUpPoints fills the search list. pendingPickUpPoint moves the
 * map, fills the detail fragment and toggles the continue bar. Continue copies the pending point
 * into MakingOrderViewModel and navigates back. setupMap must run before anything that touches
 * mYandexMap.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.make_order.pick_up_point

import android.Manifest
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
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
import kotlinx.coroutines.launch
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.Location
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.databinding.FragmentPickUpPointBinding
import ru.melrelix.android.di.inject
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.dealers.map.MapSearchRecyclerAdapter
import ru.melrelix.android.presentation_mvvm.dealers.map.details.MapObjectDetailFragment
import ru.melrelix.android.presentation_mvvm.online_shop.make_order.MakingOrderViewModel
import ru.melrelix.android.presentation_mvvm.online_shop.models.PvzItemModel
import ru.melrelix.android.utils.ManagePermissions
import ru.melrelix.android.utils.hideKeyboard
import ru.melrelix.android.utils.toPosition
import ru.melrelix.android.view.AppActivity

/**
 * Implements MapLoadedListener so the user location layer is added only after the map reports it
 * has loaded.
 */
class PickUpPointFragment :
    BaseNavFragment<FragmentPickUpPointBinding, PickUpPointViewModel>(FragmentPickUpPointBinding::inflate),
    MapLoadedListener {

    /**
     * The view model is created by the default factory and cached in the fragment's
     * ViewModelStore.
     */
    override val viewModel: PickUpPointViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[PickUpPointViewModel::class.java]
    }

    /**
     * Scoped to the activity, so the selection posted here is still there after this fragment
     * navigates back.
     */
    private val makingOrderViewModel by activityViewModels<MakingOrderViewModel>()
    private val mPrefs: UserPreferences by inject()

    /**
     * The search adapter holds this same list, so it is changed only in place with clear/addAll
     * and followed by notifyDataSetChanged.
     */
    private val filteredPickUpPoints = mutableListOf<PvzItemModel>()

    /**
     * Set in setupMap; setPickUpPointsList, zoomToMyPosition, moveMapTo, addPlaceMark and
     * onMapLoaded all read it and need setupMap to have run first.
     */
    private lateinit var mYandexMap: Map
    private lateinit var managePermissions: ManagePermissions


    /**
     * Filled from the location flow or from stored preferences; while it is null, the
     * current-location button does nothing.
     */
    var currentLocation: Location? = null

    private fun setupMap(binding: FragmentPickUpPointBinding) {
        mYandexMap = binding.mapView.map
        // Registering here is what makes onMapLoaded be called on this fragment.
        mYandexMap.setMapLoadedListener(this)
        // включаем нощной режим
        mYandexMap.isNightModeEnabled = true

        val permissions = listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        managePermissions =
            ManagePermissions(requireActivity(), permissions, AppActivity.PermissionsRequestCode)
        managePermissions.checkPermissions()

        viewModel.subscribeOnLocationChanged()

        val locationFlow = viewModel.location

        // The collector is tied to the view lifecycle, so it stops with the view. Null emissions
        // are skipped, so the map keeps its last position. Each non-null location recentres the
        // map at zoom 9 and replaces currentLocation.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            locationFlow.collect {
                if (it != null) {
                    moveMapTo(it)
                    currentLocation = it
                }
            }
        }

        binding.btnCurrentLocation.setOnClickListener {
            zoomToMyPosition()
        }

        binding.btnPickupPointsList.setOnClickListener {
            // Opens list mode with an empty filter, the same path as focusing the search field.
            onEnterSearchString("")
            binding.btnCancelSearch.visibility = View.VISIBLE
            binding.searchIv.setImageResource(R.drawable.ic_search_active)
        }
    }

    /**
     * The view model does the filtering and its results arrive through the filteredPickUpPoints
     * observer. The list is made visible at once, before those results come back.
     */
    fun onEnterSearchString(searchString: String) {
        viewModel.loadPickUpPointsWithFilter(searchString)
        showSearchRecycler(true)
    }

    fun onExitSearch() {
        showSearchRecycler(false)
        // Emptying the shared list and notifying the adapter keeps old results from flashing when
        // the list is opened again.
        filteredPickUpPoints.clear()
        binding?.searchRecycler?.adapter?.notifyDataSetChanged()
    }

    private var pickUpPointDetailFragment: MapObjectDetailFragment? = null

    override fun setupObservables(binding: FragmentPickUpPointBinding) {
        super.setupObservables(binding)

        setupMap(binding)
        // The result reaches the pickUpPoints observer, which draws the placemarks on the map that
        // setupMap prepared.
        viewModel.loadPickUpPointsList()

        // Fragment для показа деталей
        pickUpPointDetailFragment = MapObjectDetailFragment.newInstance(true, false)
        // When the detail fragment reports it was closed, the pending point is cleared, and the
        // observer then hides the continue bar.
        childFragmentManager.setFragmentResultListener(
            "onMapObjectDetailsClosed",
            this
        ) { _, _ ->
            viewModel.pendingPickUpPoint.postValue(null)
        }
        childFragmentManager.beginTransaction().apply {
            replace(binding.pickUpPointDetailsContainer.id, pickUpPointDetailFragment!!)
            commit()
        }

        binding.searchRecycler.layoutManager = LinearLayoutManager(context)
        // postValue is delivered later, so the showSearchRecycler checks that run now still see
        // the old pending value. The pendingPickUpPoint observer sets the final state of the
        // continue bar.
        binding.searchRecycler.adapter = MapSearchRecyclerAdapter(filteredPickUpPoints, false) {
            showSearchRecycler(false)
            viewModel.pendingPickUpPoint.postValue(it as PvzItemModel)
            cancelSearch()
        }

        binding.searchEdit.addTextChangedListener(object : TextWatcher {
            // Runs on every edit, including setText("") in cancelSearch, and each run reloads with
            // the new filter and shows the list again.
            override fun afterTextChanged(s: Editable?) {
                val searchString = s.toString()
                onEnterSearchString(searchString)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Only gaining focus opens list mode; losing focus changes nothing.
        binding.searchEdit.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                onEnterSearchString("")
                binding.btnCancelSearch.visibility = View.VISIBLE
                binding.searchIv.setImageResource(R.drawable.ic_search_active)
            }
        }
        binding.btnCancelSearch.setOnClickListener {
            cancelSearch()
        }

        binding.btnBack.setOnClickListener {
            viewModel.navigateBack()
        }

        binding.btnContinue.setOnClickListener {
            // The continue bar is visible only while a pending point exists, so the value copied
            // here normally comes from the last selection.
            makingOrderViewModel.selectedPickUpPoint.postValue(
                viewModel.pendingPickUpPoint.value
            )
            viewModel.navigateBack()
        }

        // The observer copies the new results into the adapter's backing list rather than swapping
        // the list.
        viewModel.filteredPickUpPoints.observe(viewLifecycleOwner) {
            filteredPickUpPoints.clear()
            filteredPickUpPoints.addAll(it)
            binding.searchRecycler.adapter?.notifyDataSetChanged()
        }

        // A non-null point recentres the map only if it has a location, fills the detail fragment
        // and shows continue. Null hides continue.
        viewModel.pendingPickUpPoint.observe(viewLifecycleOwner) { mapObject: PvzItemModel? ->
            if (mapObject != null) {
                mapObject.location?.let { moveMapTo(it) }
                pickUpPointDetailFragment?.setMapObject(mapObject)
                binding.continueLayout.visibility = View.VISIBLE
            } else {
                binding.continueLayout.visibility = View.GONE
            }
        }

        viewModel.pickUpPoints.observe(viewLifecycleOwner) {
            if (it != null) {
                setPickUpPointsList(it)
            }
        }

    }

    override fun onStart() {
        super.onStart()
        binding?.mapView?.onStart()
        MapKitFactory.getInstance().onStart()
    }

    override fun onStop() {
        binding?.mapView?.onStop()
        // The map view and MapKit are stopped before super.onStop, mirroring onStart where they
        // start after super.
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    /**
     * The user location layer is created only when the isLoc preference is set and
     * PermissionUtils.isGranted reports both location permissions granted.
     */
    override fun onMapLoaded(map_load_statistics: MapLoadStatistics) {
        mYandexMap.isRotateGesturesEnabled = false
        if (mPrefs.isLoc && (PermissionUtils.isGranted(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ))
        ) {
            binding?.mapView?.let {
                val userLocationLayer =
                    MapKitFactory.getInstance().createUserLocationLayer(it.mapWindow)
                userLocationLayer.isVisible = true
                userLocationLayer.isHeadingEnabled = false
            }
        }
    }

    /**
     * Switches between list mode and map mode. In map mode, the continue bar depends on whether a
     * pending point is currently set.
     */
    private fun showSearchRecycler(show: Boolean) {
        if (show) {
            binding?.btnCurrentLocation?.visibility = View.GONE
            binding?.btnPickupPointsList?.visibility = View.GONE
            binding?.mapView?.visibility = View.GONE
            binding?.pickUpPointDetailsContainer?.visibility = View.GONE
            binding?.continueLayout?.visibility = View.GONE
            binding?.searchRecycler?.visibility = View.VISIBLE
        } else {
            binding?.btnCurrentLocation?.visibility = View.VISIBLE
            binding?.btnPickupPointsList?.visibility = View.VISIBLE
            binding?.mapView?.visibility = View.VISIBLE
            binding?.pickUpPointDetailsContainer?.visibility = View.VISIBLE
            if (viewModel.pendingPickUpPoint.value != null) {
                binding?.continueLayout?.visibility = View.VISIBLE
            } else {
                binding?.continueLayout?.visibility = View.GONE
            }
            binding?.searchRecycler?.visibility = View.GONE
        }
    }

    private fun cancelSearch() {
        hideKeyboard()
        binding?.btnCancelSearch?.visibility = View.GONE
        binding?.searchEdit?.setText("")
        binding?.searchEdit?.clearFocus()
        binding?.searchIv?.setImageResource(R.drawable.ic_search)
        // This call must stay last. setText("") above may have reopened the list through the text
        // watcher, and this hides it again.
        onExitSearch()
    }

    private fun setPickUpPointsList(pickUpPoints: List<PvzItemModel>) {

        // Clearing all map objects first means a repeated load does not stack duplicate
        // placemarks.
        mYandexMap.mapObjects.clear()

        pickUpPoints.forEach {
            // Points without a location get no placemark.
            it.location?.let { location -> addPlaceMark(location, it) }
        }

        // Обновляем текущее местоположение
        val lat = mPrefs.userLat
        // A blank or null userLat leaves currentLocation unchanged. With userLat "55.1" and a null
        // userLon, the !! throws inside the try, and the catch sets the fixed fallback
        // coordinates. A non-numeric value falls back the same way through the parse exception.
        if (!lat.isNullOrBlank()) {
            try {
                currentLocation = Location(lat.toDouble(), mPrefs.userLon!!.toDouble())
            } catch (e: Exception) {
                // чета не так со сохраненным местоположением, обновляем
                currentLocation = Location(55.752220, 31.615560)
            }
        }
    }

    private fun zoomToMyPosition() {
        (currentLocation ?: return).let {
            val maxZoom = mYandexMap.maxZoom
            // The zoom is relative to the map's maximum; for example, a maxZoom of 21 gives a
            // target of 13.
            mYandexMap.toPosition(it.toPoint(), maxZoom - 8F)
        }
    }

    fun moveMapTo(point: Location) {
        // Always uses zoom 9, whatever the current zoom level is.
        mYandexMap.toPosition(Point(point.lat, point.lon), 9F)
    }

    private fun addPlaceMark(location: Location, userData: PvzItemModel? = null) {
        val view = View(requireContext())
        view.background =
            ResourcesCompat.getDrawable(view.resources, R.drawable.ic_sdek_place_mark, null)
        val placeMark = mYandexMap.mapObjects.addPlacemark(
            location.toPoint(),
            ViewProvider(view)
        )
        placeMark.userData = userData
        // Each placemark carries its PvzItemModel as userData and reports taps to the view model.
        placeMark.addTapListener(viewModel)
    }

}
