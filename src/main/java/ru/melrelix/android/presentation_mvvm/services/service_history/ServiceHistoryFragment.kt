/*
 * Shows a car's service history as a list, using the car id, title and VIN passed in navigation
 * arguments. The view model comes from a factory given the application and the nullable car id.
 * Tapping a list item asks the view model to navigate to the details screen with that item.
 * setupObservables fills the header, wires the help button, then observes the list data and an
 * emptiness flag.
 */
package ru.melrelix.android.presentation_mvvm.services.service_history

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentServiceHistoryListBinding
import ru.melrelix.android.presentation_mvvm.InfoBottomSheet
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment

class ServiceHistoryFragment: BaseNavFragment<FragmentServiceHistoryListBinding, ServiceHistoryViewModel>(FragmentServiceHistoryListBinding::inflate) {
    /**
     * The factory reads the lazy carId, so the arguments are first resolved when viewModel is
     * first used.
     */
    override val viewModel by viewModels<ServiceHistoryViewModel> {
        ServiceHistoryViewModelFactory(requireActivity().application, carId)
    }

    private val args: ServiceHistoryFragmentArgs by navArgs()
    // A car id of -1 in the arguments means no car
    private val carId: Int? by lazy {
        if (args.carId == -1) null else
            args.carId
    }

    /**
     * A tapped item is turned into a model with toServiceHistoryModel and passed as the details
     * screen's argument.
     */
    private val userDocumentsRecyclerAdapter = ServiceHistoryRecyclerAdapter {
        viewModel.navigate(
            ServiceHistoryFragmentDirections.actionServiceHistoryListToServiceHistoryDetails(it.toServiceHistoryModel())
        )
    }

    override fun setupObservables(binding: FragmentServiceHistoryListBinding) {
        super.setupObservables(binding)

        // An empty title or VIN hides its text view rather than leaving it blank; the VIN is
        // inserted into the vin_template string.
        if (args.carTitle.isNotEmpty()) {
            binding.carTitleTv.text = args.carTitle
        } else binding.carTitleTv.visibility = View.GONE
        if (args.carVin.isNotEmpty()) {
            binding.carVinTv.text = String.format(resources.getString(R.string.vin_template), args.carVin)
        } else binding.carVinTv.visibility = View.GONE

        binding.helpBtn.setOnClickListener {
            (InfoBottomSheet(
                resources.getString(R.string.service_history),
                resources.getString(R.string.service_history_help_description)
            )).show(childFragmentManager, "InfoBottomSheet")
        }

        binding.serviceHistoryRv.adapter = userDocumentsRecyclerAdapter
        // The view model receives the RecyclerView after its adapter has been set.
        viewModel.rememberServiceHistoryRecyclerView(binding.serviceHistoryRv)
        viewModel.getServiceHistoryElements().observe(viewLifecycleOwner) {
            userDocumentsRecyclerAdapter.submitList(it)
            // Makes every row rebind in addition to what submitList updates.
            userDocumentsRecyclerAdapter.notifyDataSetChanged()
        }

        viewModel.isServiceHistoryEmpty.observe(viewLifecycleOwner){
            // True shows the placeholder and hides the list, false does the reverse, so only one
            // of them is visible.
            if(it) {
                binding.noServiceHistoryPlaceholder.visibility = View.VISIBLE
                binding.serviceHistoryRv.visibility = View.GONE
            } else {
                binding.noServiceHistoryPlaceholder.visibility = View.GONE
                binding.serviceHistoryRv.visibility = View.VISIBLE
            }
        }
    }
}
