/*
 * Shows a read-only summary of a service booking built from values stored as Koin properties, and
 * lets the user go back to edit the dealer, date or works. Every view is refilled in onResume, so
 * edits made on the other screens show up when the user returns here. Each edit button navigates
 * through the view model to its screen in EDIT mode. The record button logs an analytic event and
 * then asks the view model to send the booking.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.confiramation

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import java.text.SimpleDateFormat
import java.util.Locale
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentAutoServiceConfirmationBinding
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation_mvvm.auto_service.ServiceRecordFragmentMode
import ru.melrelix.android.presentation_mvvm.auto_service.work_selection.WorkType
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.utils.Utils

class AutoServiceConfirmationFragment : BaseNavFragment<FragmentAutoServiceConfirmationBinding, AutoServiceConfirmationViewModel>(
    FragmentAutoServiceConfirmationBinding::inflate
) {

    /**
     * Created on first access and scoped to this fragment through the default factory.
     */
    override val viewModel: AutoServiceConfirmationViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[AutoServiceConfirmationViewModel::class.java]
    }

    /**
     * Parses the stored DATE_KEY string, whose pattern is year-month-day separated by hyphens.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    /**
     * Renders the day, the full month name and the full weekday name in the device locale.
     */
    private val prettyDateFormat = SimpleDateFormat("dd MMMM, EEEE", Locale.getDefault())

    override fun onResume() {
        super.onResume()

        // With no view bound, nothing is filled in and no click listeners are set.
        val binding = binding ?: return

        binding.dealerName.text = koinContext.getProperty("DEALER_TITLE_KEY", "")
        binding.dealerAddress.text = koinContext.getProperty("DEALER_ADDRESS_KEY", "")

        // -1 means no distance is known for the dealer
        val distance = koinContext.getProperty("DEALER_DISTANCE_KEY", -1f)
        // Exact float comparison against the -1 default; any other value is shown as its raw Float
        // text.
        if (distance == -1f) {
            binding.dealerDistance.visibility = View.GONE
        } else {
            binding.dealerDistance.text = distance.toString()
        }

        binding.dealerWorkTime.text = koinContext.getProperty("DEALER_TIME_WORK_KEY", "")
        binding.btnEditDealer.setOnClickListener {
            viewModel.navigate(
                AutoServiceConfirmationFragmentDirections
                    .actionAutoServiceConfirmationFragmentToDealerSelectionFragment()
                    .setMode(ServiceRecordFragmentMode.EDIT)
            )
        }

        // An empty or malformed DATE_KEY makes parse throw, and the catch leaves dateValue with
        // whatever text it already had.
        try {
            val date = dateFormat.parse(koinContext.getProperty("DATE_KEY", ""))
            // If parse returns null, the date part is empty, so the text starts with ", " followed
            // by the stored time.
            val datePretty = "${date?.let { prettyDateFormat.format(it) }.orEmpty()}, ${koinContext.getProperty("TIME_KEY", "")}"
            binding.dateValue.text = datePretty
        } catch (ignored: Exception) {
        }

        binding.btnEditDate.setOnClickListener {
            viewModel.navigate(
                AutoServiceConfirmationFragmentDirections
                    .actionAutoServiceConfirmationFragmentToDateSelectionFragment()
                    .setMode(ServiceRecordFragmentMode.EDIT)
            )
        }

        // When no work type is stored, SERVICE is shown.
        binding.workTypeEdit.setDataString(koinContext.getProperty("WORK_TYPE_KEY", WorkType.SERVICE).typeName)
        // Tire fitting defaults to enabled, the same default the view model uses when it builds
        // the request.
        binding.tireFittingSwitch.isChecked = koinContext.getProperty("IS_TIRE_FITTING_ENABLED_KEY", true)
        binding.commentsValue.text = koinContext.getProperty("COMMENT", "")
        binding.btnEditWorks.setOnClickListener {
            viewModel.navigate(
                AutoServiceConfirmationFragmentDirections
                    .actionAutoServiceConfirmationFragmentToWorkSelectionFragment()
                    .setMode(ServiceRecordFragmentMode.EDIT)
            )
        }

        binding.carView.nameTv.text = koinContext.getProperty("CAR_TITLE_KEY", "")
        // The stored VIN is inserted into the vin_template string resource; the mileage on the
        // next line is formatted the same way.
        binding.carView.vinTv.text = String.format(getString(R.string.vin_template), koinContext.getProperty("VIN_KEY", ""))
        binding.carView.mileageTv.text = String.format(getString(R.string.mileage_labeled_mask), koinContext.getProperty("CAR_MILEAGE_KEY", ""))
        // The placeholder is shown while the image loads and also when loading fails.
        Glide.with(this)
            .load(Utils.getCarImageUrl(koinContext.getProperty("CAR_IMG_KEY", "")))
            .placeholder(R.drawable.ic_car_placeholder)
            .error(R.drawable.ic_car_placeholder)
            .into(binding.carView.carIv)

        binding.btnRecord.setOnClickListener {
            // The event is tracked before the request is sent, so it is logged even if the send
            // fails.
            viewModel.trackAnalyticEvent("SERVICERECORD_CONFIRM")
            viewModel.sendRecordRequest()
        }
    }
}
