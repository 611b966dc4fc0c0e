/*
 * Shows the final screen of a service cost calculation, with the car, the chosen maintenance, the
 * dealer and itemized prices. Car, maintenance and dealer values are read once from Koin
 * properties when observables are set up. Their defaults (-1, zero or empty) act as markers that
 * hide a view or show a dash. The price sections are rebuilt each time the view model's finalInfo
 * emits a pair: its first part holds totals, spares and additional works, and its second part
 * holds the regulatory work rows. The buttons close the bottom sheet, go on to date selection, go
 * back to edit the maintenance or dealer, or open the calculation PDF.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.confirmation

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentServiceCalculatorConfirmationBinding
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.services.service_calculator.MaintenanceRecyclerItem
import ru.melrelix.android.presentation_mvvm.services.service_calculator.MaintenanceWorkListRecyclerAdapter
import ru.melrelix.android.presentation_mvvm.services.service_calculator.ServiceCalculatorMainBottomSheet
import ru.melrelix.android.utils.Utils

class ServiceCalculatorConfirmationFragment :
    BaseNavFragment<FragmentServiceCalculatorConfirmationBinding, ServiceCalculatorConfirmationViewModel>(
        FragmentServiceCalculatorConfirmationBinding::inflate
    ) {

    /**
     * Lazy, so the ViewModelProvider scoped to this fragment is only queried on first access.
     */
    override val viewModel: ServiceCalculatorConfirmationViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[ServiceCalculatorConfirmationViewModel::class.java]
    }

    /**
     * Groups thousands with a space and keeps at most two fraction digits. For example, 1234567.5
     * becomes "1 234 567" plus the locale's decimal separator and "5". Prices, hours and counts
     * all share this formatter.
     */
    private val formatter = DecimalFormat("###,###.##", DecimalFormatSymbols.getInstance().apply {
        groupingSeparator = ' '
    })

    override fun setupObservables(binding: FragmentServiceCalculatorConfirmationBinding) {
        super.setupObservables(binding)


        binding.carView.nameTv.text =
            getKoinContext().getProperty("SERVICE_CALCULATOR_CAR_TITLE_KEY", "")

        binding.carView.vinTv.text = String.format(
            resources.getString(R.string.vin_template),
            getKoinContext().getProperty<String>("SERVICE_CALCULATOR_VIN_KEY", "")
        )

        // A missing mileage is stored as -1, which turns into null here and is then shown as "-".
        binding.carView.mileageTv.text =
            String.format(
                resources.getString(R.string.mileage_labeled_mask), Utils.returnNullIfEquals(
                    getKoinContext().getProperty(
                        "SERVICE_CALCULATOR_CAR_MILEAGE_KEY",
                        -1
                    ),
                    -1
                ) ?: "-"
            )

        Glide.with(this)
            .load(
                Utils.getCarImageUrl(
                    getKoinContext().getProperty<String>(
                        "SERVICE_CALCULATOR_CAR_IMG_KEY", ""
                    )
                )
            )
            .placeholder(R.drawable.ic_car_placeholder)
            .error(R.drawable.ic_car_placeholder)
            .into(binding.carView.carIv)

        binding.maintenanceEdit.setDataString(
            getKoinContext().getProperty(
                "SERVICE_CALCULATOR_MAINTENANCE_TITLE_KEY",
                ""
            )
        )
        binding.maintenanceEdit.setVerified(false)

        // An execution time equal to zero becomes null, so getFormattedStandardHour shows "-"
        // instead of a zero-hour value.
        binding.executionTime.text =
            getFormattedStandardHour(
                Utils.returnNullIfEquals(
                    getKoinContext().getProperty(
                        "SERVICE_CALCULATOR_MAINTENANCE_EXECUTION_TIME_KEY",
                        BigDecimal.ZERO
                    ), BigDecimal.ZERO
                )
            )


        binding.dealerNameTv.text =
            getKoinContext().getProperty("SERVICE_CALCULATOR_DEALER_TITLE_KEY", "")
        binding.dealerAddressTv.text =
            getKoinContext().getProperty(
                "SERVICE_CALCULATOR_DEALER_ADDRESS_KEY",
                ""
            )

        // -1 marks an unknown distance. Any other value, including 0, is shown.
        val dealerDistance = getKoinContext().getProperty<Float>(
            "SERVICE_CALCULATOR_DEALER_DISTANCE_KEY",
            -1F
        )
        if (dealerDistance == -1F) {
            // Only this branch touches the visibility, so a known distance relies on the view's
            // visibility from the layout.
            binding.distanceTv.visibility = View.GONE
        } else {
            binding.distanceTv.text =
                String.format(
                    "%s км",
                    DecimalFormat("#.#").apply {
                        // Rounds up to one decimal, so the distance is never understated. For
                        // example, 2.31 shows as "2.4 км".
                        roundingMode = RoundingMode.CEILING
                    }.format(dealerDistance)
                )
        }
        binding.openUntilTv.text =
            getKoinContext().getProperty(
                "SERVICE_CALCULATOR_DEALER_TIME_WORK_KEY",
                ""
            )

        binding.btnClose.setOnClickListener {
            ServiceCalculatorMainBottomSheet.close()
        }

        binding.btnServiceRequest.setOnClickListener {
            viewModel.navigate(
                ServiceCalculatorConfirmationFragmentDirections.actionServiceCalculatorConfirmationFragmentToServiceCalculatorDateSelectionFragment()
            )
        }

        binding.btnDownloadCalculationResult.setOnClickListener {
            // Nothing happens when there is no emitted value or no PDF link. Failing to start a
            // viewer, such as when no app handles the URI, is caught and only logged.
            viewModel.finalInfo.value?.first?.pdf?.let {
                try {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        binding.btnEditMaintenance.setOnClickListener {
            // Pops back to the maintenance selection screen, skipping any screens between it and
            // this one.
            viewModel.popBackStack(R.id.regulatoryMaintenanceFragment)
        }
        binding.btnEditDealer.setOnClickListener {
            // Going back one step returns to the dealer choice.
            viewModel.navigateBack()
        }

        // Read once, outside the observer. An empty currency falls back to "руб".
        val currency = getKoinContext().getProperty(
            "SERVICE_CALCULATOR_DEALER_CURRENCY",
            ""
        ).ifEmpty { "руб" }

        viewModel.finalInfo.observe(viewLifecycleOwner) {
            // A maintenance id of -1 means no maintenance was chosen. This hides the details,
            // regulatory and spares sections, but not the additional works section.
            val isNoMaintenance = getKoinContext().getProperty(
                "SERVICE_CALCULATOR_MAINTENANCE_ID_KEY",
                -1
            ) == -1

            if (isNoMaintenance) {
                binding.maintenanceDetails.visibility = View.GONE
            } else {
                binding.maintenanceDetails.visibility = View.VISIBLE
            }

            // A null or non-positive total shows the phone hint instead of a price.
            binding.totalPriceTv.text = getFormattedPrice(
                it.first.totalPrice,
                currency,
                "Уточните цену по телефону"
            )

            val priceString = resources.getString(R.string.price)

            if (!it.second.isNullOrEmpty() && !isNoMaintenance) {
                binding.regulatoryOperationsTitle.visibility = View.VISIBLE
                binding.regulatoryOperationsCardView.visibility = View.VISIBLE
            } else {
                binding.regulatoryOperationsTitle.visibility = View.GONE
                binding.regulatoryOperationsCardView.visibility = View.GONE
            }

            // The adapter is replaced even when the section is hidden. A Total row with the work
            // price always closes the list.
            binding.regulatoryOperationsRecycler.adapter =
                MaintenanceWorkListRecyclerAdapter(
                    it.second + MaintenanceRecyclerItem.Total(
                        priceString,
                        getFormattedPrice(it.first.workPrice, currency)
                    )
                )


            if (!it.first.spares.isNullOrEmpty() && !isNoMaintenance) {
                binding.sparesTitle.visibility = View.VISIBLE
                binding.sparesCardView.visibility = View.VISIBLE
            } else {
                binding.sparesTitle.visibility = View.GONE
                binding.sparesCardView.visibility = View.GONE
            }

            // When spares is null, the spares adapter is not replaced, and the adapter from an
            // earlier emission stays attached.
            it.first.spares?.map { spare ->
                MaintenanceRecyclerItem.SparesWork(
                    title = spare.title,
                    countStr = getFormattedCount(spare.count),
                    value = getFormattedPrice(spare.price, currency)
                )
            }?.let { spares ->
                binding.sparesRecycler.adapter =
                    MaintenanceWorkListRecyclerAdapter(
                        spares + MaintenanceRecyclerItem.Total(
                            priceString,
                            getFormattedPrice(it.first.sparesPrice, currency)
                        )
                    )
            }


            if (!it.first.additionalWorks.isNullOrEmpty()) {
                binding.additionWorkTitle.visibility = View.VISIBLE
                binding.additionWorkCardView.visibility = View.VISIBLE
            } else {
                binding.additionWorkTitle.visibility = View.GONE
                binding.additionWorkCardView.visibility = View.GONE
            }

            // Each additional work row shows its count as standard hours and its price plus the
            // prices of its own spares. Null spare prices count as zero. For example, a price of
            // 1000 with spares of 200 and null shows 1200. If the work's own price is null, the
            // sum is null, so the row shows "по запросу" even when its spares have prices.
            it.first.additionalWorks?.map { spare ->

                // The shown price of an additional work includes the price of its spares
                val additionalSparesPrice = spare.spares?.fold(BigDecimal.ZERO) { acc, spare ->
                    acc + (spare.price ?: BigDecimal.ZERO)
                }
                MaintenanceRecyclerItem.SparesWork(
                    spare.title,
                    getFormattedStandardHour(spare.count),
                    spare.price?.plus(additionalSparesPrice ?: BigDecimal.ZERO)
                        .let { formattedPrice ->
                            getFormattedPrice(
                                formattedPrice,
                                currency
                            )
                        }
                )
            }?.let { sparesWork ->
                binding.additionWorkRecycler.adapter =
                    MaintenanceWorkListRecyclerAdapter(sparesWork.toMutableList<MaintenanceRecyclerItem>().apply {
                        val txt = resources.getString(R.string.add_work_description)
                        // The description title goes first and the Total row for the additional
                        // works price goes last.
                        add(0, MaintenanceRecyclerItem.Title(txt))
                        add(
                            MaintenanceRecyclerItem.Total(
                                priceString,
                                getFormattedPrice(it.first.additionalToPrice, currency)
                            )
                        )
                    })
            }


            // The summary always shows the total standard time and the total price marked with an
            // asterisk. A missing total gives "по запросу*" here, while totalPriceTv shows the
            // phone hint.
            binding.resultRecycler.adapter =
                MaintenanceWorkListRecyclerAdapter(listOf(
                    MaintenanceRecyclerItem.Total(
                        title = "Общее нормативное время",
                        value = getFormattedStandardHour(it.first.allWorksCount)
                    ),
                    MaintenanceRecyclerItem.Total(
                        title = priceString,
                        value = "${getFormattedPrice(it.first.totalPrice, currency)}*"
                    )
                ))

        }
    }

    /**
     * Returns the placeholder for null, zero or negative prices. Otherwise it fills price_mask
     * with the grouped number and the currency. For example, 15000 with "руб" fills the mask with
     * "15 000" and "руб".
     */
    private fun getFormattedPrice(
        price: BigDecimal?,
        currency: String,
        placeHolder: String = "по запросу"
    ) = resources.getString(R.string.price_mask).let {
        if (price != null && price > BigDecimal(0)) {
            String.format(
                it,
                formatter.format(price),
                currency
            )
        } else placeHolder
    }

    /**
     * Unlike prices, zero hours are still formatted. Only null gives "-".
     */
    private fun getFormattedStandardHour(hours: BigDecimal?) =
        resources.getString(R.string.standard_hour_mask).let {
            if (hours != null) {
                String.format(
                    it,
                    formatter.format(hours)
                )
            } else "-"
        }

    /**
     * Formats a spare's quantity through count_mask with the shared formatter, and null gives "-".
     */
    private fun getFormattedCount(count: BigDecimal?) = resources.getString(R.string.count_mask).let {
        if (count != null) {
            String.format(
                it,
                formatter.format(count)
            )
        } else "-"
    }

}
