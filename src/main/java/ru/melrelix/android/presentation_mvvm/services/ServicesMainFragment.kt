/*
 * Builds the full services screen, where every card sends an analytics event through the shared
 * view model and then opens its own bottom sheet. The back button hands navigation to the same
 * view model. All listeners are attached in setupObservables on the binding the base class
 * supplies. The view model is created lazily on first access and kept in the fragment's store.
 */
package ru.melrelix.android.presentation_mvvm.services

import androidx.lifecycle.ViewModelProvider
import ru.melrelix.android.databinding.FragmentMainServicesBinding
import ru.melrelix.android.library.models.ServiceRequest
import ru.melrelix.android.presentation_mvvm.auto_service.AutoServiceMainBottomSheet
import ru.melrelix.android.presentation_mvvm.auto_service.work_selection.WorkType
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel
import ru.melrelix.android.presentation_mvvm.services.original_parts.CheckOriginalPartsBottomSheet
import ru.melrelix.android.presentation_mvvm.services.post_warranty.PostWarrantyBottomSheet
import ru.melrelix.android.presentation_mvvm.services.service_calculator.ServiceCalculatorMainBottomSheet
import ru.melrelix.android.presentation_mvvm.services.vin.CheckByVinBottomSheet
import ru.melrelix.android.presentation_mvvm.services.warranty.WarrantyBottomSheet

class ServicesMainFragment :
    BaseNavFragment<FragmentMainServicesBinding, EmptyNavViewModel>(FragmentMainServicesBinding::inflate) {

    /**
     * Built by the default factory through a ViewModelProvider, so it is kept in the fragment's
     * ViewModelStore.
     */
    override val viewModel: EmptyNavViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }

    /**
     * Calls super first so any wiring done by the base fragment stays in place before these
     * listeners are added. Each sheet is shown through childFragmentManager, which ties it to this
     * fragment's lifecycle. The string passed to show is the tag under which the FragmentManager
     * records that sheet.
     */
    override fun setupObservables(binding: FragmentMainServicesBinding) {
        super.setupObservables(binding)

        binding.btnBack.setOnClickListener {
            viewModel.navigateBack()
        }

        // Service and maintenance records share one event name and are told apart only by the
        // "type" value in the parameter map.
        binding.serviceCardView.setOnClickListener {
            viewModel.trackAnalyticEvent(
                "SERVICERECORD_FROM_SERVICES",
                mapOf("type" to ServiceRequest.TypeEnum.SERVICE)
            )
            // The service card opens the shared sheet with WorkType.SERVICE, while the maintenance
            // card below opens the same class with WorkType.TO under the same tag.
            AutoServiceMainBottomSheet(WorkType.SERVICE).show(childFragmentManager, "AutoServiceMainBottomSheet")
        }

        binding.maintenanceCardView.setOnClickListener {
            viewModel.trackAnalyticEvent(
                "SERVICERECORD_FROM_SERVICES",
                mapOf("type" to ServiceRequest.TypeEnum.MAINTENANCE)
            )
            AutoServiceMainBottomSheet(WorkType.TO).show(childFragmentManager, "AutoServiceMainBottomSheet")
        }

        // The remaining cards send an event name with no parameter map and open a sheet built with
        // no arguments.
        binding.vinCardView.setOnClickListener {
            viewModel.trackAnalyticEvent("SERVICES_SEARCHVIN")
            CheckByVinBottomSheet().show(childFragmentManager, "CheckByVinBottomSheet")
        }

        binding.warrantyCardView.setOnClickListener {
            viewModel.trackAnalyticEvent("SERVICES_WARRANTY")
            WarrantyBottomSheet().show(childFragmentManager, "WarrantyBottomSheet")
        }

        binding.postWarrantyCardView.setOnClickListener {
            viewModel.trackAnalyticEvent("SERVICES_POSTWARRANTY")
            PostWarrantyBottomSheet().show(childFragmentManager, "PostWarrantyBottomSheet")
        }

        binding.originalPartsCardView.setOnClickListener {
            viewModel.trackAnalyticEvent("SERVICES_PARTSVERIFICATION")
            CheckOriginalPartsBottomSheet().show(childFragmentManager, "CheckOriginalPartsBottomSheet")
        }

        binding.serviceCalculatorCardView.setOnClickListener {
            viewModel.trackAnalyticEvent("SERVICES_SERVICECALCULATOR")
            ServiceCalculatorMainBottomSheet().show(childFragmentManager, "ServiceCalculatorMainBottomSheet")
        }
    }

}
