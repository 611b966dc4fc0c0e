/*
 * Screen for adding a car by VIN. The view model is asked for data up front, the continue button
 * is enabled only while the typed text is a valid VIN, and a tap sends that text to the view model
 * for lookup. When the view model reports a failed lookup, a reusable dialog lets the user go on
 * with the unconfirmed VIN or cancel. While loading, the button is disabled and its label hidden;
 * afterwards its enabled state is worked out again from the current text.
 */
package ru.melrelix.android.presentation_mvvm.garage.add

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import java.util.regex.Pattern
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentAddingCarBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment

class AddingCarFragment : BaseNavFragment<FragmentAddingCarBinding, AddingCarViewModel>(FragmentAddingCarBinding::inflate) {
    override val viewModel: AddingCarViewModel by lazy { ViewModelProvider(this, defaultViewModelProviderFactory)[AddingCarViewModel::class.java] }

    private var findByVinErrorDialog: Dialog? = null

    /**
     * matches() needs the whole text to fit, so exactly 17 digits or uppercase Latin letters: 16
     * characters or any lowercase letter keep the button disabled.
     */
    private val vinPattern: Pattern = Pattern.compile("[0-9A-Z]{17}")

    override fun setupObservables(binding: FragmentAddingCarBinding) {
        super.setupObservables(binding)

        viewModel.getAddData()
        binding.vinEdit.doAfterTextChanged { resolveContinueBtnEnable() }

        binding.haveNotVinBtn.setOnClickListener { viewModel.onHaveNotVinClicked() }
        binding.continueBtn.setOnClickListener { viewModel.findVin(binding.vinEdit.text) }
        binding.btnBack.setOnClickListener { viewModel.onButtonBackClicked() }

        with(viewModel) {
            onFindByVinError.observe(viewLifecycleOwner) {
                // Only a true value shows the dialog; false or null is ignored.
                if (it.value == true) showFindByVinErrorDialog()
            }
        }
    }

    override fun showLoading(show: Boolean, binding: FragmentAddingCarBinding) {
        super.showLoading(show, binding)
        if (show) {
            binding.continueBtn.isEnabled = false
            binding.loaderView.root.visibility = View.VISIBLE
            binding.continueBtn.textScaleX = 0f
        } else {
            binding.loaderView.root.visibility = View.GONE
            binding.continueBtn.textScaleX = 1f
            // Recomputed instead of set to true, so text that is not a valid VIN keeps the button
            // disabled after loading.
            resolveContinueBtnEnable()
        }
    }

    private fun showFindByVinErrorDialog() {
        // Built once and reused, so later errors only show the same dialog again.
        if (findByVinErrorDialog == null) {
            val view = layoutInflater.inflate(R.layout.new_dialog_alert, null)
            findByVinErrorDialog =
                AlertDialog.Builder(requireContext()).setCancelable(false).setView(view).create()
            view.findViewById<TextView>(R.id.title_tv).text =
                "Для добавления автомобиля укажите модель и год"
            view.findViewById<TextView>(R.id.message_tv).visibility = View.GONE
            view.findViewById<TextView>(R.id.positive_btn).text = "Продолжить"
            view.findViewById<TextView>(R.id.positive_btn).setOnClickListener {
                viewModel.continueWithUnconfirmedVin()
                findByVinErrorDialog?.dismiss()
            }
            view.findViewById<TextView>(R.id.negative_btn).text = "Отмена"
            view.findViewById<TextView>(R.id.negative_btn).setOnClickListener { findByVinErrorDialog?.dismiss() }
        }
        findByVinErrorDialog?.show()
        findByVinErrorDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun resolveContinueBtnEnable() {
        // A null binding or text is treated as empty, which fails the pattern.
        binding?.continueBtn?.isEnabled = vinPattern.matcher(binding?.vinEdit?.text ?: "").matches()
    }
}
