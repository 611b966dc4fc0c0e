/*
 * Shows one campaign's details in a fullscreen bottom sheet by nesting a CampaignDetailsFragment
 * in the sheet's child container. The campaign is stored in the sheet's arguments and read lazily
 * once the view exists. It is then handed to the nested fragment together with SERVICE_RECORD
 * mode.
 */
package ru.melrelix.android.presentation_mvvm.services.vin.details

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import ru.melrelix.android.R
import ru.melrelix.android.presentation_mvvm.services.vin.CampaignInfo
import ru.melrelix.android.view.base.FullscreenBottomSheet

class CampaignDetailsBottomSheet() : FullscreenBottomSheet(R.layout.bottom_sheet_campaign_details) {

    /**
     * The campaign is put in the arguments bundle rather than a field, so a sheet rebuilt through
     * the empty constructor still finds it.
     */
    constructor(campaignInfo: CampaignInfo) : this() {
        arguments = bundleOf("campaignInfo" to campaignInfo)
    }

    /**
     * The !! throws if the sheet was created without this bundle entry.
     */
    private val campaignInfo by lazy { requireArguments().getParcelable<CampaignInfo>("campaignInfo")!! }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<ImageView>(R.id.btn_back).setOnClickListener { dismiss() }
        childFragmentManager.beginTransaction().apply {
            // The campaign goes in through the fragment's constructor, not its bundle; the fragment
            // reads it before its navigation argument.
            replace(requireView().findViewById<FragmentContainerView>(R.id.fragment_container).id, CampaignDetailsFragment(campaignInfo).apply {
                // Only the mode goes into the bundle, where the fragment's navArgs reads it.
                arguments = bundleOf("mode" to Mode.SERVICE_RECORD)
            })
        }.commit()
    }
}
