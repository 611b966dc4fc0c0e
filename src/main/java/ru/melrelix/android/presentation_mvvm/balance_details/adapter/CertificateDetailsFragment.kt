package ru.melrelix.android.presentation_mvvm.balance_details.adapter

import ru.melrelix.android.databinding.FragmentRvBinding
import ru.melrelix.android.presentation_mvvm.balance_details.BalanceDetailsViewModel
import ru.melrelix.android.view.base.BaseRouteFragment

class CertificateDetailsFragment(
    override val viewModel: BalanceDetailsViewModel,
) : BaseRouteFragment<FragmentRvBinding, BalanceDetailsViewModel>(FragmentRvBinding::inflate) {

    override fun setupObservables(binding: FragmentRvBinding) {
        super.setupObservables(binding)

        // Clicks are forwarded straight to the shared view model, so this fragment keeps no
        // certificate state of its own.
        val adapter = CertificateAdapter(
            onOpenCertificateClicked = viewModel::onOpenCertificateClicked,
            onDeleteCertificateClicked = viewModel::onDeleteCertificateClicked,
        )
        // Shown when the list has no items; the text is set in code, so the layout's own text for
        // this view is replaced on every setup.
        binding.tvOnItemsEmpty.text = "У вас пока нет сертификатов на Аригато-баллы"
        binding.rv.adapter = adapter
    }

}
