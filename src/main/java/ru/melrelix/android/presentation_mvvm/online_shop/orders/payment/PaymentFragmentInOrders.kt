/*
 * Supplies the shared payment screen with its pay, success and fail URLs and the order name, all
 * read from this screen's navigation arguments, and sends the payment result to the orders result
 * screen.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.orders.payment

import androidx.navigation.fragment.navArgs
import ru.melrelix.android.presentation_mvvm.online_shop.PaymentFragmentBase

class PaymentFragmentInOrders : PaymentFragmentBase() {
    private val args by navArgs<PaymentFragmentInOrdersArgs>()

    override val payUrl: String by lazy {
        args.payUrl
    }
    override val successUrl: String by lazy {
        args.successUrl
    }
    override val failUrl: String by lazy {
        args.failUrl
    }
    override val orderName: String by lazy {
        args.orderName
    }

    /**
     * Overrides the base hook; the result title and description are passed as navigation arguments
     * to the result screen of the orders flow.
     */
    override fun navigateToResult(title: String, description: String) {
        viewModel.navigate(PaymentFragmentInOrdersDirections.actionPaymentFragmentInOrdersToActionResultInOrdersFragment(title, description))
    }
}
