/*
 * Shows the receipts of an order, passed in through navigation arguments, as a list with a back
 * button. Tapping a receipt opens its URL through a generic VIEW intent, so whichever app handles
 * that link shows it.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.orders.receipts

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import ru.melrelix.android.databinding.FragmentOrderReceiptsBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel

class OrderReceiptsFragment : BaseNavFragment<FragmentOrderReceiptsBinding, EmptyNavViewModel>(FragmentOrderReceiptsBinding::inflate){
    override val viewModel: EmptyNavViewModel by lazy {
        // The view model is scoped to this fragment and made by the default factory; it is used
        // only for back navigation here.
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }

    private val args by navArgs<OrderReceiptsFragmentArgs>()

    override fun setupObservables(binding: FragmentOrderReceiptsBinding) {
        super.setupObservables(binding)

        binding.btnBack.setOnClickListener {
            viewModel.navigateBack()
        }

        // The receipts argument is turned into a List because the adapter takes one; the list is
        // fixed for the adapter's lifetime.
        binding.orderReceiptsRecycler.adapter = OrderReceiptsRecyclerAdapter(args.receipts.toList(), {
            // Any failure, such as a malformed URL or no app able to handle it, is caught and only
            // printed, so tapping a bad receipt does nothing visible.
            try {
                val viewIntent =
                    Intent("android.intent.action.VIEW",
                        Uri.parse(it.url))
                // If the fragment is no longer attached, context is null and no activity is
                // started.
                context?.startActivity(viewIntent)
            } catch (e : Exception) {
                e.printStackTrace()
            }
        })
    }
}
