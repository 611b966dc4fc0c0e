/*
 * Screen for entering the code that confirms an email. The title says adding or changing depending
 * on whether the stored profile already has an email. The confirm button is enabled only while the
 * code field reports it is filled. A click logs an analytics event and passes the code to the view
 * model, whose loading state then drives showLoading.
 */
package ru.melrelix.android.presentation_mvvm.profile.userdata.email

import android.view.View
import androidx.lifecycle.ViewModelProvider

import org.koin.android.ext.android.inject

import ru.melrelix.android.R
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.databinding.FragmentConfirmEmailBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment

class ConfirmEmailFragment : BaseNavFragment<FragmentConfirmEmailBinding, ConfirmEmailViewModel>(
    FragmentConfirmEmailBinding::inflate) {

    override val viewModel: ConfirmEmailViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[ConfirmEmailViewModel::class.java]
    }

    private val prefs: UserPreferences by inject()

    override fun setupObservables(binding: FragmentConfirmEmailBinding) {
        super.setupObservables(binding)

        // A null or empty stored email means none is set yet, so the adding title is shown.
        if (prefs.getUserProfile().email.isNullOrEmpty()) {
            binding.titleTv.text = resources.getString(R.string.adding_email)
        } else {
            binding.titleTv.text = resources.getString(R.string.changing_email)
        }

        binding.codeEdit.doAfterTextChanged {
            binding.btnConfirmEmail.isEnabled = binding.codeEdit.isFilled()
        }

        binding.btnConfirmEmail.setOnClickListener {
            viewModel.trackAnalyticEvent("PROFILE_EMAILCHANGE_CONFIRMOVER")
            viewModel.confirmEmail(binding.codeEdit.text)
        }

        binding.btnBack.setOnClickListener { viewModel.navigateBack() }
    }

    override fun showLoading(show: Boolean, binding: FragmentConfirmEmailBinding) {
        super.showLoading(show, binding)
        if (show) {
            binding.btnConfirmEmail.isEnabled = false
            binding.loaderView.root.visibility = View.VISIBLE
            // Scaling the text to zero hides the label while the loader is shown, keeping the
            // button's size.
            binding.btnConfirmEmail.textScaleX = 0F
        } else {
            binding.loaderView.root.visibility = View.GONE
            binding.btnConfirmEmail.textScaleX = 1F
        }
    }
}
