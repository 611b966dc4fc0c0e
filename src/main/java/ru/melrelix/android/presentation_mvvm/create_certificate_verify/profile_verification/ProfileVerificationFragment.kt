/*
 * Shows a form for a service request of the given mode, optionally tied to a car by id and VIN,
 * and syncs it with the view model. The secondary constructor packs the inputs into the arguments
 * bundle, and lazy properties read them back. setupObservables first asks the view model to check
 * the VIN, then forwards each edit, date pick and save tap to it. Two flows drive the UI: one
 * shows a success dialog, the other writes the view state back into the fields and spinners.
 */
package ru.melrelix.android.presentation_mvvm.create_certificate_verify.profile_verification

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentProfileVerificationBinding
import ru.melrelix.android.library.models.ServiceRequest
import ru.melrelix.android.utils.addTextChangedListener
import ru.melrelix.android.utils.setList
import ru.melrelix.android.utils.showDatePicker
import ru.melrelix.android.utils.TimeNumberEnterFormatter
import ru.melrelix.android.view.base.BaseRouteFragment
import ru.melrelix.android.view.base.RouteInfo

class ProfileVerificationFragment() : BaseRouteFragment<FragmentProfileVerificationBinding, ProfileVerificationViewModel>(FragmentProfileVerificationBinding::inflate) {

    /**
     * Values go into arguments rather than fields, so they survive when the platform recreates the
     * fragment through the no-argument constructor.
     */
    constructor(
        mode: ServiceRequest.TypeEnum = ServiceRequest.TypeEnum.CONFIRMUSER,
        carId: Int? = null,
        carVin: String? = null
    ) : this() {
        arguments = bundleOf("mode" to mode, "carId" to carId, "carVin" to carVin)
    }

    /**
     * Falls back to CONFIRMUSER when there are no arguments or no mode, as with the no-argument
     * constructor.
     */
    private val mode by lazy { arguments?.getSerializable("mode") as ServiceRequest.TypeEnum? ?: ServiceRequest.TypeEnum.CONFIRMUSER }
    private val carId by lazy { arguments?.getSerializable("carId") as Int? }
    private val carVin by lazy { arguments?.getString("carVin") }

    override val viewModel: ProfileVerificationViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[ProfileVerificationViewModel::class.java]
    }

    override fun setupObservables(binding: FragmentProfileVerificationBinding) {
        super.setupObservables(binding)

        // Runs on every setupObservables call, before any listener is attached.
        viewModel.checkVinForValidity(mode, carVin)

        with (binding) {
            with (tvDesc) {
                // The description is visible only in CONFIRMUSER mode.
                visibility = if (mode == ServiceRequest.TypeEnum.CONFIRMUSER) View.VISIBLE else View.GONE
            }

            serviceDateEt.setOnClickListener {
                context?.showDatePicker { day, month, year ->
                    viewModel.onDateSelected(day, month, year)
                }
            }

            toolbar.setNavigationOnClickListener {
                navigate(RouteInfo(popBack = true))
            }

            nameEt.addTextChangedListener(viewModel::onNameEntered)
            phoneEt.addTextChangedListener(viewModel::onPhoneEntered)
            emailEt.addTextChangedListener(viewModel::onMailEntered)
            emailEt.addTextChangedListener(viewModel::onMailEntered)
            // The formatter is attached before the view-model listener on the same field.
            serviceWorksEt.addTextChangedListener(TimeNumberEnterFormatter())
            serviceWorksEt.addTextChangedListener(viewModel::onTimeEntered)

            recordBtn.setOnClickListener {
                // Sends the values read from arguments, so carId and carVin may be null.
                viewModel.onSaveClicked(mode, carId, carVin)
            }
        }

        viewModel.isSuccess.onEach {
            // The dialog appears only when the wrapped value is exactly true; false or null shows
            // nothing.
            if (it.value == true) {
                val builder = AlertDialog.Builder(requireContext())
                builder.setTitle(resources.getString(R.string.successful_record_title))
                builder.setMessage(resources.getString(R.string.successful_record))
                // Not cancelable, so only the OK button closes it.
                builder.setCancelable(false)
                builder.setPositiveButton(android.R.string.ok) { _, _ -> }
                builder.show()
            }
        }.launchIn(lifecycleScope + Dispatchers.Main)

        viewModel.viewState.onEach { viewState ->
            with(binding) {
                serviceDateEt.setText(viewState.date)

                // Without this guard, each emission would overwrite the text the user is typing.
                // The view model is told once the fields are filled.
                if (viewState.uiUpdate) {
                    nameEt.setText(viewState.fullName)
                    phoneEt.setText(viewState.phone)
                    emailEt.setText(viewState.email)
                    viewModel.onUiUpdated()
                }

                // The spinner is rebuilt on each emission with a non-null list. Items without a
                // title show the fallback text, and the initial element is a placeholder.
                viewState.availableCities?.let { cities ->
                    citySpinner.setList(requireContext(), cities, stringBuilder = { i -> i.title ?: "No title" }, initialElement = "Город",
                        onSelected = viewModel::onCityEntered)
                }
                viewState.availableDealers?.let { dealers ->
                    dealerSpinner.setList(requireContext(), dealers, stringBuilder = { i -> i.title ?: "No title"}, initialElement = "Дилер",
                        onSelected = viewModel::onDealerCenterEntered)
                }
            }
        }.launchIn(lifecycleScope + Dispatchers.Main)
    }
}
