/*
 * Shows the outcome after an order has been cancelled, on the same layout as the confirmation
 * screen. It has no logic of its own, so it uses EmptyNavViewModel and takes only the order name
 * from navigation arguments for its title. Its buttons go back to the order screen or the main
 * screen by popping the back stack.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.orders.order.cancel

import androidx.core.view.isGone
import androidx.navigation.fragment.navArgs
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentOrderActionResultBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel
import ru.melrelix.android.view.base.lazyViewModel

class CancelOrderResultFragment :
    BaseNavFragment<FragmentOrderActionResultBinding, EmptyNavViewModel>(
        FragmentOrderActionResultBinding::inflate
    ) {

    override val viewModel: EmptyNavViewModel by lazyViewModel()
    private val args: CancelOrderResultFragmentArgs by navArgs()

    override fun setupObservables(binding: FragmentOrderActionResultBinding) {
        super.setupObservables(binding)
        with(binding) {
            toolbarTitle.text = resources.getString(R.string.cancel_order)
            title.text = String.format(
                resources.getString(R.string.cancel_order_result),
                args.orderName
            )
            infoTv.isGone = true
            returnBtn.text = "Вернуться к заказу"
            btnBack.setOnClickListener { viewModel.navigateBack() }
            returnBtn.setOnClickListener { viewModel.popBackStack(R.id.orderFragment) }
            // No label is set for returnMainBtn here, so it keeps whatever text the layout
            // defines.
            returnMainBtn.setOnClickListener { viewModel.popBackStack(R.id.mainFragment) }
        }

    }

}
