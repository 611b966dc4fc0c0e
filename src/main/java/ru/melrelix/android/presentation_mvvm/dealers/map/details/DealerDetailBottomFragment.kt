/*
 * Shows one dealer's details in a bottom sheet: name, address, hours, distance, first phone and
 * site. Tapping the phone or the site opens it through an ACTION_VIEW intent. setDealer may run
 * only after the view is created, because every step goes through requireView. It fills the views
 * and, on the next layout of the hours line, sets the sheet's peek height to that line's bottom,
 * collapses the sheet and calls onReadyAction. The host is told about changes through
 * onReadyAction and about closing through onCloseAction.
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
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.math.RoundingMode
import java.text.DecimalFormat
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.Dealer

/**
 * The framework recreates the fragment through this no-argument constructor. The hours choice then
 * still comes from arguments, but the two callbacks fall back to their empty defaults.
 */
class DealerDetailBottomFragment() : Fragment() {

    constructor(useWorkTimeOfService: Boolean, onReadyAction: ()->Unit, onCloseAction: () -> Unit) : this() {
        arguments = bundleOf("useWorkTimeOfService" to useWorkTimeOfService)
        this.onReadyAction = onReadyAction
        this.onCloseAction = onCloseAction
    }

    /**
     * requireArguments throws if no arguments were set, which happens when the no-argument
     * constructor is used directly.
     */
    private val useWorkTimeOfService by lazy { requireArguments().getBoolean("useWorkTimeOfService") }
    private var onReadyAction: ()->Unit = {}
    private var onCloseAction: () -> Unit = {}

    /**
     * This is lazy, so it is resolved on first use, inside setDealer's layout listener.
     * BottomSheetBehavior.from throws if the layout's params carry no BottomSheetBehavior.
     */
    private val dealerDetailBottomBehavior: BottomSheetBehavior<ConstraintLayout> by lazy {
        BottomSheetBehavior.from(requireView().findViewById<ConstraintLayout>(
            R.id.dealer_detail_bottom_main_layout))
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_bottom_dealer_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The number is read from the view at tap time, so it is whatever setDealer last wrote.
        // Any exception from starting the intent, such as no app handling tel: links, is ignored.
        requireView().findViewById<TextView>(R.id.phone_tv).setOnClickListener {
            try {
                val phoneIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + requireView().findViewById<TextView>(R.id.phone_tv).text))
                val bundle = Bundle()
                bundle.putBoolean("new_window", true)
                phoneIntent.putExtras(bundle)
                startActivity(phoneIntent)
            } catch (e: Exception) {
            }
        }

        // The site text is parsed as a URI exactly as shown. Failures to start it are ignored like
        // the phone case.
        requireView().findViewById<TextView>(R.id.site_tv).setOnClickListener {
            try {
                val urlIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse(requireView().findViewById<TextView>(R.id.site_tv).text.toString()))
                val bundle = Bundle()
                bundle.putBoolean("new_window", true)
                urlIntent.putExtras(bundle)
                startActivity(urlIntent)
            } catch (e: Exception) {
            }
        }

        requireView().findViewById<ImageView>(R.id.btn_close).setOnClickListener {
            onCloseAction()
        }

        val timeTextView = requireView().findViewById<TextView>(R.id.open_until_tv)
        timeTextView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // setDealer's write of the hours text lands here, so onReadyAction also runs from this
            // watcher, not only from the layout listener.
            override fun afterTextChanged(s: Editable?) {
                onReadyAction()
            }

        })
    }

    fun setDealer(dealer: Dealer) {
        // The listener is added before the texts change, so it sees the layout those changes
        // cause. It runs once and then removes itself.
        requireView().findViewById<TextView>(R.id.open_until_tv).addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // bottom is the hours line's lower edge relative to its parent. For example, a
                // bottom of 240 px gives a 240 px peek, so the collapsed sheet shows everything
                // down to the hours line.
                dealerDetailBottomBehavior.setPeekHeight(requireView().findViewById<TextView>(R.id.open_until_tv).bottom)
                dealerDetailBottomBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
                onReadyAction()
                requireView().findViewById<TextView>(R.id.open_until_tv).removeOnLayoutChangeListener(this)
            }
        })

        requireView().findViewById<TextView>(R.id.dealer_name_tv).text = dealer.title
        requireView().findViewById<TextView>(R.id.dealer_address_tv).text = dealer.fullAddress

        val workTime = if (useWorkTimeOfService) dealer.timeService else dealer.timeOffice
        // INVISIBLE keeps the hours line laid out, so its bottom still sets a usable peek height
        // when there are no hours.
        if (workTime != null) {
            requireView().findViewById<TextView>(R.id.open_until_tv).text = workTime
            requireView().findViewById<TextView>(R.id.open_until_tv).visibility = View.VISIBLE
        } else
            requireView().findViewById<TextView>(R.id.open_until_tv).visibility = View.INVISIBLE

        // Same format as the list, for example 2.31 shows as "2.4 км". Without a distance, the text
        // is cleared.
        dealer.distance?.let {
            requireView().findViewById<TextView>(R.id.distance_tv).text =
                String.format("%s км", DecimalFormat("#.#").apply {
                    roundingMode = RoundingMode.CEILING
                }.format(it))
        } ?: run { requireView().findViewById<TextView>(R.id.distance_tv).text = "" }

        // Only the first phone is shown and dialled. An empty list gives null, which the TextView
        // shows as empty.
        requireView().findViewById<TextView>(R.id.phone_tv).text =
            dealer.phones.firstOrNull()
        requireView().findViewById<TextView>(R.id.site_tv).text = dealer.url
        // Both full hour blocks are always shown, whatever useWorkTimeOfService is. They are
        // parsed as HTML, with null shown as empty, and trimmed of the surrounding whitespace that
        // block tags can leave.
        requireView().findViewById<TextView>(R.id.dealership_hours_tv).text =
                HtmlCompat.fromHtml(dealer.timeOffice ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
        requireView().findViewById<TextView>(R.id.service_hours_tv).text =
                HtmlCompat.fromHtml(dealer.timeService ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY).trim()
}
}
