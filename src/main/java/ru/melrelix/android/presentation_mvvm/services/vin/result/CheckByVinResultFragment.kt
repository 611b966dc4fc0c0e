/*
 * Shows the outcome of a VIN check: the car from the navigation arguments and the campaigns from
 * those arguments that are not yet processed. setupObservables filters the campaigns and switches
 * between the list and a placeholder. It hands the filtered list to CampaignRecyclerAdapter, then
 * fills the car card, or hides it when no car was passed. Tapping a campaign asks the view model
 * to navigate to that campaign's details.
 */
package ru.melrelix.android.presentation_mvvm.services.vin.result

import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide

import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentCheckByVinResultBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.services.vin.CampaignInfo
import ru.melrelix.android.presentation_mvvm.services.vin.select_car.SelectCarViewModel
import ru.melrelix.android.utils.Utils

class CheckByVinResultFragment: BaseNavFragment<FragmentCheckByVinResultBinding, SelectCarViewModel>(FragmentCheckByVinResultBinding::inflate) {

    // Created by the default factory and kept in the fragment's ViewModelStore
    override val viewModel: SelectCarViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[SelectCarViewModel::class.java]
    }

    private val args: CheckByVinResultFragmentArgs by navArgs()

    override fun setupObservables(binding: FragmentCheckByVinResultBinding) {
        super.setupObservables(binding)

        val campaigns = mutableListOf<CampaignInfo>()
        // Keeps only entries whose isProcessed equals false, in their original order.
        args.campaigns.forEach { if (it.isProcessed == false) campaigns.add(it) }

        // An empty result hides the RecyclerView and shows the placeholder text; a non-empty one
        // does the reverse.
        if (campaigns.isEmpty()) {

            binding.uncompletedCampaignsRv.visibility = View.GONE
            binding.noCampaignsPlaceholderTv.visibility = View.VISIBLE
        } else {

            binding.uncompletedCampaignsRv.visibility = View.VISIBLE
            binding.noCampaignsPlaceholderTv.visibility = View.GONE
        }

        binding.uncompletedCampaignsRv.apply {
            layoutManager = LinearLayoutManager(this@CheckByVinResultFragment.context)
            adapter = CampaignRecyclerAdapter(
                    items = campaigns,
                    onItemSelected = { campaign -> onCampaignSelected(campaign) }
            )
        }

        // Without a car model, the whole car card is hidden and no image is loaded.
        val car = args.carModel
        if (car != null) {
            binding.itemCarView.nameTv.text = car.title
            binding.itemCarView.vinTv.text = String.format(resources.getString(R.string.vin_template), car.vin)
            binding.itemCarView.mileageTv.text = String.format(resources.getString(R.string.mileage_labeled_mask), car.mileage)

            // The placeholder drawable is shown while the image loads and stays if loading fails.
            Glide.with(this)
                    .load(Utils.getCarImageUrl(car.img))
                    .placeholder(R.drawable.ic_car_placeholder)
                    .error(R.drawable.ic_car_placeholder)
                    .into(binding.itemCarView.carIv)
        } else {

            binding.itemCarView.root.visibility = View.GONE
        }
    }

    /**
     * Sends the chosen campaign as the action's argument for the campaign details screen.
     */
    private fun onCampaignSelected(campaign: CampaignInfo) {
        viewModel.navigate(
                CheckByVinResultFragmentDirections.actionCheckByVinResultFragmentToCampaignDetails().setCampaignInfo(campaign)
        )
    }
}
