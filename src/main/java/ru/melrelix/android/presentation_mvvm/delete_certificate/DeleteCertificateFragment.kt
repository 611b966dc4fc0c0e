/*
 * Shows a confirmation screen for deleting a loyalty certificate, reusing the welcome layout with
 * texts written directly in the code. The confirm button calls
 * DeleteCertificateViewModel.onDeleteClicked, which decides whether the screen closes. Cancel
 * leaves through router.exit, while the toolbar arrow sends a popBack route through navigate.
 */
package ru.melrelix.android.presentation_mvvm.delete_certificate

import ru.melrelix.android.databinding.FragmentWelcomeBinding
import ru.melrelix.android.view.base.BaseRouteFragment
import ru.melrelix.android.view.base.RouteInfo
import ru.melrelix.android.view.base.lazyViewModel

class DeleteCertificateFragment : BaseRouteFragment<FragmentWelcomeBinding, DeleteCertificateViewModel>(
    FragmentWelcomeBinding::inflate
) {

    override val viewModel by lazyViewModel<DeleteCertificateViewModel>()

    override fun setupObservables(binding: FragmentWelcomeBinding) {
        super.setupObservables(binding)

        binding.toolbar.setNavigationOnClickListener {
            // This is the same popBack route the view model emits, so it goes through the base
            // class's route handling.
            navigate(RouteInfo(popBack = true))
        }
        binding.toolbar.setTitle("Удалить")
        binding.headerTv.setText("Вы уверены, что хотите удалить сертификат на Аригато-баллы?")
        binding.descriptionTv.setText("Сумма сертификата вернется на ваш баланс.")
        binding.receiveBonusBtn.setText("Удалить")
        binding.skipBtn.setText("Отменить")

        binding.skipBtn.setOnClickListener {
            router.exit()
        }

        binding.receiveBonusBtn.setOnClickListener {
            viewModel.onDeleteClicked()
        }
    }
}
