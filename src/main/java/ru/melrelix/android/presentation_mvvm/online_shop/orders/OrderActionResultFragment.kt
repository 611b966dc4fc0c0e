/*
 * Order result screen that fills the shared layout from navigation arguments; back and return both
 * call navigateBack, while return-to-main pops to onlineShopMainFragment.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.orders

import androidx.navigation.fragment.navArgs

import ru.melrelix.android.R

class OrderActionResultFragment : OrderActionResultFragmentBase() {
    private val args: OrderActionResultFragmentArgs by navArgs()

    /**
     * Lazy so the arguments are read on first use, not at construction.
     */
    override val title: String by lazy { args.title }

    override val description: String by lazy { args.description }

    override val returnBtnText: String by lazy { resources.getString(R.string.return_to_products) }

    override fun navigateBack() {
        viewModel.navigateBack()
    }

    override fun onReturnAction() {
        viewModel.navigateBack()
    }

    override fun onReturnToMainAction() {
        viewModel.popBackStack(R.id.onlineShopMainFragment)
    }
}
