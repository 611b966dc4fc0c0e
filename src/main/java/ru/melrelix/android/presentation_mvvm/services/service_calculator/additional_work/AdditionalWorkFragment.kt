/*
 * Shows the additional works from the navigation arguments as a selectable list and keeps the ids
 * of the chosen works in a set. When Continue is pressed, it stores that set as a Koin property
 * and navigates to the dealers map. Continue is disabled only when no maintenance id was stored
 * and nothing is selected. That state is checked at setup and again after every row click.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.additional_work

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import ru.melrelix.android.databinding.FragmentAdditionalWorkBinding
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel

class AdditionalWorkFragment : BaseNavFragment<FragmentAdditionalWorkBinding, EmptyNavViewModel>(
    FragmentAdditionalWorkBinding::inflate
) {

    override val viewModel: EmptyNavViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }

    private val args: AdditionalWorkFragmentArgs by navArgs()

    /**
     * Works with a null id are never recorded here. Being a set, adding or removing the same id
     * twice has no extra effect.
     */
    private val selectedAddWorkIds = HashSet<Int>()

    // No maintenance chosen: at least one additional work must be selected to continue
    private val noMaintenanceNeed = koinContext
        .getProperty("SERVICE_CALCULATOR_MAINTENANCE_ID_KEY", -1) == -1

    override fun setupObservables(binding: FragmentAdditionalWorkBinding) {
        super.setupObservables(binding)

        val btn = binding.btnContinue
        // Sets the state before any click. With no maintenance id stored and an empty set, the
        // button starts disabled.
        btn.resolveBtnContinueEnabled()

        binding.additionalWorkRecycler.adapter = AdditionalWorkRecyclerAdapter(
            items = args.additionalWork.toList(),
            onClickAction = {
                if (it.isSelected) {
                    it.id?.let { id ->
                        selectedAddWorkIds.add(id)
                    }
                } else {
                    it.id?.let { id ->
                        selectedAddWorkIds.remove(id)
                    }
                }
                btn.resolveBtnContinueEnabled()
            }
        )

        binding.btnContinue.setOnClickListener {
            viewModel.trackAnalyticEvent("SERVICECALCULATOR_SELECTIONADDWORKS")
            koinContext.setProperty(
                "SERVICE_CALCULATOR_ADDITIONAL_WORK_IDS_KEY",
                selectedAddWorkIds
            )
            viewModel.navigate(
                AdditionalWorkFragmentDirections
                    .actionAdditionalWorkFragmentToServiceCalculatorDealersMapFragment()
            )
        }
    }

    private fun AppCompatButton.resolveBtnContinueEnabled() {
        // With a maintenance id of -1 and an empty set this gives false, and one selected id makes
        // it true. Any stored maintenance id other than -1 gives true regardless of selection.
        isEnabled = !noMaintenanceNeed || selectedAddWorkIds.isNotEmpty()
    }
}
