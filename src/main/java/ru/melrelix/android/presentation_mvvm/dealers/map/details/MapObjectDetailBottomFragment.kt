/*
 * A bottom sheet that shows the details of one map object and talks to its parent only through
 * empty fragment results. newInstance puts the hours flag in the arguments, and onViewCreated
 * reads it and wires the click and text listeners. The host then calls setMapObject, which fills
 * the views, and after the next layout it sizes the collapsed sheet and posts onReadyAction_KEY.
 * The close button posts onCloseAction_KEY. The phone and site rows build an ACTION_VIEW intent
 * from their own displayed text.
 */
package ru.melrelix.android.presentation_mvvm.dealers.map.details

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.math.RoundingMode
import java.text.DecimalFormat
import ru.melrelix.android.data.domain.MapObject
import ru.melrelix.android.databinding.FragmentBottomMapObjectDetailBinding
import ru.melrelix.android.presentation_mvvm.online_shop.models.PvzItemModel

class MapObjectDetailBottomFragment : Fragment() {

    /**
     * It stays null until onCreateView, and every use goes through ?., so calls made before that
     * do nothing.
     */
    private var binding: FragmentBottomMapObjectDetailBinding? = null
    /**
     * lazy keeps its first result, including null, so it must first be read after onCreateView has
     * set binding.
     */
    private val mapObjectDetailBottomBehavior by lazy {
        binding?.mapObjectDetailBottomMainLayout?.let { BottomSheetBehavior.from(it) }
    }

    /**
     * onViewCreated replaces this from the arguments, and setMapObject reads it, so setMapObject
     * must come after onViewCreated.
     */
    private var useWorkTimeOfService = false

    companion object {
        const val onCloseAction_KEY = "onCloseAction_KEY"
        const val onReadyAction_KEY = "onReadyAction_KEY"
        const val useWorkTimeOfService_KEY = "useWorkTimeOfService_KEY"

        /**
         * Storing the flag in arguments keeps it when the system re-creates the fragment, which a
         * constructor parameter would not.
         */
        fun newInstance(useWorkTimeOfService: Boolean) = MapObjectDetailBottomFragment().apply {
            arguments = Bundle().apply {
                putBoolean(useWorkTimeOfService_KEY, useWorkTimeOfService)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBottomMapObjectDetailBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getBoolean gives false for a missing key, and the elvis covers a null arguments bundle.
        useWorkTimeOfService = arguments?.getBoolean(useWorkTimeOfService_KEY) ?: false

        binding?.phoneTv?.setOnClickListener {
            try {
                val intent = Intent(Intent.ACTION_VIEW,
                    Uri.parse("tel:${binding?.phoneTv?.text}"))
                val bundle = Bundle().apply { putBoolean("new_window", true) }
                intent.putExtras(bundle)
                this@MapObjectDetailBottomFragment.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        binding?.siteTv?.setOnClickListener {
            try {
                // The site text is parsed as it stands, with no scheme added.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("${binding?.siteTv?.text}"))
                val bundle = Bundle().apply { putBoolean("new_window", true) }
                intent.putExtras(bundle)
                this@MapObjectDetailBottomFragment.startActivity(intent)
            } catch (e: Exception) {
            }
        }

        binding?.btnClose?.setOnClickListener {
            // The parent only watches the key, so the bundle carries no data.
            parentFragmentManager.setFragmentResult(onCloseAction_KEY, Bundle())
        }

        binding?.openUntilTv?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Any change to openUntilTv's text, including the one setMapObject makes, posts
            // onReadyAction_KEY. The layout listener then posts it again.
            override fun afterTextChanged(s: Editable?) {
                parentFragmentManager.setFragmentResult(onReadyAction_KEY, Bundle())
            }
        })
    }

    fun setMapObject(mapObject: MapObject) {
        // Once laid out, collapse the sheet to the bottom of the opening hours and report readiness
        binding?.openUntilTv?.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
            ) {
                // bottom is in the parent's coordinates. If openUntilTv ends 240 px down, the
                // collapsed sheet shows 240 px, from the top down to the end of the hours.
                mapObjectDetailBottomBehavior?.peekHeight = binding?.openUntilTv?.bottom ?: 0
                mapObjectDetailBottomBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
                parentFragmentManager.setFragmentResult(onReadyAction_KEY, Bundle())
                // Removing itself makes the resize and ready result run once per setMapObject
                // call, not on every later layout.
                binding?.openUntilTv?.removeOnLayoutChangeListener(this)
            }
        })

        binding?.mapObjectNameTv?.text = mapObject.label
        binding?.mapObjectAddressTv?.text = mapObject.address

        val workTimeValue =
            if (useWorkTimeOfService) mapObject.workTimeService
            else mapObject.workTimeOffice

        if (workTimeValue != null) {
            binding?.openUntilTv?.text = workTimeValue
            binding?.openUntilTv?.visibility = View.VISIBLE
        } else {
            // As in the list rows, INVISIBLE keeps the space, so the peek height measured from
            // this view does not depend on whether hours exist.
            binding?.openUntilTv?.visibility = View.INVISIBLE
        }

        mapObject.distance?.let { dist ->
            binding?.distanceTv?.let {
                val df = DecimalFormat("#.#")
                df.roundingMode = RoundingMode.CEILING
                val formatted = String.format("%s км", df.format(dist))
                it.text = formatted
            }
        } ?: run { binding?.distanceTv?.text = "" }

        // For PvzItemModel items the extra details are hidden, the hours wrap in full, and the
        // sheet cannot be dragged past its peek.
        if (mapObject is PvzItemModel) {
            binding?.dealerDetailsScrollView?.visibility = View.GONE
            binding?.openUntilTv?.maxLines = Int.MAX_VALUE
            binding?.openUntilTv?.ellipsize = null
            mapObjectDetailBottomBehavior?.isDraggable = false
        }

        // firstOrNull gives null for an empty phone list, and TextView shows null as empty text.
        binding?.phoneTv?.text = mapObject.contactPhones.firstOrNull()
        binding?.siteTv?.text = mapObject.webSiteUrl
        binding?.mapObjectHoursTv?.text =
            HtmlCompat.fromHtml(mapObject.workTimeOffice ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
        binding?.serviceHoursTv?.text =
            HtmlCompat.fromHtml(mapObject.workTimeService ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
    }
}
