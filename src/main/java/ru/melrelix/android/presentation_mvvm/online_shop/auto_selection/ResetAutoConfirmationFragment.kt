/*
 * Screen that asks the user to confirm clearing the chosen car. Back and return buttons only pop
 * navigation. Confirm first clears the car stored in the activity-scoped shared view model and
 * then pops, so other screens of the same activity see the reset.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.auto_selection

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import ru.melrelix.android.databinding.FragmentResetAutoConfirmationBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel
import ru.melrelix.android.presentation_mvvm.online_shop.OnlineShopGlobalViewModel

class ResetAutoConfirmationFragment : BaseNavFragment<FragmentResetAutoConfirmationBinding, EmptyNavViewModel>(FragmentResetAutoConfirmationBinding::inflate) {

    override val viewModel: EmptyNavViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }

    /**
     * Scoped to the host activity, so this instance and its selectedCar are shared with the
     * activity's other fragments.
     */
    private val onlineShopGlobalViewModel: OnlineShopGlobalViewModel by activityViewModels()

    override fun setupObservables(binding: FragmentResetAutoConfirmationBinding) = with(binding) {
        super.setupObservables(this)

        btnBack.setOnClickListener {
            viewModel.navigateBack()
        }

        confirmBtn.setOnClickListener {
            // postValue delivers asynchronously, so observers receive null on a later main-thread
            // pass, after navigateBack has already been requested.
            onlineShopGlobalViewModel.selectedCar.postValue(null)
            viewModel.navigateBack()
        }

        returnToProductsBtn.setOnClickListener {
            viewModel.navigateBack()
        }
    }
}
