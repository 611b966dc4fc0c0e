/*
 * Shows the details of one selected map object. setMapObject stores the object and passes it to a
 * child bottom fragment that draws the body, while this fragment handles the favorite, call and
 * route buttons. The main layout becomes visible only after the child posts "onReadyAction_KEY".
 * Closing hides it again and notifies the parent. A favorite toggle changes the stored object and
 * sends it to the parent. The route dialog is built once for each selected object and reset
 * whenever a new one is set.
 */
package ru.melrelix.android.presentation_mvvm.dealers.map.details

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.Location
import ru.melrelix.android.data.domain.MapObject
import ru.melrelix.android.databinding.FragmentMapObjectDetailsBinding
import ru.melrelix.android.databinding.NewDialogAlertBinding

class MapObjectDetailFragment : Fragment() {

    /**
     * Set in onCreateView; all other access uses safe calls, so view updates made before the view
     * exists do nothing.
     */
    private var binding: FragmentMapObjectDetailsBinding? = null

    private var mapObjectDetailBottomFragment: MapObjectDetailBottomFragment? = null

    /**
     * Cached dialog built on the first route click; setMapObject clears it.
     */
    private var routeDialog: Dialog? = null
    private var selectedMapObject: MapObject? = null

    companion object {

        const val mapObjectFavoriteChange_KEY = "mapObjectFavoriteChange"
        const val onMapObjectIsFavoriteChange_KEY = "onMapObjectIsFavoriteChange"
        const val onMapObjectDetailsClosed_KEY = "onMapObjectDetailsClosed"

        const val hideCommunicateButtons_KEY = "hideCommunicateButtons"
        const val useWorkTimeOfService_KEY = "useWorkTimeOfService"

        /**
         * Both flags are read back in onViewCreated, where a missing argument counts as false.
         */
        fun newInstance(hideCommunicateButtons: Boolean, useWorkTimeOfService: Boolean) =
            MapObjectDetailFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(hideCommunicateButtons_KEY, hideCommunicateButtons)
                    putBoolean(useWorkTimeOfService_KEY, useWorkTimeOfService)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMapObjectDetailsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val hideCommunicateButtons = arguments?.getBoolean(hideCommunicateButtons_KEY) ?: false
        val useWorkTimeOfService = arguments?.getBoolean(useWorkTimeOfService_KEY) ?: false

        // Until this runs, setMapObject cannot forward the object to the child, because this
        // reference is still null.
        mapObjectDetailBottomFragment =
            MapObjectDetailBottomFragment.newInstance(useWorkTimeOfService)

        // Listening on childFragmentManager with this fragment as lifecycle owner means only
        // results posted by the child are received, and only while this fragment is at least
        // started.
        with(childFragmentManager) {

            // получить выставляемые фрагментом результаты

            setFragmentResultListener(
                "onReadyAction_KEY",
                this@MapObjectDetailFragment
            ) { _, _ -> binding?.mapObjectDetailMainLayout?.visibility = View.VISIBLE }

            setFragmentResultListener(
                "onCloseAction_KEY",
                this@MapObjectDetailFragment
            ) { _, _ -> closeMapObjectDetails() }

            beginTransaction().apply {
                replace(
                    R.id.map_object_details_bottom_container,
                    mapObjectDetailBottomFragment!!
                )
                commit()
            }
        }

        if (hideCommunicateButtons) binding?.buttonsLayout?.visibility = View.GONE

        binding?.btnFavorite?.setOnClickListener {
            // This flips the flag: true becomes false and false becomes true. If no object is
            // selected, nothing is assigned.
            selectedMapObject?.isFavorite =
                !(selectedMapObject?.isFavorite ?: true)
            resolveFavoriteMapObjectIcon(selectedMapObject?.isFavorite)

            // The parent gets the whole object under mapObjectFavoriteChange_KEY, not just the
            // flag.
            val bundle = bundleOf(mapObjectFavoriteChange_KEY to selectedMapObject)
            parentFragmentManager.setFragmentResult(onMapObjectIsFavoriteChange_KEY, bundle)
        }

        binding?.btnCall?.setOnClickListener {
            // Only the first phone number is used, and nothing happens if the list is empty.
            // ACTION_VIEW with a tel: URI opens the dialer instead of placing the call.
            selectedMapObject?.contactPhones?.firstOrNull()?.let { number ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:${number}")))
            }
        }

        binding?.btnRoute?.setOnClickListener {
            // Objects without a location get no route dialog.
            selectedMapObject?.loc?.let { loc -> showRoutDialog(loc) }
        }

    }

    fun setMapObject(mapObject: MapObject) {
        selectedMapObject = mapObject
        // the route dialog holds the previous object's label and location
        routeDialog = null
        mapObjectDetailBottomFragment?.setMapObject(mapObject)
        resolveFavoriteMapObjectIcon(mapObject.isFavorite)
    }

    /**
     * This runs both from outside and when the child posts "onCloseAction_KEY"; the parent
     * receives an empty bundle.
     */
    fun closeMapObjectDetails() {
        binding?.mapObjectDetailMainLayout?.visibility = View.GONE
        parentFragmentManager.setFragmentResult(onMapObjectDetailsClosed_KEY, bundleOf())
    }

    private fun showRoutDialog(location: Location) {
        // The dialog captures the label and the location when it is built, which is why
        // setMapObject sets it back to null.
        if (routeDialog == null) {
            val itemBinding = NewDialogAlertBinding.inflate(layoutInflater, null, false)

            routeDialog = AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setView(itemBinding.root)
                .create()

            itemBinding.titleTv.text = "Проложить маршрут?"

            itemBinding.messageTv.text =
                String.format(
                    "Вы хотите проложить маршрут до %s?",
                    selectedMapObject?.label
                )

            itemBinding.positiveBtn.text = "Проложить"

            itemBinding.positiveBtn.setOnClickListener {
                // The geo URI puts the coordinates in the query, so lat 55.75 and lon 37.62 give
                // "geo:0,0?q=55.75,37.62". The chooser lets the user pick a map app.
                startActivity(
                    Intent.createChooser(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("geo:0,0?q=${location.lat},${location.lon}")
                        ),
                        "Маршрут"
                    )
                )
                routeDialog?.dismiss()
            }

            itemBinding.negativeBtn.text = "Отмена"

            itemBinding.negativeBtn.setOnClickListener { routeDialog?.dismiss() }
        }

        routeDialog?.show()

        // The transparent window background lets the custom layout's own shape show; it is set on
        // every show.
        routeDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)

    }

    /**
     * A null flag hides the favorite button, so such objects cannot be toggled.
     */
    private fun resolveFavoriteMapObjectIcon(isFavorite: Boolean?) {
        if (isFavorite == null) {
            binding?.btnFavorite?.visibility = View.GONE
        } else {
            binding?.btnFavorite?.visibility = View.VISIBLE

            if (isFavorite) binding?.favoriteIv?.setImageResource(R.drawable.ic_favourite_dealer_checked)
            else binding?.favoriteIv?.setImageResource(R.drawable.ic_favourite_dealer_unchecked)
        }
    }

}
