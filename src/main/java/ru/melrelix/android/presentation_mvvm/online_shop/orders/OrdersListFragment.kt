/*
 * Shows orders as a paged list: the adapter is attached, the recycler is handed to the view model,
 * and each list that ordersPage emits is submitted to the adapter. Tapping an order opens its
 * detail screen, and the back button navigates back.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.orders

import androidx.lifecycle.ViewModelProvider
import ru.melrelix.android.databinding.FragmentOrderListBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment

class OrdersListFragment:
    BaseNavFragment<FragmentOrderListBinding, OrdersListViewModel>(
        FragmentOrderListBinding::inflate
    ) {

    override val viewModel: OrdersListViewModel by lazy { ViewModelProvider(this, defaultViewModelProviderFactory).get(OrdersListViewModel::class.java) }

    private val ordersRecyclerAdapter = OrdersRecyclerAdapter(
        false
    ) {
        // Tapping an order with a null id does nothing, because the detail destination needs the
        // id as its argument.
        it.id?.let { orderId ->
            viewModel.navigate(
                OrdersListFragmentDirections.actionOrdersListFragmentToOrderFragment(
                    orderId
                )
            )
        }
    }

    override fun setupObservables(binding: FragmentOrderListBinding) {
        super.setupObservables(binding)

        binding.btnBack.setOnClickListener {
            viewModel.navigateBack()
        }

        binding.ordersRecycler.adapter = ordersRecyclerAdapter
        viewModel.rememberOrdersRecyclerView(binding.ordersRecycler)

        viewModel.ordersPage.observe(viewLifecycleOwner, {
            ordersRecyclerAdapter.submitList(it)
            ordersRecyclerAdapter.notifyDataSetChanged()
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so the orders are reloaded each time.
        viewModel.refreshOrders()
    }
}
