/*
 * Shows a code-entry screen that asks the view model to apply the number of Arigato points passed
 * as a navigation argument, then lets the user type the confirmation code and resend it after a
 * countdown. setupObservables sends the first request, wires the back button, code field and
 * resend button, and reacts to the view model's confirmation result. The countdown timer is shared
 * state: it is started on resume and on resend, and cancelled on pause and on success. A
 * successful confirmation refreshes the activity-scoped shop cart and navigates back, while a
 * failure shows an error line and a red message.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.shopping_cart

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import ru.melrelix.android.R
import ru.melrelix.android.databinding.FragmentArigatoPointsConfirmationBinding
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment
import ru.melrelix.android.presentation_mvvm.online_shop.OnlineShopGlobalViewModel

class ArigatoPointsConfirmationFragment :
    BaseNavFragment<FragmentArigatoPointsConfirmationBinding, ArigatoPointsConfirmationViewModel>(
        FragmentArigatoPointsConfirmationBinding::inflate
    ) {

    override val viewModel: ArigatoPointsConfirmationViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[ArigatoPointsConfirmationViewModel::class.java]
    }

    /**
     * Scoped to the host activity, so the cart refresh below reaches the same instance that other
     * fragments of that activity get.
     */
    private val onlineShopGlobalViewModel: OnlineShopGlobalViewModel by activityViewModels()

    private val args: ArigatoPointsConfirmationFragmentArgs by navArgs()

    // Counts down the wait before the code may be resent
    private val timer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            // Whole seconds left are truncated, so 59,500 ms shows as 59.
            setSendCodeButtonText(String.format(resources.getString(R.string.resend_pin_message), (millisUntilFinished / 1000).toInt()))
        }

        override fun onFinish() {
            setSendCodeButtonText(resources.getString(R.string.resend_now_message))
            setSendCodeButtonEnabled(true)
        }

    }

    override fun setupObservables(binding: FragmentArigatoPointsConfirmationBinding) {
        super.setupObservables(binding)

        // The first request goes out as soon as observers are set up, without any user action.
        sendRequestApplyArigatoPoints()

        binding.btnBack.setOnClickListener {
            viewModel.navigateBack()
        }

        binding.viewCodeEnter.codeEt.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null) {
                    // Null edits are skipped, so the view model keeps the last non-null text.
                    viewModel.enteredCode = s
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding.viewCodeEnter.resendCodeBtn.setOnClickListener {
            sendRequestApplyArigatoPoints()
            // The button stays disabled until the timer's onFinish re-enables it, so the user
            // cannot resend during the 60-second wait.
            setSendCodeButtonEnabled(false)
            timer.start()
        }

        viewModel.confirmApplyArigatoPointsResult.observe(viewLifecycleOwner) { isResultSuccess ->
            if (isResultSuccess) {
                onlineShopGlobalViewModel.refreshCart()
                // Cancelling stops onTick from writing button text after the screen closes.
                timer.cancel()
                viewModel.navigateBack()
            } else {
                binding.viewCodeEnter.errorLine.visibility = View.VISIBLE
                binding.viewCodeEnter.messageTv.text = resources.getString(R.string.error_code_from_message)
                binding.viewCodeEnter.messageTv.setTextColor(ResourcesCompat.getColor(resources, R.color.colorRed, null))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Starting from resume means the countdown begins again at 60 seconds after every pause,
        // rather than continuing where it stopped.
        timer.start()
    }

    override fun onPause() {
        super.onPause()
        timer.cancel()
    }

    private fun sendRequestApplyArigatoPoints() {
        // A value of zero or less sends nothing and leaves the screen at once.
        if (args.applicableArigatoPointsValue > 0) {
            viewModel.sendRequestApplyArigatoPoints(args.applicableArigatoPointsValue)
        } else {
            viewModel.navigateBack()
        }
    }

    private fun setSendCodeButtonEnabled(isEnable: Boolean) {
        // The null-checked chain does nothing when binding is null.
        binding?.viewCodeEnter?.resendCodeBtn?.isEnabled = isEnable
    }

    private fun setSendCodeButtonText(text: String) {
        binding?.viewCodeEnter?.resendCodeBtn?.text = text
    }

}
