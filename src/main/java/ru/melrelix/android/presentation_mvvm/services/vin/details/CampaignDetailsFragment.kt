/*
 * Fills a campaign details screen and sets up its single action button. The campaign comes from
 * the constructor when one is given, otherwise from the navigation arguments. The mode always
 * comes from the navigation arguments. In SERVICE_RECORD mode the button logs an analytics event
 * and opens a service booking sheet; otherwise it opens the VIN check sheet. Both sheets are shown
 * through this fragment's child fragment manager.
 */
package ru.melrelix.android.presentation_mvvm.services.vin.details

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentCampaignDetailsBinding
import ru.melrelix.android.presentation_mvvm.auto_service.AutoServiceMainBottomSheet
import ru.melrelix.android.presentation_mvvm.auto_service.work_selection.WorkType
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel
import ru.melrelix.android.presentation_mvvm.services.vin.CampaignInfo
import ru.melrelix.android.presentation_mvvm.services.vin.CheckByVinBottomSheet
import ru.melrelix.android.utils.setHtml

class CampaignDetailsFragment(private val campaignInfo: CampaignInfo? = null) :
    BaseNavFragment<FragmentCampaignDetailsBinding, EmptyNavViewModel>(FragmentCampaignDetailsBinding::inflate) {

    override val viewModel: EmptyNavViewModel by lazy { ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java] }
    val args: CampaignDetailsFragmentArgs by navArgs()

    override fun setupObservables(binding: FragmentCampaignDetailsBinding) = binding.run {
        super.setupObservables(this)

        // Constructor argument takes precedence over the navigation argument
        val campaign = campaignInfo ?: args.campaignInfo
        // With no campaign or no code, a generic label is shown; otherwise the code is formatted
        // into the mask string.
        campaignNumber.text =
            if(campaign?.code == null) {
                resources.getString(R.string.service_campaign_label)
            } else {
                resources.getString(R.string.campaign_number_mask).format(campaign.code)
            }
        titleTv.text = campaign?.title
        // A null title clears titleTv, while a null description leaves descriptionTv as the layout
        // set it.
        campaign?.description?.let { descriptionTv.setHtml(it) }

        // CHECK_BY_VIN, and any mode other than SERVICE_RECORD, takes the else branch.
        if (args.mode == Mode.SERVICE_RECORD) {
            btnServiceRecord.text = resources.getString(R.string.service_button)
            btnServiceRecord.setOnClickListener {
                viewModel.trackAnalyticEvent("SERVICERECORD_FROM_SEARCHVIN")
                AutoServiceMainBottomSheet(WorkType.SERVICE).show(childFragmentManager, "AutoServiceMainBottomSheet")
            }
        } else {
            btnServiceRecord.text = resources.getString(R.string.check_by_vin_label)
            btnServiceRecord.setOnClickListener {
                CheckByVinBottomSheet().show(childFragmentManager, "CheckByVinBottomSheet")
            }
        }
    }
}
