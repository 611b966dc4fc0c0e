/*
 * Gives the shared payment screen its pay, success and fail URLs and order name from navigation
 * arguments, and sends the payment outcome to the order result screen.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.make_order.payment

import androidx.navigation.fragment.navArgs

import ru.melrelix.android.presentation_mvvm.online_shop.PaymentFragmentBase

class PaymentFragment: PaymentFragmentBase() {
    private val args: PaymentFragmentArgs by navArgs()

    /**
     * Each value is read from the arguments on first access and then kept.
     */
    override val payUrl by lazy {
        args.payUrl
    }

    override val successUrl by lazy {
        args.successUrl
    }

    override val failUrl by lazy {
        args.failUrl
    }

    override val orderName by lazy {
        args.orderName
    }

    /**
     * The title and description become arguments of the result screen, passed through the view
     * model's navigation.
     */
    override fun navigateToResult(title: String, description: String) {
        viewModel.navigate(
            PaymentFragmentDirections.actionPaymentFragmentToOrderActionResultFragment(
                title,
                description
            )
        )
    }
}
