/*
 * Shows a compact block of service shortcuts. Its layout holds two alternative card sets,
 * elem3View and elem4View, and setMode switches which of them is visible. Card taps send analytics
 * events and open the same bottom sheets as the full services screen. Navigation uses actions from
 * MainFragmentDirections, so it resolves from the main fragment's destination.
 */
package ru.melrelix.android.presentation_mvvm.services

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import ru.melrelix.android.databinding.FragmentServicesSmallBinding
import ru.melrelix.android.presentation_mvvm.auto_service.AutoServiceMainBottomSheet
import ru.melrelix.android.presentation_mvvm.auto_service.work_selection.WorkType
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel
import ru.melrelix.android.presentation_mvvm.main.MainFragmentDirections
import ru.melrelix.android.presentation_mvvm.services.original_parts.CheckOriginalPartsBottomSheet
import ru.melrelix.android.presentation_mvvm.services.post_warranty.PostWarrantyBottomSheet
import ru.melrelix.android.presentation_mvvm.services.service_calculator.ServiceCalculatorMainBottomSheet
import ru.melrelix.android.presentation_mvvm.services.vin.CheckByVinBottomSheet

class ServicesSmallFragment :
    BaseNavFragment<FragmentServicesSmallBinding, EmptyNavViewModel>(FragmentServicesSmallBinding::inflate) {

    override val viewModel: EmptyNavViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }

    /**
     * elem3View has three cards: service, post-warranty and VIN. elem4View has those three plus
     * parts check, calculator and certificates. Both sets get listeners whether or not they are
     * visible.
     */
    override fun setupObservables(binding: FragmentServicesSmallBinding) {
        super.setupObservables(binding)
        // Opens the full services screen through the view model instead of showing a sheet.
        binding.btnGoToServices.setOnClickListener {
            viewModel.navigate(MainFragmentDirections.actionMainFragmentToServicesMainFragment())
        }

        // Event names here mark the main page as the source, and the service record event carries
        // no "type" map. The post-warranty cards still send "SERVICES_POSTWARRANTY", the same name
        // the full screen uses.
        binding.elem3View.serviceCardView.setOnClickListener {
            viewModel.trackAnalyticEvent("SERVICERECORD_FROM_MAINPAGE")
            AutoServiceMainBottomSheet(WorkType.SERVICE).show(childFragmentManager, "AutoServiceMainBottomSheet")
        }

        binding.elem3View.postWarrantyCardView.setOnClickListener {
            viewModel.trackAnalyticEvent("SERVICES_POSTWARRANTY")
            PostWarrantyBottomSheet().show(childFragmentManager, "PostWarrantyBottomSheet")
        }

        binding.elem3View.vinCardView.setOnClickListener {
            viewModel.trackAnalyticEvent("MAINPAGE_SEARCHVIN")
            CheckByVinBottomSheet().show(childFragmentManager, "CheckByVinBottomSheet")
        }

        // These elem4View listeners repeat the elem3View ones for the cards both sets share, so a
        // tap gives the same result whichever set is on screen.
        binding.elem4View.serviceCardView.setOnClickListener {
            viewModel.trackAnalyticEvent("SERVICERECORD_FROM_MAINPAGE")
            AutoServiceMainBottomSheet(WorkType.SERVICE).show(childFragmentManager, "AutoServiceMainBottomSheet")
        }

        binding.elem4View.postWarrantyCardView.setOnClickListener {
            viewModel.trackAnalyticEvent("SERVICES_POSTWARRANTY")
            PostWarrantyBottomSheet().show(childFragmentManager, "PostWarrantyBottomSheet")
        }

        binding.elem4View.vinCardView.setOnClickListener {
            viewModel.trackAnalyticEvent("MAINPAGE_SEARCHVIN")
            CheckByVinBottomSheet().show(childFragmentManager, "CheckByVinBottomSheet")
        }

        binding.elem4View.originalPartsCardView.setOnClickListener {
            viewModel.trackAnalyticEvent("MAINPAGE_PARTSVERIFICATION")
            CheckOriginalPartsBottomSheet().show(childFragmentManager, "CheckOriginalPartsBottomSheet")
        }

        binding.elem4View.serviceCalculatorCardView.setOnClickListener {
            viewModel.trackAnalyticEvent("MAINPAGE_SERVICECALCULATOR")
            ServiceCalculatorMainBottomSheet().show(childFragmentManager, "ServiceCalculatorMainBottomSheet")
        }
        // Only this card sends no analytics event, and it navigates instead of opening a sheet.
        binding.elem4View.certificatesCardView.setOnClickListener {
            viewModel.navigate(MainFragmentDirections.actionMainFragmentToCertificatesListFragment())
        }
    }

    /**
     * The ?. chain makes this do nothing while no binding is set. With isGarageEmpty true,
     * elem3View is shown and elem4View is hidden. With false it is the other way round. Hiding
     * through isVisible sets the view to GONE, so the hidden set takes no space.
     */
    fun setMode(isGarageEmpty: Boolean) {
        binding?.elem3View?.root?.isVisible = isGarageEmpty
        binding?.elem4View?.root?.isVisible = !isGarageEmpty
    }

}
