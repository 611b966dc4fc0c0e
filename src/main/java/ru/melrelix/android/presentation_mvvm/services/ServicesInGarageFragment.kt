/*
 * Shows one of two alternative card layouts for the current car in the garage and routes each card
 * tap to an analytics event plus either a bottom sheet or a navigation action. The carModel setter
 * decides which layout is visible: the history layout for a confirmed car, the other layout
 * otherwise. Click handlers are attached once to both layouts and read carModel when tapped, not
 * when attached, so a later assignment changes what the sheets and destinations receive. Most
 * cards behave the same in both layouts; the service-history card is wired only in the history
 * layout.
 */
package ru.melrelix.android.presentation_mvvm.services

import android.view.View
import androidx.lifecycle.ViewModelProvider
import ru.melrelix.android.databinding.FragmentServicesInGarageBinding
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.library.models.ServiceRequest
import ru.melrelix.android.presentation_mvvm.auto_service.AutoServiceMainBottomSheet
import ru.melrelix.android.presentation_mvvm.auto_service.work_selection.WorkType
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel
import ru.melrelix.android.presentation_mvvm.garage.GarageFragmentDirections
import ru.melrelix.android.presentation_mvvm.services.post_warranty.PostWarrantyBottomSheet
import ru.melrelix.android.presentation_mvvm.services.service_calculator.ServiceCalculatorMainBottomSheet
import ru.melrelix.android.presentation_mvvm.services.service_history.ServiceHistoryBottomSheet
import ru.melrelix.android.presentation_mvvm.services.vin.CheckByVinBottomSheet

class ServicesInGarageFragment :
    BaseNavFragment<FragmentServicesInGarageBinding, EmptyNavViewModel>(
        FragmentServicesInGarageBinding::inflate
    ) {

    /**
     * The view model is created on first access of viewModel, with this fragment as the
     * ViewModelProvider owner, so it is scoped to the fragment and survives configuration changes.
     */
    private val viewModelDelegate = lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }

    override val viewModel: EmptyNavViewModel by viewModelDelegate

    /**
     * The current car. Its setter switches the layouts immediately when a binding exists; if
     * binding is null, the value is still stored, but the visibility is not applied until carModel
     * is set again.
     */
    var carModel: CarModel? = null
        set(value) {
            field = value
            // A null car and an unconfirmed car both fail this check and get the layout without
            // history. For example, a car with isConfirmed = false shows servicesWithoutHistory.
            if (value?.isConfirmed == true) {
                binding?.servicesWithHistory?.root?.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the hidden layout's space reserved, so both
                // layouts occupy the same area and only one is drawn.
                binding?.servicesWithoutHistory?.root?.visibility = View.INVISIBLE
            } else {
                binding?.servicesWithHistory?.root?.visibility = View.INVISIBLE
                binding?.servicesWithoutHistory?.root?.visibility = View.VISIBLE
            }
        }

    override fun setupObservables(binding: FragmentServicesInGarageBinding) {
        super.setupObservables(binding)
        // Both "go to services" buttons lead to the same destination, whichever layout is showing.
        binding.servicesWithHistory.btnGoToServices.setOnClickListener {
            viewModel.navigate(GarageFragmentDirections.actionGarageFragmentToServicesMainFragment())
        }
        binding.servicesWithoutHistory.btnGoToServices.setOnClickListener {
            viewModel.navigate(GarageFragmentDirections.actionGarageFragmentToServicesMainFragment())
        }
        binding.servicesWithHistory.vinCardView.setOnClickListener {
            viewModel.trackAnalyticEvent("GARAGE_SEARCHVIN")
            // The tag passed to show() names the sheet in childFragmentManager, which lets it be
            // looked up later. Each tap builds a new sheet instance.
            CheckByVinBottomSheet().show(childFragmentManager, "CheckByVinBottomSheet")
        }
        binding.servicesWithoutHistory.vinCardView.setOnClickListener {
            viewModel.trackAnalyticEvent("GARAGE_SEARCHVIN")
            CheckByVinBottomSheet().show(childFragmentManager, "CheckByVinBottomSheet")
        }
        binding.servicesWithHistory.maintenanceCardView.setOnClickListener {
            viewModel.trackAnalyticEvent(
                "SERVICERECORD_FROM_GARAGE",
                mapOf("type" to ServiceRequest.TypeEnum.MAINTENANCE)
            )
            // WorkType.TO is reported to analytics as the MAINTENANCE request type. carModel?.id
            // is passed as is and is null when no car has been set.
            AutoServiceMainBottomSheet(WorkType.TO, carModel?.id)
                .show(childFragmentManager, "AutoServiceMainBottomSheet")
        }
        binding.servicesWithoutHistory.maintenanceCardView.setOnClickListener {
            viewModel.trackAnalyticEvent(
                "SERVICERECORD_FROM_GARAGE",
                mapOf("type" to ServiceRequest.TypeEnum.MAINTENANCE)
            )
            AutoServiceMainBottomSheet(WorkType.TO, carModel?.id)
                .show(childFragmentManager, "AutoServiceMainBottomSheet")
        }
        binding.servicesWithHistory.serviceCardView.setOnClickListener {
            viewModel.trackAnalyticEvent(
                "SERVICERECORD_FROM_GARAGE",
                mapOf("type" to ServiceRequest.TypeEnum.SERVICE)
            )
            // The repair card differs from the maintenance card only in WorkType.SERVICE and the
            // SERVICE analytics type.
            AutoServiceMainBottomSheet(WorkType.SERVICE, carModel?.id)
                .show(childFragmentManager, "AutoServiceMainBottomSheet")
        }
        binding.servicesWithoutHistory.serviceCardView.setOnClickListener {
            viewModel.trackAnalyticEvent(
                "SERVICERECORD_FROM_GARAGE",
                mapOf("type" to ServiceRequest.TypeEnum.SERVICE)
            )
            AutoServiceMainBottomSheet(WorkType.SERVICE, carModel?.id)
                .show(childFragmentManager, "AutoServiceMainBottomSheet")
        }
        binding.servicesWithHistory.postWarrantyCardView.setOnClickListener {
            viewModel.trackAnalyticEvent("GARAGE_POSTWARRANTY")
            PostWarrantyBottomSheet().show(childFragmentManager, "PostWarrantyBottomSheet")
        }
        binding.servicesWithoutHistory.postWarrantyCardView.setOnClickListener {
            viewModel.trackAnalyticEvent("GARAGE_POSTWARRANTY")
            PostWarrantyBottomSheet().show(childFragmentManager, "PostWarrantyBottomSheet")
        }
        binding.servicesWithHistory.serviceHistoryCardView.setOnClickListener {
            viewModel.trackAnalyticEvent("GARAGE_SERVICEHISTORY")
            // Id, model title and VIN are all read through safe calls, so any of them can reach
            // the sheet as null.
            ServiceHistoryBottomSheet(
                carModel?.id,
                carModel?.model?.title,
                carModel?.vin
            )
                .show(
                    childFragmentManager, "ServiceHistoryBottomSheet"
                )
        }
        binding.servicesWithHistory.documentsCardView.setOnClickListener {
            viewModel.trackAnalyticEvent("GARAGE_DOCUMENTS")
            // Navigation arguments need non-null values, so a missing car id falls back to -1 and
            // a missing VIN falls back to an empty string.
            viewModel.navigate(
                GarageFragmentDirections.actionGarageFragmentToDocumentsNavigation()
                    .setCarId(carModel?.id ?: -1)
                    .setVin(carModel?.vin?: "")
            )
        }
        binding.servicesWithoutHistory.documentsCardView.setOnClickListener {
            viewModel.trackAnalyticEvent("GARAGE_DOCUMENTS")
            viewModel.navigate(
                GarageFragmentDirections.actionGarageFragmentToDocumentsNavigation()
                    .setCarId(carModel?.id ?: -1)
                    .setVin(carModel?.vin ?: "")
            )
        }
        binding.servicesWithHistory.serviceCalculatorCardView.setOnClickListener {
            viewModel.trackAnalyticEvent("GARAGE_SERVICECALCULATOR")
            // The calculator sheet receives only the car id, which is null when no car has been
            // set.
            ServiceCalculatorMainBottomSheet(carModel?.id).show(
                childFragmentManager,
                "ServiceCalculatorMainBottomSheet"
            )
        }
        binding.servicesWithoutHistory.serviceCalculatorCardView.setOnClickListener {
            viewModel.trackAnalyticEvent("GARAGE_SERVICECALCULATOR")
            ServiceCalculatorMainBottomSheet(carModel?.id).show(
                childFragmentManager,
                "ServiceCalculatorMainBottomSheet"
            )
        }
    }
}
