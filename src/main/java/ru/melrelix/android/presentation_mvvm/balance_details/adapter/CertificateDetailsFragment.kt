/*
 * Shows the user's loyalty certificates as a page of the balance screen, using the parent
 * fragment's view model. setupObservables first gives the RecyclerView to the view model. It then
 * builds an adapter whose open and delete taps call the view model. Finally it observes the
 * certificate list, feeding each update to the adapter and toggling the empty-state text.
 */
package ru.melrelix.android.presentation_mvvm.balance_details.adapter

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import ru.melrelix.android.databinding.FragmentRvBinding
import ru.melrelix.android.presentation_mvvm.balance_details.BalanceDetailsViewModel
import ru.melrelix.android.view.base.BaseRouteFragment

class CertificateDetailsFragment :
    BaseRouteFragment<FragmentRvBinding, BalanceDetailsViewModel>(FragmentRvBinding::inflate) {

    /**
     * The balance screen's own view model, looked up from it, so a page the system recreates
     * shares it too.
     */
    override val viewModel: BalanceDetailsViewModel by lazy {
        ViewModelProvider(requireParentFragment())[BalanceDetailsViewModel::class.java]
    }

    override fun setupObservables(binding: FragmentRvBinding) {
        super.setupObservables(binding)

        viewModel.rememberCertificatesRecyclerView(binding.rv)

        val adapter = CertificateAdapter(
            onOpenCertificateClicked = viewModel::onOpenCertificateClicked,
            onDeleteCertificateClicked = viewModel::onDeleteCertificateClicked,
        )
        binding.tvOnItemsEmpty.text = "У вас пока нет сертификатов на Аригато-баллы"
        binding.rv.adapter = adapter
        // Observing with viewLifecycleOwner limits updates to the life of this view.
        viewModel.certificates.observe(viewLifecycleOwner) { certificates ->
            binding.tvOnItemsEmpty.isVisible = certificates.isNullOrEmpty()
            adapter.submitList(certificates)
        }
    }

}
