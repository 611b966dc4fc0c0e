/*
 * Shows the data form for a chosen car and sends it to CarDataViewModel. The title, VIN and year
 * come from navigation arguments, the year and ownership options come from view model LiveData,
 * and the photo preview follows the view model's selectedBitmap flow. The continue button is
 * enabled again after each edit to year, mileage or ownership, and after each photo result.
 * Continue opens a confirmation dialog: confirming passes the form values to onAddCar, and
 * declining calls goToDealers.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.auto_selection.new_car

import android.app.Dialog
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentCarDataBinding
import ru.melrelix.android.presentation_mvvm.base.BasePickPhotoFragment
import ru.melrelix.android.presentation_mvvm.services.service_calculator.auto_selection.new_car.ServiceCalculatorCarDataFragmentArgs
import ru.melrelix.android.view.SpinnerEditText

class CarDataFragment :
    BasePickPhotoFragment<FragmentCarDataBinding, CarDataViewModel>(
        FragmentCarDataBinding::inflate
    ) {
    override val viewModel: CarDataViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[CarDataViewModel::class.java]
    }
    private val args: ServiceCalculatorCarDataFragmentArgs by navArgs()
    /**
     * Created on the first continue click and reused after that, so each click shows the same
     * dialog and its listeners.
     */
    private var saveCarDialog: Dialog? = null

    override fun setupObservables(binding: FragmentCarDataBinding) {
        super.setupObservables(binding)

        // An empty VIN hides its label, and the dialog also sends an empty VIN to onAddCar as
        // null.
        if (args.vin.isEmpty()) {
            binding.carVin.isVisible = false
        } else {
            binding.carVin.text =
                String.format(
                    resources.getString(R.string.vin_template),
                    args.vin
                )
        }
        binding.carTitle.setText(args.carTitle)
        if (args.year.isNotEmpty()) {
            binding.yearEdit.setText(args.year)
        }

        // Mileage also gets this checker, but only ownership and year decide whether continue is
        // enabled.
        binding.yearEdit.setAddBtnEnabledChecker(binding)
        binding.mileageEdit.setAddBtnEnabledChecker(binding)
        binding.ownershipEdit.setAddBtnEnabledChecker(binding)

        // Text that doesn't parse, such as "12a" or an empty field, leaves the last parsed mileage
        // in the view model.
        binding.mileageEdit.doAfterTextChanged {
            binding.mileageEdit.text.toIntOrNull()?.let { viewModel.mileage = it }
        }

        binding.btnAddPhoto.setOnClickListener {
            pickPhotoOrDelete()
        }

        binding.btnContinue.setOnClickListener {
            showSaveCarDialog()
        }

        viewModel.years.observe(viewLifecycleOwner) { years ->
            binding.yearEdit.setOptions(
                years.mapNotNull {
                    // Each option is a pair of year and null, and mapNotNull drops entries with a
                    // null year.
                    it.year?.to(null)
                }
            )
        }

        viewModel.ownerTypes.observe(viewLifecycleOwner) { ownerTypes ->
            binding.ownershipEdit.setOptions(
                ownerTypes.mapNotNull {
                    it.title?.to(null)
                }
            )
        }

        // The collector is tied to the view lifecycle, so it stops when the view is destroyed. A
        // null bitmap shows the placeholder and the add-photo icon, and a bitmap shows itself with
        // the edit icon.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.selectedBitmap
                .collect {
                    if (it == null) {
                        binding.carImg.setImageResource(R.drawable.ic_car_placeholder)
                        binding.btnAddPhoto.setImageResource(R.drawable.ic_photo_with_background)
                    } else {
                        binding.btnAddPhoto.setImageResource(R.drawable.ic_edit)
                        binding.carImg.setImageBitmap(it)
                    }
                }
        }
    }

    override fun onBitmapReady(bitmap: Bitmap?) {
        viewModel.onPhotoSelected(bitmap)
        // When binding is null, the safe-call assignment is skipped, and the elvis default only
        // covers the null result of the let.
        binding?.btnContinue?.isEnabled = binding?.let {
            isAllRequiredFieldFilled(it)
        } ?: false
    }

    private fun showSaveCarDialog() {
        if (saveCarDialog == null) {
            val dialogView: View = layoutInflater.inflate(R.layout.new_dialog_alert, null)
            saveCarDialog = AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setView(dialogView)
                .create()
            dialogView.findViewById<TextView>(R.id.title_tv).text = "Сохранить автомобиль?"
            dialogView.findViewById<TextView>(R.id.message_tv).text = "Мы можем добавить его в гараж"
            dialogView.findViewById<TextView>(R.id.positive_btn).setOnClickListener {
                // The year and mileage are read when the button is clicked, and any text that
                // isn't a number becomes null.
                viewModel.onAddCar(
                    args.carTitle,
                    args.modelId,
                    binding?.yearEdit?.text?.toIntOrNull(),
                    binding?.mileageEdit?.text?.toIntOrNull(),
                    if (args.vin.isEmpty()) null else args.vin,
                    viewModel.ownerTypes.value?.find {
                        // The ownership id is found by matching the field text to a loaded title,
                        // and it is null if no title matches or the list hasn't loaded.
                        it.title == binding?.ownershipEdit?.text
                    }?.id
                )
                saveCarDialog?.dismiss()
            }
            // The dialog is dismissed before navigating away.
            dialogView.findViewById<TextView>(R.id.negative_btn).setOnClickListener {
                saveCarDialog?.dismiss()
                viewModel.goToDealers()
            }
        }
        saveCarDialog?.show()
        // This runs on every show and clears the window background so that only the inflated
        // layout is drawn.
        saveCarDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun SpinnerEditText.setAddBtnEnabledChecker(binding: FragmentCarDataBinding) {
        this.doAfterTextChanged {
            binding.btnContinue.isEnabled = isAllRequiredFieldFilled(binding)
        }
    }

    /**
     * Ownership and year must both pass isFilled, and mileage and photo don't count.
     */
    fun isAllRequiredFieldFilled(binding: FragmentCarDataBinding): Boolean {
        return binding.ownershipEdit.isFilled() && binding.yearEdit.isFilled()
    }

}
