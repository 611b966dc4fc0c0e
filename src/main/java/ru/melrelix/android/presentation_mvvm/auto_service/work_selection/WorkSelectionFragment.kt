/*
 * Lets the user pick the work type, tire fitting and a comment for a service record, either as a
 * step in a new record or in edit mode. The choices are kept as Koin properties under string keys,
 * which act as state shared with the rest of the flow. The stored type is read back to prefill the
 * field, and saveData writes all three values before either navigation. Continue moves on to auto
 * selection, and Save returns to the previous screen.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.work_selection

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.setProperty
import ru.melrelix.android.databinding.FragmentWorkSelectionBinding
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation_mvvm.auto_service.ServiceRecordFragmentMode
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel

class WorkSelectionFragment : BaseNavFragment<FragmentWorkSelectionBinding, EmptyNavViewModel>(FragmentWorkSelectionBinding::inflate) {

    override val viewModel: EmptyNavViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }

    private val args: WorkSelectionFragmentArgs by navArgs()

    override fun setupObservables(binding: FragmentWorkSelectionBinding) {
        super.setupObservables(binding)

        // EDIT shows Save and hides the step indicator, and any other mode does the reverse.
        // INVISIBLE keeps the space of both views in the layout.
        if (args.mode == ServiceRecordFragmentMode.EDIT) {
            binding.stepLayout.visibility = View.INVISIBLE
            binding.btnSave.visibility = View.VISIBLE
        } else {
            binding.stepLayout.visibility = View.VISIBLE
            binding.btnSave.visibility = View.INVISIBLE
        }

        binding.workTypeEdit.setOptions(
            listOf(
                WorkType.SERVICE.typeName to null,
                WorkType.TO.typeName to null,
            )
        )

        binding.workTypeEdit.doAfterTextChanged {
            binding.btnContinue.isEnabled = binding.workTypeEdit.isFilled()
            binding.btnSave.isEnabled = binding.workTypeEdit.isFilled()
        }

        // NONE is the default when nothing is stored and leaves the field empty. The change
        // listener above is already attached when a stored type is filled in.
        when (koinContext.getProperty<WorkType>("WORK_TYPE_KEY", WorkType.NONE)) {
            WorkType.SERVICE -> binding.workTypeEdit.setText(WorkType.SERVICE.typeName)
            WorkType.TO -> binding.workTypeEdit.setText(WorkType.TO.typeName)
            else -> {}
        }

        binding.btnContinue.setOnClickListener {
            viewModel.trackAnalyticEvent("SERVICERECORD_SELECTIONOFJOBSCONTINUE")
            saveData(binding)
            viewModel.navigate(
                WorkSelectionFragmentDirections
                    .actionWorkSelectionFragmentToAutoSelectionNavigator()
            )
        }

        binding.btnSave.setOnClickListener {
            saveData(binding)
            viewModel.navigateBack()
        }
    }

    private fun saveData(binding: FragmentWorkSelectionBinding) {
        // Any text other than the SERVICE label is saved as TO, so NONE is never written here.
        setProperty("WORK_TYPE_KEY", if (binding.workTypeEdit.text == WorkType.SERVICE.typeName) WorkType.SERVICE else WorkType.TO)
        setProperty("IS_TIRE_FITTING_ENABLED_KEY", binding.tireFittingSwitch.isChecked)
        setProperty("COMMENT", binding.commentEdit.text.toString())
    }
}
