/*
 * Shows a user's documents, optionally limited to one car, and opens a details sheet or an
 * add-document flow from the list. The car id from the navigation args goes to the view model
 * factory and to the details sheet. The view model supplies the document list and an emptiness
 * flag, which switches between the list and a placeholder. Documents reload on each resume and
 * when the details sheet calls back, so the list shows changes made elsewhere.
 */
package ru.melrelix.android.presentation_mvvm.services.documents.main

import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import ru.melrelix.android.DocumentsNavigationArgs
import ru.melrelix.android.databinding.FragmentDocumentsMainBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.services.documents.details.DocumentDetailsBottomSheet

class DocumentsMainFragment :
    BaseNavFragment<FragmentDocumentsMainBinding, DocumentsMainViewModel>(FragmentDocumentsMainBinding::inflate) {

    private val args: DocumentsNavigationArgs by navArgs()

    // A car id of -1 means no car was passed
    private val documentsCarId by lazy {
        if (args.carId == -1) null else args.carId
    }

    /**
     * The factory lambda runs on first access to the view model, so documentsCarId is read from
     * the args at that point.
     */
    override val viewModel: DocumentsMainViewModel by viewModels {
        DocumentsMainViewModelFactory(requireActivity().application, documentsCarId)
    }

    private val userDocumentsRecyclerAdapter =
        UserDocumentsRecyclerAdapter { vehicleDocAttachment ->
            val documentDetailsBottomSheet = DocumentDetailsBottomSheet(
                vehicleDocAttachment,
                documentsCarId,
                {
                    // The sheet calls this back so edits made in it show up in the list.
                    viewModel.refreshDocuments()
                }
            )
            documentDetailsBottomSheet.show(childFragmentManager, "DocumentDetailsBottomSheet")
        }

    override fun setupObservables(binding: FragmentDocumentsMainBinding) {
        super.setupObservables(binding)
        with(binding) {
            documentsRv.adapter = userDocumentsRecyclerAdapter
            viewModel.rememberDocumentsRecyclerView(documentsRv)

            viewModel.documents.observe(viewLifecycleOwner) { documentList ->
                userDocumentsRecyclerAdapter.submitList(documentList)
                userDocumentsRecyclerAdapter.notifyDataSetChanged()
            }

            viewModel.isDocumentsEmpty.observe(viewLifecycleOwner) {
                if (it) {
                    noUserDocumentPlaceholder.root.setVisibility(View.VISIBLE)
                    documentsRv.setVisibility(View.GONE)
                } else {
                    noUserDocumentPlaceholder.root.setVisibility(View.GONE)
                    documentsRv.setVisibility(View.VISIBLE)
                }
            }

            btnAddDocument.setOnClickListener {
                // With a car set, the type ids of the loaded documents are passed on, skipping
                // documents without a type: types 3 and 5 give [3, 5]. With no car or no loaded
                // list, the array is empty.
                val allowedDocsTypesIds = if (documentsCarId != null) {
                    viewModel.documents.value?.mapNotNull { it.type?.id }?.toIntArray() ?: intArrayOf()
                } else {
                    intArrayOf()
                }
                val action =
                    DocumentsMainFragmentDirections.actionDocumentsMainFragmentToSelectAddingDocumentFragment(
                        allowedDocsTypesIds
                    ).setCarId(args.carId).setVin(args.vin)

                viewModel.navigate(action)
            }


            btnBack.setOnClickListener {
                viewModel.navigateBack()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshing here picks up documents added in the flow that btnAddDocument opens.
        viewModel.refreshDocuments()
    }
}
