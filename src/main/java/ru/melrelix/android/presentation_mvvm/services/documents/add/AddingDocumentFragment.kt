/*
 * Embeds a DocumentDetailsFragment in ADD mode for a document type that was chosen on the previous
 * screen. It reads the type, car id and VIN from Koin properties that SelectAddingDocumentFragment
 * writes before navigating here, so those writes must happen first. If the stored type is missing
 * or of another class, no details fragment is shown and only the back button works. The callback
 * given to the details fragment navigates to the documents main screen.
 */
package ru.melrelix.android.presentation_mvvm.services.documents.add

import androidx.lifecycle.ViewModelProvider
import ru.melrelix.android.databinding.FragmentAddingDocumentBinding
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.library.models.DocumentsItem
import ru.melrelix.android.library.models.DocumentsTypeItem
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel
import ru.melrelix.android.presentation_mvvm.services.documents.details.DocumentDetailsFragment

class AddingDocumentFragment : BaseNavFragment<FragmentAddingDocumentBinding, EmptyNavViewModel>(
    FragmentAddingDocumentBinding::inflate
) {

    companion object{
        /**
         * These keys are shared with SelectAddingDocumentFragment, which writes the values that
         * this fragment reads.
         */
        const val DOCUMENT_TYPE_FOR_ADDING = "DOCUMENT_TYPE_FOR_ADDING"
        const val DOCUMENT_CAR_ID = "DOCUMENT_CAR_ID"
        const val DOCUMENT_CAR_VIN = "DOCUMENT_CAR_VIN"
    }

    override val viewModel: EmptyNavViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }

    override fun setupObservables(binding: FragmentAddingDocumentBinding) {
        super.setupObservables(binding)

        val documentTypeForAdding = getKoinContext().getProperty<Any>(DOCUMENT_TYPE_FOR_ADDING) as? DocumentsTypeItem
        // The value -1 marks "no car" and becomes null here, so the details fragment gets either a
        // real id or null.
        val carId = (getKoinContext().getProperty<Any>(DOCUMENT_CAR_ID) as? Int)?.takeIf { it != -1 }
        val carVin = getKoinContext().getProperty<Any>(DOCUMENT_CAR_VIN) as? String

        documentTypeForAdding?.let {
            childFragmentManager.beginTransaction().apply {
                // replace swaps out any details fragment already in the container instead of
                // stacking a second one.
                replace(binding.documentDetailsFragmentContainer.id, DocumentDetailsFragment(
                    mode = DocumentDetailsFragment.Mode.ADD,
                    carId = carId,
                    carVin = carVin,
                    documentsItem = DocumentsItem(type = documentTypeForAdding)
                ) {
                    viewModel.navigate(AddingDocumentFragmentDirections
                        .actionAddingDocumentFragmentToDocumentsMainFragment())
                })
                commit()
            }
        }

        binding.btnBack.setOnClickListener {
            viewModel.navigateBack()
        }

    }


}
