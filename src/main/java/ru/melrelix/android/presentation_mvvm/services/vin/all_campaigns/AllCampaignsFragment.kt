/*
 * Shows the list of service campaigns held by the view model. Each list the view model emits is
 * mapped to title-and-text entries for a recycler adapter. Tapping an entry opens the campaign
 * details screen in VIN-check mode, with navigation routed through the view model.
 */
package ru.melrelix.android.presentation_mvvm.services.vin.all_campaigns

import androidx.recyclerview.widget.LinearLayoutManager
import ru.melrelix.android.databinding.FragmentAllCampaignsBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.services.vin.CampaignInfo
import ru.melrelix.android.presentation_mvvm.services.vin.details.Mode
import ru.melrelix.android.presentation_mvvm.services.vin.result.CampaignRecyclerAdapter
import ru.melrelix.android.view.base.lazyViewModel

class AllCampaignsFragment : BaseNavFragment<FragmentAllCampaignsBinding, AllCampaignsViewModel>(
        FragmentAllCampaignsBinding::inflate
) {

    override val viewModel: AllCampaignsViewModel by lazyViewModel()

    override fun setupObservables(binding: FragmentAllCampaignsBinding) {
        super.setupObservables(binding)
        viewModel.campaigns.observe(viewLifecycleOwner) {
            // Each emission sets a new layout manager and adapter, so the list is rebuilt from
            // scratch rather than updated in place. An empty list yields an empty adapter.
            binding.campaignsRv.layoutManager = LinearLayoutManager(context)
            binding.campaignsRv.adapter = CampaignRecyclerAdapter(
                    it.map {
                        CampaignInfo(it.title, it.text)
                    }.toMutableList()
            ) {
                // The tapped entry is passed to the details screen together with a fixed mode.
                val action =
                        AllCampaignsFragmentDirections.actionAllCampaignsFragmentToCampaignDetails()
                                .setCampaignInfo(it)
                                .setMode(Mode.CHECK_BY_VIN)
                viewModel.navigate(action)
            }
        }
    }
}
