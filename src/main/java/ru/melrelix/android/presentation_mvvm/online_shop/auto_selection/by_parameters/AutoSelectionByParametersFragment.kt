/*
 * Runs a four-step car selection (model, then year, then engine, then transmission), where each
 * step's list of options depends on the ids picked in the steps before it. Each pick clears the
 * fields below it and asks the fragment's view model for the next list. LiveData observers put
 * each loaded list into its spinner. The send button is enabled only while all four fields are
 * filled. A click posts the chosen items to the activity-scoped view model and then runs the
 * callback given to newInstance, or an empty lambda if none was set.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.auto_selection.by_parameters

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import ru.melrelix.android.databinding.FragmentAutoSelectionByParametersBinding
import ru.melrelix.android.online_shop_api.models.ModelEngineItem
import ru.melrelix.android.online_shop_api.models.ModelItem
import ru.melrelix.android.online_shop_api.models.ModelTransmissionItem
import ru.melrelix.android.online_shop_api.models.ModelYearItem
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.online_shop.OnlineShopGlobalViewModel
import ru.melrelix.android.presentation_mvvm.online_shop.models.CarParameters
import ru.melrelix.android.presentation_mvvm.online_shop.models.SelectedCarModel
import ru.melrelix.android.presentation_mvvm.online_shop.models.SelectedCarModelType
import ru.melrelix.android.view.SpinnerEditText

class AutoSelectionByParametersFragment :
    BaseNavFragment<FragmentAutoSelectionByParametersBinding, AutoSelectionByParametersViewModel>(
        FragmentAutoSelectionByParametersBinding::inflate
    ) {

    companion object {
        const val onSaveParameters_KEY = "onSaveParameters_KEY"

        fun newInstance(onSaveParameters: () -> Unit): AutoSelectionByParametersFragment {
            return AutoSelectionByParametersFragment().apply {
                // The callback is kept on the instance and is read back in
                // setupObservables.
                onSaveParametersCallback = onSaveParameters
            }
        }
    }

    /**
     * Scoped to this fragment, unlike onlineShopGlobalViewModel, which belongs to the activity so
     * the selected car can be read by other fragments of the same activity.
     */
    override val viewModel: AutoSelectionByParametersViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[AutoSelectionByParametersViewModel::class.java]
    }
    private val onlineShopGlobalViewModel: OnlineShopGlobalViewModel by activityViewModels()

    private var onSaveParametersCallback: (() -> Unit)? = null

    override fun setupObservables(binding: FragmentAutoSelectionByParametersBinding) {
        super.setupObservables(binding)
        // Resolved once here so the click handler can call it without a null check.
        val onSaveParameters: (() -> Unit) =
            onSaveParametersCallback ?: {}
        binding.run {
            // Each of the four fields re-evaluates the send button after its text changes, so
            // editing any field can disable it again.
            modelEdit.setResolvingContinueButtonOnTextChanged()
            modelYearEdit.setResolvingContinueButtonOnTextChanged()
            engineEdit.setResolvingContinueButtonOnTextChanged()
            transmissionEdit.setResolvingContinueButtonOnTextChanged()

            // Each selection resets the dependent fields and loads the options for the next one
            modelEdit.doAfterTextChanged {
                modelYearEdit.clear()
                engineEdit.clear()
                transmissionEdit.clear()
                // Emptying the option lists, not just the text, stops choices loaded for an
                // earlier model from being offered before the new years arrive.
                modelYearEdit.setOptions(listOf())
                engineEdit.setOptions(listOf())
                transmissionEdit.setOptions(listOf())
                (modelEdit.getSelectedOptionObject() as? ModelItem)?.id?.let {
                    viewModel.getYears(it)
                }
            }
            modelYearEdit.doAfterTextChanged {
                engineEdit.clear()
                transmissionEdit.clear()
                engineEdit.setOptions(listOf())
                transmissionEdit.setOptions(listOf())
                val modelId = (modelEdit.getSelectedOptionObject() as? ModelItem)?.id
                val yearId = (modelYearEdit.getSelectedOptionObject() as? ModelYearItem)?.id
                // All earlier ids are required; for example, model id 5 with no selected year
                // sends no engine request.
                if (modelId != null && yearId != null) {
                    viewModel.getEngines(modelId, yearId)
                }
            }
            engineEdit.doAfterTextChanged {
                transmissionEdit.clear()
                transmissionEdit.setOptions(listOf())
                val modelId = (modelEdit.getSelectedOptionObject() as? ModelItem)?.id
                val yearId = (modelYearEdit.getSelectedOptionObject() as? ModelYearItem)?.id
                val engineId = (engineEdit.getSelectedOptionObject() as? ModelEngineItem)?.id
                if (modelId != null && yearId != null && engineId != null) {
                    viewModel.getTransmissions(
                        modelId,
                        yearId,
                        engineId
                    )
                }
            }
            viewModel.models.observe(viewLifecycleOwner) {
                // Items with a null title are dropped, and the rest become label-to-item pairs,
                // which the handlers above read back and cast.
                modelEdit.setOptions(it.mapNotNull { item -> item.title?.to(item) })
            }
            viewModel.years.observe(viewLifecycleOwner) {
                // Years are labelled by their year value rather than a title.
                modelYearEdit.setOptions(it.mapNotNull { item -> item.year?.to(item) })
            }
            viewModel.engines.observe(viewLifecycleOwner) {
                engineEdit.setOptions(it.mapNotNull { item -> item.title?.to(item) })
            }
            viewModel.transmissions.observe(viewLifecycleOwner) {
                transmissionEdit.setOptions(it.mapNotNull { item -> item.title?.to(item) })
            }

            sendRequestBtn.setOnClickListener {
                val model = (modelEdit.getSelectedOptionObject() as? ModelItem)
                val year = (modelYearEdit.getSelectedOptionObject() as? ModelYearItem)
                val engine = (engineEdit.getSelectedOptionObject() as? ModelEngineItem)
                val transmission = (transmissionEdit.getSelectedOptionObject() as? ModelTransmissionItem)
                // Checks the selected objects themselves rather than relying on the button state,
                // so only a complete set of typed items is posted.
                if (model != null && year != null && engine != null && transmission != null) {
                    // The type is PARAMETERS and the second argument is null, because this car was
                    // chosen by parameters.
                    onlineShopGlobalViewModel.selectedCar.postValue(SelectedCarModel(SelectedCarModelType.PARAMETERS, null, CarParameters(model, year, engine, transmission)))
                    onSaveParameters.invoke()
                }
            }
        }
    }

    private fun SpinnerEditText.setResolvingContinueButtonOnTextChanged() {
        doAfterTextChanged {
            // When the view binding is null, nothing is updated.
            binding?.sendRequestBtn?.isEnabled = isAllFieldsFilled()
        }
    }

    private fun isAllFieldsFilled(): Boolean {
        // Reports not filled when there is no binding.
        val binding = binding ?: return false
        return binding.modelEdit?.isFilled() == true &&
                binding.modelYearEdit?.isFilled() == true &&
                binding.engineEdit?.isFilled() == true &&
                binding.transmissionEdit?.isFilled() == true
    }


}
