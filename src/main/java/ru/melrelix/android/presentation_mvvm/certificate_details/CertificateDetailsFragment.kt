/*
 * Shows one loyalty certificate: its title, QR image, value, validity or usage date, and the order
 * it was used on. setupObservables sets up the toolbar once, adding a tinted delete action only
 * when the certificate present at that moment is not used. It then collects the view model's
 * certificate flow on the main thread and refills the views on each value. Back and delete both go
 * through navigate with a RouteInfo.
 */
package ru.melrelix.android.presentation_mvvm.certificate_details

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.melrelix.android.DeleteCertificate
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentBalanceDetailsCertificateBinding
import ru.melrelix.android.utils.createQR
import ru.melrelix.android.utils.getDateUsedFormatted
import ru.melrelix.android.utils.getEndDateFormatted
import ru.melrelix.android.utils.getStartDateFormatted
import ru.melrelix.android.view.base.BaseRouteFragment
import ru.melrelix.android.view.base.RouteInfo

class CertificateDetailsFragment :
    BaseRouteFragment<FragmentBalanceDetailsCertificateBinding, CertificateDetailsViewModel>(
        FragmentBalanceDetailsCertificateBinding::inflate
    ) {
    /**
     * Created lazily on first access and scoped to this fragment through the default factory.
     */
    override val viewModel: CertificateDetailsViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[CertificateDetailsViewModel::class.java]
    }

    override fun setupObservables(binding: FragmentBalanceDetailsCertificateBinding) {
        super.setupObservables(binding)
        binding.toolbar.setNavigationOnClickListener { navigate(RouteInfo(null, true)) }
        // The menu is decided from the flow's value at setup time only, so a later emission
        // neither adds nor removes the delete item.
        binding.toolbar.also { toolbar ->
            with(viewModel.certificateFlow.value) {
                // Deleting is offered only for certificates that have not been used yet
                if (this != null && this.isUsed != true) {
                    toolbar.inflateMenu(R.menu.delete_menu);
                    val item = toolbar.menu.findItem(R.id.action_delete)
                    // The icon is wrapped so the tint applies to it; if the item has no icon, it
                    // stays null.
                    item.icon = item.icon?.let {
                        DrawableCompat.wrap(it).apply {
                            DrawableCompat.setTint(
                                this,
                                ContextCompat.getColor(requireContext(), R.color.azure)
                            )
                        }
                    }
                    toolbar.setOnMenuItemClickListener {
                        // isUsed is checked again at click time, so a null certificate or one that
                        // is now used does not navigate; the listener returns true for every item,
                        // marking each click handled.
                        if (it.itemId == R.id.action_delete && viewModel.certificateFlow.value?.isUsed == false) {
                            navigate(RouteInfo(DeleteCertificate, false, false, true))
                        }
                        true
                    }
                }

            }

        }
        // This coroutine is cancelled when the fragment's lifecycleScope ends.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.certificateFlow.asStateFlow().collect { coupon ->
                if (coupon == null) return@collect
                binding.tvTitle.text = coupon.title
                coupon.qr?.let { createQR(it,binding.iv) }
                // A used certificate shows its points and usage date. Otherwise, the start and end
                // dates appear only when both are set, e.g. "Срок действия:\nС <start> по
                // <end>\n100 ₽", and only "100 ₽" when either is null.
                if (coupon.isUsed == true) {
                    binding.tvValidty.text = "${coupon.points} ₽"
                    binding.tvDesc.text = "Дата списания Аригато-баллов: " + (coupon.getDateUsedFormatted())
                } else {
                    binding.tvValidty.text = "${if (coupon.startDate != null && coupon.endDate != null) "Срок действия:\nС ${coupon.getStartDateFormatted()} по ${coupon.getEndDateFormatted()}\n" else ""}${coupon.points} ₽"
                }
                // The order row is hidden for a null or empty usedOrder; text is set only when
                // usedOrder is non-null.
                if (!coupon.usedOrder.isNullOrEmpty()) {
                    binding.tvOrder.visibility = View.VISIBLE
                } else {
                    binding.tvOrder.visibility = View.GONE
                }

                coupon.usedOrder?.let { binding.tvOrder.text = "Заказ-наряд $it" }
            }
        }
    }
}
