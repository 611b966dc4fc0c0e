/*
 * Lists the document types a user can add and starts adding the one they tap. It stores the car id
 * and VIN as Koin properties, asks the view model to load the types, and builds a new adapter each
 * time the types LiveData emits. A tap stores the type as a property and navigates to
 * AddingDocumentFragment, which reads all three values.
 */
package ru.melrelix.android.presentation_mvvm.services.documents.add

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import ru.melrelix.android.databinding.FragmentSelectAddingDocumentBinding
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment

class SelectAddingDocumentFragment : BaseNavFragment<FragmentSelectAddingDocumentBinding, SelectAddingDocumentViewModel>(
    FragmentSelectAddingDocumentBinding::inflate
) {

    override val viewModel: SelectAddingDocumentViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[SelectAddingDocumentViewModel::class.java]
    }
    private val args by navArgs<SelectAddingDocumentFragmentArgs>()

    override fun setupObservables(binding: FragmentSelectAddingDocumentBinding) {
        super.setupObservables(binding)

        viewModel.getDocumentsTypes(documentsCarId = args.carId)
        // These are written here because AddingDocumentFragment reads them from Koin instead of
        // taking navigation arguments.
        getKoinContext().setProperty(AddingDocumentFragment.DOCUMENT_CAR_ID, args.carId)
        getKoinContext().setProperty(AddingDocumentFragment.DOCUMENT_CAR_VIN, args.vin)

        viewModel.documentsTypes.observe(viewLifecycleOwner){ allTypes ->
            val existingTypeIdsList = args.addedTypeIds.toList()
            // A carId of -1 means no car, and every type is shown; otherwise types with a null id
            // or an already added id are dropped. For example, added ids [1, 3] and type ids 1, 2,
            // 3 and null leave only type 2.
            val typesForRecycler = if (args.carId != -1) {
                allTypes.filter { it.id != null && it.id !in existingTypeIdsList }
            } else allTypes

            binding.documentsRv.adapter =
                AllDocumentsTypesRecyclerAdapter(typesForRecycler){
                    // This is set before navigating because the next fragment reads it when it
                    // sets up its views.
                    getKoinContext().setProperty(AddingDocumentFragment.DOCUMENT_TYPE_FOR_ADDING, it)
                    viewModel.navigate(SelectAddingDocumentFragmentDirections
                        .actionSelectAddingDocumentFragmentToAddingDocumentFragment())
                }
        }

        binding.btnBack.setOnClickListener {
            viewModel.navigateBack()
        }

    }

}
