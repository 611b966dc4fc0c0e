/*
 * Shows a road-assistance information screen: two phone links, a details link, six cards that
 * expand and collapse, and a disclaimer text. onViewCreated wires every click. Calls and the
 * details action go to the injected presenter along with the fragment's context. Card toggling is
 * handled here without the presenter: it flips a text view's visibility and swaps its arrow icon.
 * The presenter sends disclaimer text back through updateRoadAssistance, and the back button runs
 * whatever backClickedAction the host has assigned.
 */
package ru.melrelix.android.view.information.roadassistance

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import com.arellomobile.mvp.presenter.InjectPresenter
import ru.melrelix.android.R
import ru.melrelix.android.presentation.information.roadassistance.IRoadAssistanceView
import ru.melrelix.android.presentation.information.roadassistance.RoadAssistancePresenter
import ru.melrelix.android.view.base.BaseFragment

class RoadAssistanceFragment: BaseFragment(), IRoadAssistanceView {
    /**
     * Assigned through the binder's bind method; because it is lateinit, reading it before that
     * assignment throws UninitializedPropertyAccessException.
     */
    @InjectPresenter
    lateinit var roadAssistancePresenter: RoadAssistancePresenter

    override fun getLayoutId(): Int {
        return R.layout.fragment_road_assistance
    }

    /**
     * Listeners look views up with requireView() each time they fire rather than caching them, so
     * each click resolves against the fragment's current view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lambda reads backClickedAction when the click happens, so a handler assigned after
        // onViewCreated is still the one that runs.
        requireView().findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            backClickedAction()
        }

        requireView().findViewById<TextView>(R.id.free_phone_tv).setOnClickListener {
            // requireContext() is evaluated at click time and throws IllegalStateException if the
            // fragment is no longer attached.
            roadAssistancePresenter.callFreePhone(requireContext())
        }

        requireView().findViewById<TextView>(R.id.abroad_phone_tv).setOnClickListener {
            roadAssistancePresenter.callAbroadPhone(requireContext())
        }

        // Expanded state lives only in the text view's visibility. If defect_tv is visible, the
        // click hides it and shows the down arrow; if it is hidden, the click shows it and shows
        // the up arrow.
        requireView().findViewById<CardView>(R.id.defect_layout).setOnClickListener {
            if( requireView().findViewById<TextView>(R.id.defect_tv).isVisible){
                requireView().findViewById<TextView>(R.id.defect_tv).isVisible = false
                requireView().findViewById<ImageView>(R.id.defect_btn).setImageResource(R.drawable.ic_arrow_down)
            } else {
                requireView().findViewById<TextView>(R.id.defect_tv).isVisible = true
                requireView().findViewById<ImageView>(R.id.defect_btn).setImageResource(R.drawable.ic_arrow_up)
            }
        }
        // The next four cards repeat the same toggle. Each card pairs its own _tv text with its
        // own _btn arrow, so those ids must stay matched by prefix in the layout.
        requireView().findViewById<CardView>(R.id.scope_services_layout).setOnClickListener {
            if( requireView().findViewById<TextView>(R.id.scope_services_tv).isVisible){
                requireView().findViewById<TextView>(R.id.scope_services_tv).isVisible = false
                requireView().findViewById<ImageView>(R.id.scope_services_btn).setImageResource(R.drawable.ic_arrow_down)
            } else {
                requireView().findViewById<TextView>(R.id.scope_services_tv).isVisible = true
                requireView().findViewById<ImageView>(R.id.scope_services_btn).setImageResource(R.drawable.ic_arrow_up)
            }
        }
        requireView().findViewById<CardView>(R.id.territory_layout).setOnClickListener {
            if( requireView().findViewById<TextView>(R.id.territory_tv).isVisible){
                requireView().findViewById<TextView>(R.id.territory_tv).isVisible = false
                requireView().findViewById<ImageView>(R.id.territory_btn).setImageResource(R.drawable.ic_arrow_down)
            } else {
                requireView().findViewById<TextView>(R.id.territory_tv).isVisible = true
                requireView().findViewById<ImageView>(R.id.territory_btn).setImageResource(R.drawable.ic_arrow_up)
            }
        }
        requireView().findViewById<CardView>(R.id.included_problems_layout).setOnClickListener {
            if( requireView().findViewById<TextView>(R.id.included_problems_tv).isVisible){
                requireView().findViewById<TextView>(R.id.included_problems_tv).isVisible = false
                requireView().findViewById<ImageView>(R.id.included_problems_btn).setImageResource(R.drawable.ic_arrow_down)
            } else {
                requireView().findViewById<TextView>(R.id.included_problems_tv).isVisible = true
                requireView().findViewById<ImageView>(R.id.included_problems_btn).setImageResource(R.drawable.ic_arrow_up)
            }
        }
        requireView().findViewById<CardView>(R.id.repair_layout).setOnClickListener {
            if( requireView().findViewById<TextView>(R.id.repair_tv).isVisible){
                requireView().findViewById<TextView>(R.id.repair_tv).isVisible = false
                requireView().findViewById<ImageView>(R.id.repair_btn).setImageResource(R.drawable.ic_arrow_down)
            } else {
                requireView().findViewById<TextView>(R.id.repair_tv).isVisible = true
                requireView().findViewById<ImageView>(R.id.repair_btn).setImageResource(R.drawable.ic_arrow_up)
            }
        }
        requireView().findViewById<CardView>(R.id.evacuation_layout).setOnClickListener {
            if( requireView().findViewById<TextView>(R.id.evacuation_tv).isVisible){
                requireView().findViewById<TextView>(R.id.evacuation_tv).isVisible = false
                requireView().findViewById<ImageView>(R.id.evacuation_btn).setImageResource(R.drawable.ic_arrow_down)
            } else {
                requireView().findViewById<TextView>(R.id.evacuation_tv).isVisible = true
                requireView().findViewById<ImageView>(R.id.evacuation_btn).setImageResource(R.drawable.ic_arrow_up)
            }
        }
        // Like the phone links, the details link forwards to the presenter with the current
        // context instead of handling anything here.
        requireView().findViewById<TextView>(R.id.details_btn).setOnClickListener {
            roadAssistancePresenter.openDetails(requireContext())
        }
    }

    /**
     * Defaults to an empty lambda, so the back button does nothing until the hosting code assigns
     * an action.
     */
    var backClickedAction: () -> Unit = {}

    /**
     * Receives text from the presenter through IRoadAssistanceView. requireView() throws
     * IllegalStateException if this is called while the fragment has no view.
     */
    override fun updateRoadAssistance(text: String) {
        requireView().findViewById<TextView>(R.id.disclaimer_tv).text = text
    }
}
