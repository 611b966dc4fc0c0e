/*
 * Shows the confirmation step for cancelling an order, with the shared order-action layout filled
 * in for this case. The order id and name come from navigation arguments. The confirm button hands
 * both to CancelOrderViewModel, which sends the request and opens the result screen. The back and
 * rollback buttons leave without cancelling.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.orders.order.cancel

import androidx.core.view.isGone
import androidx.navigation.fragment.navArgs
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentOrderActionResultBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.view.base.lazyViewModel

class CancelOrderFragment :
    BaseNavFragment<FragmentOrderActionResultBinding, CancelOrderViewModel>(
        FragmentOrderActionResultBinding::inflate
    ) {

    override val viewModel: CancelOrderViewModel by lazyViewModel()
    private val args: CancelOrderFragmentArgs by navArgs()

    override fun setupObservables(binding: FragmentOrderActionResultBinding) {
        super.setupObservables(binding)
        with(binding) {
            toolbarTitle.text = resources.getString(R.string.cancel_order)
            // The format string gets the order name as its only argument, so the title names the
            // order being cancelled.
            title.text = String.format(
                resources.getString(R.string.cancel_order_confirmation),
                args.orderName
            )
            infoTv.isGone = true
            returnBtn.text = resources.getString(R.string.verify)
            returnMainBtn.text = resources.getString(R.string.rollback)
            btnBack.setOnClickListener { viewModel.navigateBack() }
            returnBtn.setOnClickListener { viewModel.cancelOrder(args.orderId, args.orderName) }
            returnMainBtn.setOnClickListener { viewModel.navigateBack() }
        }
    }

}
