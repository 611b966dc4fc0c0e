/*
 * Screen listing the user's coupons, with pull-to-refresh, a three-way state filter and a back
 * button. User actions are passed to the view model. The view model's certificates stream feeds
 * the adapter and decides whether the list or the empty placeholder is shown.
 */
package ru.melrelix.android.presentation_mvvm.garage.certificates

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import ru.melrelix.android.databinding.FragmentCertificatesListBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.garage.certificates.details.CertificateBottomSheet

class CertificatesListFragment : BaseNavFragment<FragmentCertificatesListBinding, CertificatesListViewModel>(FragmentCertificatesListBinding::inflate) {

    override val viewModel: CertificatesListViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[CertificatesListViewModel::class.java]
    }

    /**
     * Uses a vertical layout and starts from an empty list that setItems fills later.
     */
    private val certificateRecyclerAdapter = CertificateRecyclerAdapter(arrayListOf(), false)

    override fun setupObservables(binding: FragmentCertificatesListBinding) {
        super.setupObservables(binding)

        binding.certificatesRv.adapter = certificateRecyclerAdapter

        // The refresh spinner is turned off only when new certificates arrive in the observer
        // below.
        binding.swipeRefreshCertificates.setOnRefreshListener {
            viewModel.getCoupons()
        }

        // Each radio button maps to one filter value, and any other id is ignored.
        binding.certificatesFiltersRadio.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                binding.activeRadio.id -> viewModel.selectedFilter = CertificatesFilter.ACTIVE
                binding.usedRadio.id -> viewModel.selectedFilter = CertificatesFilter.USED
                binding.expiredRadio.id -> viewModel.selectedFilter = CertificatesFilter.EXPIRED
            }
        }

        binding.btnBack.setOnClickListener {
            viewModel.navigateBack()
        }

        // This is set before the observer, so the handler is in place when the adapter creates its
        // first holders. A tap opens the details sheet with the coupon and null as its second
        // argument.
        certificateRecyclerAdapter.setOnCertificateClicked {
            CertificateBottomSheet(it, null).show(childFragmentManager, "CertificateBottomSheet")
        }

        viewModel.certificates.observe(viewLifecycleOwner) {
            binding.swipeRefreshCertificates.isRefreshing = false
            certificateRecyclerAdapter.setItems(it)
            // An empty result hides the list and shows the placeholder, and any non-empty result
            // reverses that.
            if (it.isEmpty()) {
                binding.certificatesRv.isVisible = false
                binding.placeholder.isVisible = true
            } else {
                binding.certificatesRv.isVisible = true
                binding.placeholder.isVisible = false
            }
        }
    }
}
