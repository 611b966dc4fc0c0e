/*
 * Shows maintenance dealers on a map as price placemarks, lets the user search the list, mark
 * favourites and pick one, and then hands the chosen dealer on to the confirmation screen.
 * setupObservables wires the map, the location permissions, the child detail fragment, the buttons
 * and the view model observers. Dealer lists redraw the markers, filtered lists fill the search
 * list, and a selection centres the map, fills the detail fragment and enables the continue
 * button. The map field is set in setupObservables, so the map callbacks and helpers below depend
 * on that call coming first.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.dealer_selection

import android.Manifest
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.PermissionUtils
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.MapLoadStatistics
import com.yandex.mapkit.map.MapLoadedListener
import com.yandex.runtime.ui_view.ViewProvider
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import org.koin.android.ext.android.setProperty
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.Location
import ru.melrelix.android.data.domain.MaintenanceDealer
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.databinding.FragmentServiceCalculatorDealersMapBinding
import ru.melrelix.android.di.inject
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.utils.ManagePermissions
import ru.melrelix.android.utils.hideKeyboard
import ru.melrelix.android.utils.toPosition
import ru.melrelix.android.view.AppActivity

/**
 * Registers itself as the map's load listener, so onMapLoaded runs once the map has loaded.
 */
class ServiceCalculatorDealersMapFragment
    : BaseNavFragment<FragmentServiceCalculatorDealersMapBinding, ServiceCalculatorDealersMapViewModel>(FragmentServiceCalculatorDealersMapBinding::inflate), MapLoadedListener {

    override val viewModel: ServiceCalculatorDealersMapViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[ServiceCalculatorDealersMapViewModel::class.java]
    }

    private val mPrefs: UserPreferences by inject()

    // Assigned in setupObservables; any earlier use throws because the field is lateinit.
    private lateinit var mYandexMap : Map
    private var managePermissions: ManagePermissions? = null
    private var dealerDetailFragment: ServiceCalculatorDealerDetailFragment? = null
    // Written by the location flow and by setDealersList from saved preferences. zoomToMyPosition
    // reads it and does nothing while it is null.
    var currentLocation: Location? = null

    // The search adapter gets this same list instance, and the filteredDealers observer refills it
    // in place before notifying the adapter.
    private val filteredDealers = mutableListOf<MaintenanceDealer>()
    private val searchStringEnterListener = object: TextWatcher {
        override fun afterTextChanged(et: Editable) {
            onEnterSearchString(et.toString())
        }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { }
    }

    override fun setupObservables(binding: FragmentServiceCalculatorDealersMapBinding) {
        super.setupObservables(binding)

        mYandexMap = binding.mapView.map
        mYandexMap.setMapLoadedListener(this)
        mYandexMap.isNightModeEnabled = true

        managePermissions = ManagePermissions(requireActivity(), listOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ), AppActivity.PermissionsRequestCode)
        managePermissions?.checkPermissions()

        // A new detail fragment is made and put into the container each time setupObservables
        // runs, replacing any earlier one.
        dealerDetailFragment = ServiceCalculatorDealerDetailFragment()
        childFragmentManager.beginTransaction()
            .replace(R.id.dealer_details_container, dealerDetailFragment!!)
            .commit()

        // Picking a dealer in the search list hides the list, selects the dealer and then resets
        // the search field.
        binding.searchRecycler.adapter = ServiceCalculatorSearchRecyclerAdapter(filteredDealers) {
            showSearchLayout(false)
            viewModel.onDealerSelected(it)
            onExitSearch()
        }

        binding.btnDealerList.setOnClickListener {
            onEnterSearchString("")
        }

        binding.btnCurrentLocation.setOnClickListener {
            zoomToMyPosition()
        }

        binding.btnSearch.setOnClickListener {
            // Toggles the search panel: it opens when it is gone and closes otherwise.
            showSearchLayout(binding.searchLayout.visibility == View.GONE)
        }
        binding.searchEdit.addTextChangedListener(searchStringEnterListener)
        binding.searchEdit.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus)
                viewModel.trackAnalyticEvent("DEALERSEARCH_SEARCH_BYSTRING")
        }
        binding.btnCancelSearch.setOnClickListener {
            onExitSearch()
        }

        binding.btnFavorite.setOnClickListener {
            // The icon follows the returned filter state: checked when the favourite filter is now
            // on, unchecked when it is off.
            if (changeFavoriteFilterEnabled()) {
                binding.btnFavorite.setImageResource(R.drawable.ic_favourite_dealer_checked)
            }
            else {
                binding.btnFavorite.setImageResource(R.drawable.ic_favourite_dealer_unchecked_white)
            }
        }

        binding.btnContinue.setOnClickListener {
            // Nothing happens when no dealer is selected. Every dealer field is written, a null one
            // as the default its readers treat as unknown (-1, or an empty string), so no value
            // from an earlier dealer stays in place.
            viewModel.selectedDealer.value?.let {
                it.dealer?.let { dealer ->
                    setProperty("SERVICE_CALCULATOR_DEALER_ID_KEY", dealer.id ?: -1)
                    setProperty("SERVICE_CALCULATOR_DEALER_CITY_ID_KEY", dealer.cityId ?: -1)
                    setProperty("SERVICE_CALCULATOR_DEALER_TITLE_KEY", dealer.title ?: "")
                    setProperty("SERVICE_CALCULATOR_DEALER_ADDRESS_KEY", dealer.fullAddress ?: "")
                    setProperty("SERVICE_CALCULATOR_DEALER_DISTANCE_KEY", dealer.distance ?: -1f)
                    setProperty("SERVICE_CALCULATOR_DEALER_TIME_WORK_KEY", dealer.timeService ?: "")
                    setProperty("SERVICE_CALCULATOR_DEALER_CURRENCY", dealer.currency ?: "")
                }
                viewModel.trackAnalyticEvent("SERVICECALCULATOR_SELECTIONDEALER")
                viewModel.navigate(ServiceCalculatorDealersMapFragmentDirections.actionServiceCalculatorDealersMapFragmentToServiceCalculatorConfirmationFragment())
            }
        }

        viewModel.dealers.observe(viewLifecycleOwner, Observer {
            it?.let { setDealersList(it) }
        })

        viewModel.filteredDealers.observe(viewLifecycleOwner, Observer {
            filteredDealers.clear()
            filteredDealers.addAll(it!!)
            binding.searchRecycler.adapter?.notifyDataSetChanged()
        })

        // A null selection, which onResume triggers by clearing it, disables continue, hides the
        // details and resets the search.
        viewModel.selectedDealer.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                it.dealer?.location?.let { location ->
                    moveMapUnder(location)
                }
                binding.btnContinue.isEnabled = true
                dealerDetailFragment?.setDealer(it)
            }
            else {
                binding.btnContinue.isEnabled = false
                dealerDetailFragment?.hideDealerDetails()
                onExitSearch()
            }
        })

        // Runs on the main thread and is cancelled with the view's lifecycle. Each non-null
        // location moves the map and becomes currentLocation.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.location.collect {
                it?.let {
                    moveMapTo(it)
                    currentLocation = it
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The MapView and MapKit both need the start and stop calls forwarded, or the map does not
        // render or release its resources.
        binding?.mapView?.onStart()
        MapKitFactory.getInstance().onStart()
    }

    override fun onResume() {
        super.onResume()
        // Clears the selection on every resume, so returning to this screen starts with continue
        // disabled.
        viewModel.clearSelectedDealer()
    }

    override fun onStop() {
        binding?.mapView?.onStop()
        MapKitFactory.getInstance().onStop()
        super.onStop()
    }

    override fun onMapLoaded(statistics: MapLoadStatistics) {
        mYandexMap.isRotateGesturesEnabled = false
        // The user location layer is added only when the preference flag is set and both location
        // permissions are granted.
        if (mPrefs.isLoc && PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            binding?.mapView?.let { mapView ->
                MapKitFactory.getInstance().createUserLocationLayer(mapView.mapWindow).apply {
                    isVisible = true
                    isHeadingEnabled = false
                }
            }
        }
    }

    private fun onEnterSearchString(searchString: String) {
        // An empty string is passed as null, so the dealer list button asks for the unfiltered
        // list and then shows it.
        viewModel.loadDealersWithFilter( if (searchString.isEmpty()) null else searchString)
        showSearchLayout(true)
    }

    private fun onExitSearch() {
        showSearchLayout(false)
        hideKeyboard()
        // Detach the watcher so clearing the text does not start a new search
        binding?.searchEdit?.removeTextChangedListener(searchStringEnterListener)
        binding?.searchEdit?.setText("")
        binding?.searchEdit?.addTextChangedListener(searchStringEnterListener)
        binding?.searchEdit?.clearFocus()
        viewModel.clearFilteredDealers()
    }

    private fun changeFavoriteFilterEnabled(): Boolean {
        val favoriteFilter = viewModel.changeFavoriteFilterEnabled()

        // The details are hidden on every toggle, whether the filter turns on or off.
        dealerDetailFragment?.hideDealerDetails()

        if (favoriteFilter.first) {
            favoriteFilter.second?.let {
                // With a second value of 45, this gives 180 / 60 = 3, so the zoom is minZoom times
                // 3. Larger values give a wider view. A value of zero or less falls back to zoom
                // 9.
                val zoom = if (it.second > 0) (mYandexMap.minZoom * (180 / (it.second + 15))).toFloat() else 9f
                mYandexMap.toPosition(it.first, zoom)
            }
        } else {
            // Turning the filter off returns the camera to the user's position.
            zoomToMyPosition()
        }
        return favoriteFilter.first
    }

    private fun showSearchLayout(show: Boolean) {
        binding?.searchLayout?.run {
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }

    private fun setDealersList(dealers: List<MaintenanceDealer>) {
        // Removes the old placemarks first, so repeated list emissions do not stack markers.
        // Dealers without a location get no marker.
        mYandexMap.mapObjects.clear()
        dealers.forEach { dealer ->
            dealer.dealer?.location?.let { addPlaceMark(it, dealer) }
        }
        // Replaces currentLocation whenever a saved latitude exists. A null or unparsable latitude
        // or longitude throws, and the fixed fallback location is used instead.
        if (!mPrefs.userLat.isNullOrBlank()) {
            try {
                currentLocation = Location(mPrefs.userLat?.toDouble()!!, mPrefs.userLon?.toDouble()!!)
            }
            catch (e: Exception) {
                currentLocation = Location(55.75222, 31.61556)
            }
        }
    }

    private fun zoomToMyPosition() {
        currentLocation?.toPoint()?.run {
            // Zooms to eight levels below the map's maximum zoom.
            mYandexMap.toPosition(this, mYandexMap.maxZoom - 8)
        }
    }

    fun moveMapTo(location: Location) {
        mYandexMap.toPosition(Point(location.lat, location.lon), 9f)
    }

    private fun moveMapUnder(location: Location) {
        // Centres the camera 0.3 degrees south of the dealer, so the dealer's marker sits above
        // the centre of the map.
        mYandexMap.toPosition(Point(location.lat - 0.3, location.lon), 9f)
    }

    private fun addPlaceMark(location: Location, userData: MaintenanceDealer) {
        // Each placemark inflates its own view, since a view can have only one parent.
        val view = layoutInflater.inflate(R.layout.place_mark_service_calculator_map, null)
        val symbols = DecimalFormatSymbols.getInstance()
        symbols.groupingSeparator = ' '
        // With grouping by three and up to two decimals, 12500 shows as "12 500" and 99.999 rounds
        // to "100". The decimal separator comes from the default locale.
        val formatter = DecimalFormat("###,###.##", symbols)

        view.findViewById<TextView>(R.id.place_mark_price_tv)
            .text = userData.totalPrice?.let { formatter.format(it) } ?: "По запросу"

        mYandexMap.mapObjects.addPlacemark(location.toPoint(), ViewProvider(view)).apply {
            // Storing the dealer on the placemark lets the tap listener, which is the view model,
            // read the dealer from the tapped object.
            this.userData = userData
            addTapListener(viewModel)
        }
    }
}
