/*
 * Collects a booking's contact details, prefilled from the stored user profile each time the
 * screen resumes. Every text change re-checks all four fields to enable or disable the continue
 * button. Pressing continue compares the form with the stored profile and either offers to save
 * the changes or goes straight on. Going on records an analytic event, publishes the four field
 * texts as Koin properties and navigates to the confirmation screen. The view model's
 * needGoToConfirmation event starts the same navigation.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.contacts

import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import org.koin.android.ext.android.inject
import org.koin.android.ext.android.setProperty
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.UserData
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.databinding.FragmentContactsBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.view.SpinnerEditText

class ContactsFragment : BaseNavFragment<FragmentContactsBinding, ContactsViewModel>(FragmentContactsBinding::inflate) {

    override val viewModel by lazy { ViewModelProvider(this, defaultViewModelProviderFactory)[ContactsViewModel::class.java] }
    private val prefs by inject<UserPreferences>()
    private var saveUserInfoDialog: Dialog? = null

    /**
     * Refills all four fields from the stored profile on every resume.
     */
    override fun onResume() {
        super.onResume()

        val profile: UserData = prefs.userProfile
        binding?.apply {
            nameEdit.setText(profile.name.toString())
            surnameEdit.setText(profile.surname.toString())
            phoneEdit.setText(profile.phone.toString())
            emailEdit.setText(profile.email.toString())
        }
    }

    override fun setupObservables(binding: FragmentContactsBinding) {
        super.setupObservables(binding)

        binding.nameEdit.setResolvingContinueButtonOnTextChanged()
        binding.surnameEdit.setResolvingContinueButtonOnTextChanged()
        binding.phoneEdit.setResolvingContinueButtonOnTextChanged()
        binding.emailEdit.setResolvingContinueButtonOnTextChanged()

        binding.btnContinue.setOnClickListener {
            if (binding.isUserInfoChanged()) {
                showSaveUserInfoDialog()
            } else {
                goToConfirmation()
            }
        }

        // The observer is bound to the view lifecycle, so it stops when the view is destroyed; it
        // navigates only when the event carries true.
        viewModel.needGoToConfirmation.observe(viewLifecycleOwner) { event ->
            if (event.value == true) {
                goToConfirmation()
            }
        }
    }

    /**
     * Whichever field changes, the button state is recomputed from all four fields, so it reflects
     * the whole form rather than the field just edited.
     */
    private fun SpinnerEditText.setResolvingContinueButtonOnTextChanged() {
        doAfterTextChanged {
            binding?.btnContinue?.isEnabled = isAllFieldsFilled()
        }
    }

    private fun isAllFieldsFilled() =
        binding.run {
            // Because run is inline, this return exits isAllFieldsFilled itself, giving false
            // while the view is destroyed.
            this ?: return false
            nameEdit.isFilled()
                && surnameEdit.isFilled()
                && phoneEdit.isFilled()
                && emailEdit.isFilled()
        }

    private fun showSaveUserInfoDialog() {
        // The dialog is built once and cached, and later calls only show it again. Its click
        // listeners read the binding when clicked, so they always see the current field text.
        if (saveUserInfoDialog == null) {
            val layout = layoutInflater.inflate(R.layout.new_dialog_alert, null)
            // create main dialog
            saveUserInfoDialog = AlertDialog.Builder(requireContext())
                .setCancelable(false)
                .setView(layout)
                .create()
            layout.findViewById<TextView>(R.id.title_tv)
                .setText("Сохранить указанные данные в профиле?")
            layout.findViewById<TextView>(R.id.message_tv).visibility = View.GONE
            layout.findViewById<TextView>(R.id.positive_btn).text = "Сохранить"
            layout.findViewById<TextView>(R.id.positive_btn).setOnClickListener {
                val name = binding?.nameEdit?.text
                val surname = binding?.surnameEdit?.text
                val email = binding?.emailEdit?.text

                // Saving requires a non-empty name, surname and email. The phone is neither
                // checked nor saved. If any of the three is empty, the click does nothing and the
                // dialog stays open.
                if (name.isNullOrEmpty() || surname.isNullOrEmpty() || email.isNullOrEmpty())
                    return@setOnClickListener

                viewModel.updateUserInfo(name, surname, email)
                saveUserInfoDialog?.dismiss()
            }
            // Declining skips the save and navigates with the form's values as they are.
            layout.findViewById<TextView>(R.id.negative_btn).setOnClickListener {
                goToConfirmation()
                saveUserInfoDialog?.dismiss()
            }
        }
        saveUserInfoDialog?.show()
        // The transparent background is applied after show, so only the inflated layout's own
        // background is visible.
        saveUserInfoDialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun goToConfirmation() {
        viewModel.trackAnalyticEvent("SERVICERECORD_CONTACTDETAILS")

        // Each field's text is published under its key. When the binding or the text is null, an
        // empty string is stored instead, so all four keys are always set before navigating.
        binding?.nameEdit?.text?.apply { setProperty("CONTACT_NAME_KEY", this) } ?: setProperty(
            "CONTACT_NAME_KEY",
            ""
        )
        binding?.surnameEdit?.text?.apply { setProperty("CONTACT_SURNAME_KEY", this) } ?: setProperty(
            "CONTACT_SURNAME_KEY",
            ""
        )
        binding?.phoneEdit?.text?.apply { setProperty("CONTACT_PHONE_KEY", this) } ?: setProperty(
            "CONTACT_PHONE_KEY",
            ""
        )
        binding?.emailEdit?.text?.apply { setProperty("CONTACT_EMAIL_KEY", this) } ?: setProperty(
            "CONTACT_EMAIL_KEY",
            ""
        )

        val action = ContactsFragmentDirections.actionContactsFragmentToAutoServiceConfirmationFragment()
        viewModel.navigate(navDirections = action)
    }

    /**
     * Only the name, surname and email are compared, so a phone-only edit goes straight to
     * confirmation without the save prompt.
     */
    private fun FragmentContactsBinding.isUserInfoChanged(): Boolean {
        val profile = prefs.userProfile
        return profile.name != nameEdit.text ||
                profile.surname != surnameEdit.text ||
                profile.email != emailEdit.text
    }
}
