/*
 * Shows the list of post-warranty programs and opens a program's details when it is tapped. It
 * observes the view model's program list with the view lifecycle and builds a fresh adapter for
 * each list it receives. A tapped model is first turned into the parcelable info type, because
 * that is the argument the details route carries.
 */
package ru.melrelix.android.presentation_mvvm.services.post_warranty

import androidx.lifecycle.ViewModelProvider
import ru.melrelix.android.databinding.FragmentPostWarrantyBinding
import ru.melrelix.android.library.models.PostwarrantyProgramModel
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment

class PostWarrantyFragment : BaseNavFragment<FragmentPostWarrantyBinding, PostWarrantyViewModel>(
    FragmentPostWarrantyBinding::inflate
) {

    /**
     * Created on first use and scoped to this fragment, so it survives configuration changes.
     */
    override val viewModel: PostWarrantyViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[PostWarrantyViewModel::class.java]
    }

    override fun setupObservables(binding: FragmentPostWarrantyBinding) {
        super.setupObservables(binding)

        viewModel.postWarrantyPrograms.observe(viewLifecycleOwner) { list ->
            val onItemClick: (PostwarrantyProgramModel) -> Unit = {
                val direction =
                    PostWarrantyFragmentDirections.actionPostWarrantyFragmentToPostWarrantyProgramDetails(
                        it.toPostWarrantyProgramInfo()
                    )
                viewModel.navigate(direction)
            }
            // Each emission replaces the adapter outright rather than updating the old one.
            binding.postWarrantyRv.adapter = PostWarrantyRecyclerAdapter(list, onItemClick)
        }
    }
}
