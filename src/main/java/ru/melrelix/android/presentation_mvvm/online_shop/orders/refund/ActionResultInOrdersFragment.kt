/*
 * Shows the result screen after an order action, with its title and description taken from
 * navigation arguments and its buttons routed through an EmptyNavViewModel. The return button pops
 * the back stack to the order screen, the main-screen button pops it to the main fragment, and
 * back navigation is left to the view model.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.orders.refund

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import ru.melrelix.android.R
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel
import ru.melrelix.android.presentation_mvvm.online_shop.orders.OrderActionResultFragmentArgs
import ru.melrelix.android.presentation_mvvm.online_shop.orders.OrderActionResultFragmentBase

class ActionResultInOrdersFragment : OrderActionResultFragmentBase() {

    override val viewModel: EmptyNavViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }

    private val args: OrderActionResultFragmentArgs by navArgs()
    /**
     * The arguments are read lazily, so nothing touches the fragment's arguments before the
     * fragment first uses title or description.
     */
    override val title: String by lazy {
        args.title
    }
    override val description: String by lazy {
        args.description
    }
    override val returnBtnText: String = "Вернуться к заказу"

    override fun navigateBack() {
        viewModel.navigateBack()
    }

    override fun onReturnAction() {
        viewModel.popBackStack(R.id.orderFragment)
    }

    override fun onReturnToMainAction() {
        viewModel.popBackStack(R.id.mainFragment)
    }
}
