/*
 * Collects name, surname, phone and email for a service calculator record, refilling the fields
 * from the stored user profile on every resume. After each text change, the Continue button is
 * enabled only while all four fields are filled. On Continue, a name, surname or email that
 * differs from the profile opens a dialog asking whether to save it to the profile; otherwise the
 * record request is sent at once. The view model's needSendRecordRequest event also sends the
 * request when its value is true.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.contacts

import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider

import org.koin.android.ext.android.inject

import ru.melrelix.android.R
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.databinding.FragmentServiceCalculatorContactsBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.view.SpinnerEditText

class ServiceCalculatorContactsFragment :
    BaseNavFragment<FragmentServiceCalculatorContactsBinding,
            ServiceCalculatorContactsViewModel>(FragmentServiceCalculatorContactsBinding::inflate) {

    /**
     * Created on first access, scoped to this fragment through the default factory.
     */
    override val viewModel: ServiceCalculatorContactsViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[ServiceCalculatorContactsViewModel::class.java]
    }
    private val prefs: UserPreferences by inject()
    /**
     * Stays null until the first time it is shown, then the same dialog is reused on later clicks.
     */
    private var saveUserInfoDialog: Dialog? = null

    override fun setupObservables(binding: FragmentServiceCalculatorContactsBinding) {
        super.setupObservables(binding)
        binding.nameEdit.setResolvingContinueButtonOnTextChanged()
        binding.surnameEdit.setResolvingContinueButtonOnTextChanged()
        binding.phoneEdit.setResolvingContinueButtonOnTextChanged()
        binding.emailEdit.setResolvingContinueButtonOnTextChanged()
        binding.btnContinue.setOnClickListener {
            when (isUserInfoChanged(binding)) {
                true -> showSaveUserInfoDialog()
                false -> sendRecordRequest()
            }
        }
        viewModel.needSendRecordRequest.observe(viewLifecycleOwner) { event ->
            if (event.value == true) {
                sendRecordRequest()
            }
        }
    }

    /**
     * Runs on every resume, so text edited before the fragment paused is replaced by the stored
     * profile values.
     */
    override fun onResume() {
        super.onResume()
        val userProfile = prefs.getUserProfile()
        binding?.nameEdit?.setText(userProfile.name.toString())
        binding?.surnameEdit?.setText(userProfile.surname.toString())
        binding?.phoneEdit?.setText(userProfile.phone.toString())
        binding?.emailEdit?.setText(userProfile.email.toString())
    }

    /**
     * Lets all four fields share one listener that recomputes the Continue button state.
     */
    private fun SpinnerEditText.setResolvingContinueButtonOnTextChanged() {
        doAfterTextChanged {
            binding?.btnContinue?.isEnabled = isAllFieldsFilled()
        }
    }

    private fun isAllFieldsFilled(): Boolean {
        // Each elvis returns false while the binding is gone, for example after the view is
        // destroyed.
        val nameNotBlank = binding?.nameEdit?.isFilled() ?: return false
        val surnameNotBlank = binding?.surnameEdit?.isFilled() ?: return false
        val phoneNotBlank = binding?.phoneEdit?.isFilled() ?: return false
        val emailNotBlank = binding?.emailEdit?.isFilled() ?: return false
        return nameNotBlank && surnameNotBlank && phoneNotBlank && emailNotBlank
    }

    // Asks whether the entered contacts should be saved to the user profile
    private fun showSaveUserInfoDialog() {
        // The view and listeners are built once, so the handlers read the current binding text at
        // click time.
        if (saveUserInfoDialog == null) {
            val view = layoutInflater.inflate(R.layout.new_dialog_alert, null)

            saveUserInfoDialog = AlertDialog.Builder(requireContext()).setCancelable(false).setView(view).create()

            view.findViewById<TextView>(R.id.title_tv).text = "Сохранить указанные данные в профиле?"
            view.findViewById<TextView>(R.id.message_tv).visibility = View.GONE
            view.findViewById<TextView>(R.id.positive_btn).text = "Сохранить"
            view.findViewById<TextView>(R.id.positive_btn).setOnClickListener {
                val name = binding?.nameEdit?.text
                val surname = binding?.surnameEdit?.text
                val email = binding?.emailEdit?.text
                // If name, surname or email is empty, the click does nothing and the dialog stays
                // open. Saving does not send the request itself here.
                if (!name.isNullOrEmpty() && !surname.isNullOrEmpty() && !email.isNullOrEmpty()) {
                    viewModel.updateUserInfo(name, surname, email)
                    saveUserInfoDialog?.dismiss()
                }
            }
            // Declining sends the record with the entered values and leaves the profile unchanged.
            view.findViewById<TextView>(R.id.negative_btn).setOnClickListener {
                sendRecordRequest()
                saveUserInfoDialog?.dismiss()
            }
        }
        saveUserInfoDialog?.show()
        // Applied after each show, so the inflated layout is drawn without the default dialog
        // background.
        saveUserInfoDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun sendRecordRequest() {
        // A missing binding sends empty strings rather than skipping the call.
        viewModel.sendRecordRequest(
            binding?.nameEdit?.text ?: "",
            binding?.surnameEdit?.text ?: "",
            binding?.phoneEdit?.text ?: "",
            binding?.emailEdit?.text ?: ""
        )
    }

    private fun isUserInfoChanged(binding: FragmentServiceCalculatorContactsBinding): Boolean {
        val userProfile = prefs.getUserProfile()
        // Phone is not compared. For example, profile surname "Ivanov" against a field holding
        // "Petrov" returns true and shows the dialog, even when the name and email match.
        return userProfile.name != binding.nameEdit.text
                || userProfile.surname != binding.surnameEdit.text
                || userProfile.email != binding.emailEdit.text
    }
}
