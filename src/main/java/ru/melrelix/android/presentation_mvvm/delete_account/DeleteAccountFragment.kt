/*
 * Shows a confirmation screen for deleting the user's account by reusing the welcome layout and
 * replacing its texts with string resources. The confirm button hands the work to
 * DeleteAccountViewModel.onDeleteClicked, which makes the request and chooses the next route. The
 * toolbar arrow and the second button both leave through router.exit without calling the view
 * model.
 */
package ru.melrelix.android.presentation_mvvm.delete_account

import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentWelcomeBinding
import ru.melrelix.android.view.base.BaseRouteFragment
import ru.melrelix.android.view.base.lazyViewModel

class DeleteAccountFragment : BaseRouteFragment<FragmentWelcomeBinding, DeleteAccountViewModel>(
    FragmentWelcomeBinding::inflate
) {

    override val viewModel by lazyViewModel<DeleteAccountViewModel>()

    override fun setupObservables(binding: FragmentWelcomeBinding) {
        super.setupObservables(binding)

        binding.toolbar.setNavigationOnClickListener {
            router.exit()
        }
        binding.toolbar.setTitle(R.string.delete_action)
        binding.headerTv.setText(R.string.delete_account_confirm)
        binding.descriptionTv.setText(R.string.action_permanent)
        binding.receiveBonusBtn.setText(R.string.delete_action)
        binding.skipBtn.setText(R.string.rollback)

        // receiveBonusBtn is the layout's main button and serves here as the delete action.
        binding.receiveBonusBtn.setOnClickListener {
            viewModel.onDeleteClicked()
        }

        binding.skipBtn.setOnClickListener {
            router.exit()
        }
    }
}
