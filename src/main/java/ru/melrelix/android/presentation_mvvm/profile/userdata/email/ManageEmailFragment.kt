/*
 * Screen for adding an email or changing the existing one, backed by ManageEmailViewModel.
 * setupObservables reads the stored profile email to choose the title and prefill the field. It
 * enables the send button only while the field is filled and passes the typed text to changeEmail.
 * showLoading swaps the button label for a loader while a request is in progress.
 */
package ru.melrelix.android.presentation_mvvm.profile.userdata.email

import android.view.View
import androidx.lifecycle.ViewModelProvider

import org.koin.android.ext.android.inject

import ru.melrelix.android.R
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.databinding.FragmentManageEmailBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment

class ManageEmailFragment :
    BaseNavFragment<FragmentManageEmailBinding, ManageEmailViewModel>(FragmentManageEmailBinding::inflate) {

    override val viewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[ManageEmailViewModel::class.java]
    }

    private val prefs by inject<UserPreferences>()

    override fun setupObservables(binding: FragmentManageEmailBinding) {
        super.setupObservables(binding)
        binding.emailEdit.doAfterTextChanged {
            binding.btnSendCode.isEnabled = binding.emailEdit.isFilled()
        }
        // A null or empty stored email selects the adding title. Only an existing email is shown
        // as the changing title with the field prefilled.
        val email = prefs.userProfile.email
        if (email.isNullOrEmpty()) {
            binding.titleTv.text = resources.getString(R.string.adding_email)
        } else {
            binding.titleTv.text = resources.getString(R.string.changing_email)
            binding.emailEdit.setText(email)
        }
        binding.btnSendCode.setOnClickListener {
            viewModel.trackAnalyticEvent("PROFILE_EMAILCHANGE_SENDCONFIRMCODE")
            viewModel.changeEmail(binding.emailEdit.text)
        }
        binding.btnBack.setOnClickListener {
            viewModel.navigateBack()
        }
    }

    override fun showLoading(show: Boolean, binding: FragmentManageEmailBinding) {
        super.showLoading(show, binding)
        if (show) {
            // The button is disabled while loading so the code cannot be requested twice at once.
            binding.btnSendCode.isEnabled = false
            binding.loaderView.root.visibility = View.VISIBLE
            // A horizontal text scale of zero hides the label without changing its text, and the
            // else branch restores it with a scale of 1.
            binding.btnSendCode.textScaleX = 0f
        } else {
            binding.loaderView.root.visibility = View.GONE
            binding.btnSendCode.textScaleX = 1f
        }
    }

}
