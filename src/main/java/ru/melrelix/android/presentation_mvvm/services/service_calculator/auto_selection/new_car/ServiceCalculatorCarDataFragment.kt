/*
 * Collects mileage, year and ownership type for a car identified by the navigation args, then
 * either adds the car through the view model or moves on to regulatory maintenance. Text watchers
 * on the three SpinnerEditText fields recompute the continue button's enabled state. What is
 * required depends on whether specificationsLayout is visible. While it is hidden, continue opens
 * a save prompt; agreeing leads to a second dialog that reveals the specifications, and a later
 * press calls onAddCar. The view model's bitmap flow drives the car image and the photo button
 * icon.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.auto_selection.new_car

import android.app.Dialog
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentServiceCalculatorCarDataBinding
import ru.melrelix.android.presentation_mvvm.base.BasePickPhotoFragment
import ru.melrelix.android.view.SpinnerEditText

class ServiceCalculatorCarDataFragment :
    BasePickPhotoFragment<FragmentServiceCalculatorCarDataBinding, ServiceCalculatorCarDataViewModel>(
        FragmentServiceCalculatorCarDataBinding::inflate
    ) {

    /**
     * Obtained through a ViewModelProvider bound to this fragment, so the instance is shared with
     * anything else that asks this fragment's store for the same class.
     */
    override val viewModel: ServiceCalculatorCarDataViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[ServiceCalculatorCarDataViewModel::class.java]
    }

    private val args: ServiceCalculatorCarDataFragmentArgs by navArgs()


    /**
     * Both dialogs are built on first use and reused on later presses, so their views and click
     * listeners are set up only once.
     */
    private var saveCarDialog: Dialog? = null
    private var fillRequiredFieldsDialog: Dialog? = null

    override fun setupObservables(binding: FragmentServiceCalculatorCarDataBinding) {
        super.setupObservables(binding)
        // An empty VIN hides the line instead of formatting the template with an empty value.
        if (args.vin.isEmpty()) {
            binding.carVin.visibility = View.GONE
        } else {
            binding.carVin.text = String.format(resources.getString(R.string.vin_template), args.vin)
        }
        binding.carTitle.text = args.carTitle
        // An empty year leaves the field untouched, so the user has to pick one.
        if (args.year.isNotEmpty()) {
            binding.yearEdit.setText(args.year)
        }

        // This watcher looks only at mileage, while the checkers set up below also take the
        // visibility of the specifications into account.
        binding.mileageEdit.doAfterTextChanged {
            binding.btnContinue.isEnabled = binding.mileageEdit.isFilled()
        }

        setAddBtnEnabledChecker(binding.yearEdit, binding)
        setAddBtnEnabledChecker(binding.mileageEdit, binding)
        setAddBtnEnabledChecker(binding.ownershipEdit, binding)


        // Text that does not parse as an integer, including an empty field, leaves the view
        // model's previous mileage unchanged.
        binding.mileageEdit.doAfterTextChanged {
            binding.mileageEdit.text.toIntOrNull()?.let {
                viewModel.mileage = it
            }
        }

        binding.btnAddPhoto.setOnClickListener {
            pickPhotoOrDelete()
        }

        binding.btnContinue.setOnClickListener {
            // Visible specifications mean the user already agreed to add the car. Year and mileage
            // become null when they are not numeric, and ownerTypeId is null when no owner type
            // title matches the field text.
            if (binding.specificationsLayout.visibility == View.VISIBLE) {
                viewModel.onAddCar(
                    model = args.carTitle,
                    modelId = args.modelId,
                    year = binding.yearEdit.text.toIntOrNull(),
                    mileage = binding.mileageEdit.text.toIntOrNull(),
                    vin = args.vin.takeIf { it.isNotEmpty() },
                    ownerTypeId = viewModel.ownerTypes.value
                        ?.find { it.title == binding.ownershipEdit.text }?.id,
                )
            } else {
                showSaveCarDialog()
            }
        }

        // Entries with a null year are dropped, and each remaining option is paired with null.
        viewModel.years.observe(viewLifecycleOwner) {
            binding.yearEdit.setOptions(it.mapNotNull { year ->
                year.year?.let { yearS ->
                    yearS to null
                }
            })
        }

        viewModel.ownerTypes.observe(viewLifecycleOwner) {
            binding.ownershipEdit.setOptions(it.mapNotNull { ownerType ->
                ownerType.title?.let { ownerTypeName ->
                    ownerTypeName to null
                }
            })
        }

        // Collection runs in the view lifecycle's scope, so it stops when the view is destroyed
        // and does not reach a dead binding.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            viewModel.selectedBitmap.collect { bitmap ->
                if (bitmap == null) {
                    binding.carImg.setImageResource(R.drawable.ic_car_placeholder)
                    binding.btnAddPhoto.setImageResource(R.drawable.ic_photo_with_background)
                } else {
                    binding.btnAddPhoto.setImageResource(R.drawable.ic_edit)
                    binding.carImg.setImageBitmap(bitmap)
                }
            }
        }

    }

    /**
     * A photo change triggers no text watcher, so the button state is recomputed here. The
     * null-safe binding skips this when no view exists.
     */
    override fun onBitmapReady(bitmap: Bitmap?) {
        viewModel.onPhotoSelected(bitmap)
        binding?.let {
            it.btnContinue.isEnabled = isAllRequiredFieldFilled(it)
        }
    }

    private fun showSaveCarDialog() {
        if (saveCarDialog == null) {
            val dialogView = layoutInflater.inflate(R.layout.new_dialog_alert, null)
            saveCarDialog = AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setView(dialogView)
                .create()
            // The dialog texts are fixed strings rather than string resources.
            dialogView.findViewById<TextView>(R.id.title_tv).text = "Сохранить автомобиль?"
            dialogView.findViewById<TextView>(R.id.message_tv).text = "Мы можем добавить его в гараж"
            // Agreeing to save does not add the car yet; it opens the dialog that asks for the
            // missing data.
            dialogView.findViewById<TextView>(R.id.positive_btn).setOnClickListener {
                showFillRequiredFieldsDialog()
                saveCarDialog?.dismiss()
            }
            dialogView.findViewById<TextView>(R.id.negative_btn).setOnClickListener {
                saveCarDialog?.dismiss()
                viewModel.goToRegulatoryMaintenance()
            }

        }
        saveCarDialog?.show()
        // Set after show() so the custom layout's own background is visible instead of the default
        // window frame.
        saveCarDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun showFillRequiredFieldsDialog() {
        if (fillRequiredFieldsDialog == null) {
            val dialogView = layoutInflater.inflate(R.layout.new_dialog_alert, null)
            fillRequiredFieldsDialog = AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setView(dialogView)
                .create()

            dialogView.findViewById<TextView>(R.id.title_tv).text = "Добавление в гараж"
            dialogView.findViewById<TextView>(R.id.message_tv).text =
                "Для добавления автомобиля в гараж заполните недостающие данные"

            dialogView.findViewById<TextView>(R.id.positive_btn).text = "ОК"
            dialogView.findViewById<TextView>(R.id.positive_btn).setOnClickListener {
                // The button stays disabled until an edit to year, mileage or ownership passes the
                // full check, even if a year came from the args.
                binding?.btnContinue?.isEnabled = false
                binding?.specificationsLayout?.visibility = View.VISIBLE
                fillRequiredFieldsDialog?.dismiss()
            }
            dialogView.findViewById<TextView>(R.id.negative_btn).text = "Пропустить добавление"
            dialogView.findViewById<TextView>(R.id.negative_btn).setOnClickListener {
                fillRequiredFieldsDialog?.dismiss()
                viewModel.goToRegulatoryMaintenance()
            }
        }
        fillRequiredFieldsDialog?.show()
        fillRequiredFieldsDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun setAddBtnEnabledChecker(
        et: SpinnerEditText,
        binding: FragmentServiceCalculatorCarDataBinding
    ) {
        et.doAfterTextChanged {
            binding.btnContinue.isEnabled = isAllRequiredFieldFilled(binding)
        }
    }


    /**
     * For example, with the specifications hidden and mileage filled, the result is true whatever
     * the year and ownership hold. Once they are visible, an empty ownership field makes it false.
     */
    private fun isAllRequiredFieldFilled(binding: FragmentServiceCalculatorCarDataBinding) =
        if (binding.specificationsLayout.visibility == View.VISIBLE) {
            binding.ownershipEdit.isFilled() && binding.yearEdit.isFilled() && binding.mileageEdit.isFilled()
        } else {
            binding.mileageEdit.isFilled()
        }
}
