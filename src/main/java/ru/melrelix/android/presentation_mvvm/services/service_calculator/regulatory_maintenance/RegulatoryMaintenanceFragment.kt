/*
 * Shows a car summary read from Koin properties, lets the user pick a regulatory maintenance from
 * a bottom sheet or mark it as not required, and lists the works of the chosen maintenance. Click
 * and switch listeners post into view-model LiveData, and observers bound to the view lifecycle
 * update the texts, visibilities and the recycler's backing list. On continue, the selection is
 * written back into Koin properties and the view model's additional work is passed to the next
 * screen as an array.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.regulatory_maintenance

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentRegulatoryMaintenanceBinding
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation_mvvm.SelectionFullscreenBottomSheet
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.services.service_calculator.MaintenanceRecyclerItem
import ru.melrelix.android.presentation_mvvm.services.service_calculator.MaintenanceWorkListRecyclerAdapter
import ru.melrelix.android.utils.Utils

class RegulatoryMaintenanceFragment :
    BaseNavFragment<FragmentRegulatoryMaintenanceBinding, RegulatoryMaintenanceViewModel>(
        FragmentRegulatoryMaintenanceBinding::inflate
    ) {

    override val viewModel by lazy { ViewModelProvider(this, defaultViewModelProviderFactory).get(RegulatoryMaintenanceViewModel::class.java) }
    /**
     * The adapter holds this same list, so the work-list observer changes it in place rather than
     * replacing it.
     */
    private val maintenanceWorkList: MutableList<MaintenanceRecyclerItem> = ArrayList()
    private val maintenanceWorkListRecyclerAdapter = MaintenanceWorkListRecyclerAdapter(maintenanceWorkList)

    /**
     * Uses grouping with a space separator and at most two fraction digits, so 1234.5 becomes "1
     * 234.5" and 2.0 becomes "2".
     */
    private val formatter: DecimalFormat = DecimalFormat(
        "###,###.##",
        DecimalFormatSymbols.getInstance().apply { groupingSeparator = ' ' }
    )

    override fun setupObservables(binding: FragmentRegulatoryMaintenanceBinding) {
        super.setupObservables(binding)

        with(binding) {
            carView.nameTv.text = koinContext.getProperty("SERVICE_CALCULATOR_CAR_TITLE_KEY", "")
            carView.vinTv.text = String.format(
                resources.getString(R.string.vin_template),
                koinContext.getProperty("SERVICE_CALCULATOR_VIN_KEY", "")
            )
            // When the mileage is null, the label shows a dash instead of a number.
            val mileage: Int? =
                Utils.returnNullIfEquals(koinContext.getProperty("SERVICE_CALCULATOR_CAR_MILEAGE_KEY", -1), -1)
            carView.mileageTv.text = String.format(
                resources.getString(R.string.mileage_labeled_mask),
                mileage ?: "-"
            )
            Glide.with(this@RegulatoryMaintenanceFragment)
                .load(Utils.getCarImageUrl(koinContext.getProperty("SERVICE_CALCULATOR_CAR_IMG_KEY", "")))
                .placeholder(R.drawable.ic_car_placeholder)
                .error(R.drawable.ic_car_placeholder)
                .into(carView.carIv)

            regulatoryOperationsRecycler.adapter = maintenanceWorkListRecyclerAdapter

            maintenanceValue.setVerified(false)
            // With an empty maintenance list, tapping does nothing. A pick is posted to
            // selectedMaintenance, and its observer then fills the details.
            maintenanceLayout.setOnClickListener {
                if (viewModel.maintenances.isNotEmpty()) {
                    SelectionFullscreenBottomSheet(
                        items = viewModel.maintenances.map { it to (it.title ?: "") },
                        title = resources.getString(R.string.select_maintenance)
                    ) {
                        viewModel.selectedMaintenance.postValue(it)
                    }.show(childFragmentManager, "SelectMaintenanceBottomSheet")
                }
            }

            // The observer on maintenanceNotRequired sets isChecked back to the same value, which
            // does not fire this listener again.
            maintenanceSwitch.setOnCheckedChangeListener { _, isChecked ->
                viewModel.maintenanceNotRequired.postValue(isChecked)
            }

            btnContinue.setOnClickListener {
                viewModel.trackAnalyticEvent("SERVICECALCULATOR_SELECTIONTO")
                // A null value counts as false, so the selected maintenance id is saved unless the
                // switch was turned on.
                val maintenanceNotRequired = viewModel.maintenanceNotRequired.value == true
                if (maintenanceNotRequired) {
                    koinContext.setProperty("SERVICE_CALCULATOR_MAINTENANCE_ID_KEY", -1)
                } else {
                    koinContext.setProperty("SERVICE_CALCULATOR_MAINTENANCE_ID_KEY", viewModel.selectedMaintenance.value?.id ?: -1)
                }
                // Title and execution time are saved even when maintenance is not required. With
                // no selection they fall back to an empty string and zero.
                koinContext.setProperty("SERVICE_CALCULATOR_MAINTENANCE_TITLE_KEY", viewModel.selectedMaintenance.value?.title ?: "")
                koinContext.setProperty("SERVICE_CALCULATOR_MAINTENANCE_EXECUTION_TIME_KEY", viewModel.selectedMaintenance.value?.workCount ?: BigDecimal.ZERO)
                val addWork = viewModel.additionalWork.toTypedArray()
                viewModel.navigate(
                    RegulatoryMaintenanceFragmentDirections
                        .actionRegulatoryMaintenanceFragmentToAdditionalWorkFragment(addWork)
                )
            }
            // Each selection updates the title and hours, requests the works for that maintenance,
            // and enables continue.
            viewModel.selectedMaintenance.observe(viewLifecycleOwner) {
                maintenanceValue.setDataString(it.title ?: "")
                executionTime.text = getFormattedStandardHour(it.workCount)
                viewModel.getMaintenanceWorksList(it)
                btnContinue.isEnabled = true
            }
            // Switching on hides the whole details block. The selection itself is kept and is
            // still saved on continue.
            viewModel.maintenanceNotRequired.observe(viewLifecycleOwner) {
                maintenanceSwitch.isChecked = it
                if (it) {
                    maintenanceDetailsLayout.visibility = View.GONE
                } else {
                    maintenanceDetailsLayout.visibility = View.VISIBLE
                }
            }
            // An empty list hides both the section title and its card. The items are copied into
            // the adapter's shared list, followed by a full refresh.
            viewModel.maintenanceWorkList.observe(viewLifecycleOwner) {
                if (it.isEmpty()) {
                    regulatoryOperationsTitle.visibility = View.GONE
                    regulatoryOperationsCardView.visibility = View.GONE
                } else {
                    regulatoryOperationsTitle.visibility = View.VISIBLE
                    regulatoryOperationsCardView.visibility = View.VISIBLE
                }
                maintenanceWorkList.clear()
                maintenanceWorkList.addAll(it)
                maintenanceWorkListRecyclerAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * A null value gives "-". Otherwise the formatted number is put into the hour mask, so 1.5 is
     * inserted as "1.5".
     */
    private fun getFormattedStandardHour(hours: BigDecimal?) =
        hours?.let {
            String.format(
                resources.getString(R.string.standard_hour_mask),
                formatter.format(it)
            )
        } ?: "-"
}
