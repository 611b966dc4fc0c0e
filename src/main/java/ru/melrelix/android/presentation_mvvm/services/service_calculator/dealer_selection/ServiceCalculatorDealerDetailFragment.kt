/*
 * Shows a details panel for one dealer, which is filled and revealed when setDealer is called from
 * outside. The close button hides the panel, and it also starts hidden when observables are set
 * up. Which price rows appear depends on two Koin properties, the chosen maintenance and the
 * additional works, both read once when the fragment is constructed. Tapping the phone number
 * opens it as a tel: URI.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.dealer_selection

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.HashSet

import ru.melrelix.android.R
import ru.melrelix.android.data.domain.MaintenanceDealer
import ru.melrelix.android.databinding.FragmentServiceCalculatorDealerDetailBinding
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.base.EmptyNavViewModel

class ServiceCalculatorDealerDetailFragment :
    BaseNavFragment<FragmentServiceCalculatorDealerDetailBinding, EmptyNavViewModel>(
        FragmentServiceCalculatorDealerDetailBinding::inflate
    ) {

    override val viewModel: EmptyNavViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[EmptyNavViewModel::class.java]
    }

    /**
     * Read at construction, so a later change to the property is not seen by this fragment
     * instance.
     */
    private val isAddWorksEmpty: Boolean =
        getKoinContext().getProperty("SERVICE_CALCULATOR_ADDITIONAL_WORK_IDS_KEY", HashSet<Long>()).isEmpty()
    /**
     * A value of -1 means no maintenance was chosen, so the maintenance price row is hidden.
     */
    private val noMaintenanceNeed: Boolean =
        getKoinContext().getProperty("SERVICE_CALCULATOR_MAINTENANCE_ID_KEY", -1) == -1

    /**
     * Groups thousands with a space and keeps up to two decimals, for example 12345.5 becomes "12
     * 345" followed by the locale's decimal separator and 5.
     */
    private val formatter = DecimalFormat(
        "###,###.##",
        DecimalFormatSymbols.getInstance().apply { this.groupingSeparator = ' ' }
    )

    override fun setupObservables(binding: FragmentServiceCalculatorDealerDetailBinding) {
        super.setupObservables(binding)

        // The panel stays hidden until setDealer supplies data.
        hideDealerDetails()
        binding.phoneTv.setOnClickListener {
            try {
                // Uses the number exactly as it is displayed, which is the dealer's first phone.
                val uri = "tel:" + binding.phoneTv.text.toString()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                val b = Bundle()
                b.putBoolean("new_window", true)
                intent.putExtras(b)
                startActivity(intent)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        binding.btnClose.setOnClickListener { hideDealerDetails() }
    }

    /**
     * Every binding access is null-safe, so calling this while there is no view does nothing.
     */
    fun setDealer(maintenanceDealer: MaintenanceDealer) {
        showDealerDetails()
        val dealer = maintenanceDealer.dealer

        binding?.dealerNameTv?.text = dealer?.title
        binding?.dealerAddressTv?.text = dealer?.fullAddress
        val workTime = dealer?.timeService
        if (workTime != null) binding?.openUntilTv?.text = workTime
        // INVISIBLE keeps the row's space in the layout. When there is no work time, the old text
        // is not cleared but it is hidden.
        binding?.openUntilTv?.visibility = if (workTime != null) View.VISIBLE else View.INVISIBLE
        dealer?.distance?.let {
            val floatDist = it.toFloat()
            val decimalFormat = DecimalFormat("#.#")
            // CEILING rounds up to one decimal, so 2.31 is shown as 2.4.
            decimalFormat.roundingMode = RoundingMode.CEILING

            val distValue = String.format("%s км", decimalFormat.format(floatDist))
            binding?.distanceTv?.text = distValue
        } ?: run { binding?.distanceTv?.text = "" }

        binding?.phoneTv?.text = dealer?.phones?.firstOrNull()
        val currency = dealer?.currency ?: "руб"

        // Always filled, even when the row is hidden below.
        binding?.maintenancePriceTv?.text = getFormattedPrice(maintenanceDealer.baseToPrice, currency)

        if (noMaintenanceNeed) {
            binding?.maintenancePriceLabelTv?.visibility = View.GONE
            binding?.maintenancePriceTv?.visibility = View.GONE
        } else {
            binding?.maintenancePriceLabelTv?.visibility = View.VISIBLE
            binding?.maintenancePriceTv?.visibility = View.VISIBLE
        }

        if (isAddWorksEmpty) {
            binding?.addWorkPriceLabelTv?.visibility = View.GONE
            binding?.addWorkPriceTv?.visibility = View.GONE
        } else {
            binding?.addWorkPriceLabelTv?.visibility = View.VISIBLE
            binding?.addWorkPriceTv?.visibility = View.VISIBLE
            // The text is only set when the row is visible, so a hidden row may keep its old text.
            binding?.addWorkPriceTv?.text = getFormattedPrice(maintenanceDealer.additionalToPrice, currency)
        }
    }

    private fun showDealerDetails() {
        binding?.root?.visibility = View.VISIBLE
    }

    fun hideDealerDetails() {
        binding?.root?.visibility = View.GONE
    }

    private fun getFormattedPrice(price: BigDecimal?, currency: String): String {
        val priceMask = resources.getString(R.string.price_mask)
        // A null, zero or negative price falls back to the fixed text asking the user to check the
        // price by phone. Otherwise the price_mask resource receives the formatted amount and then
        // the currency.
        val templatePrice = if (price != null && price > BigDecimal.ZERO) String.format(
            priceMask,
            formatter.format(price),
            currency
        ) else "Уточните цену по телефону"

        return templatePrice
    }
}
