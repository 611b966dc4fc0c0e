/*
 * Collects the confirmation code in the phone auth flow and passes it to a presenter, which drives
 * the resend button, the loader and the error message through the view interface. The presenter is
 * built from the auth mode in the arguments plus four Koin dependencies. The navigation callback
 * comes in through newInstance and runs when the presenter reports a successful confirmation.
 */
package ru.melrelix.android.view.auth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.content.res.ResourcesCompat

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter


import kotlinx.android.synthetic.main.fragment_code_enter.*

import org.koin.android.ext.android.getKoin

import ru.melrelix.android.R
import ru.melrelix.android.presentation.auth.AuthMode
import ru.melrelix.android.presentation.auth.CodeEnterPresenter
import ru.melrelix.android.presentation.auth.ICodeEnterView
import ru.melrelix.android.view.base.BaseFragment

class CodeEnterFragment : BaseFragment(), ICodeEnterView {

    /**
     * Assigned by the generated binder's bind with the instance from providePresenter. Because it
     * is lateinit, reading it before then throws.
     */
    @InjectPresenter
    lateinit var codeEnterPresenter: CodeEnterPresenter

    companion object {
        const val authMode_KEY = "authMode_KEY"
        const val navigationCallback_KEY = "navigationCallback_KEY"
        /**
         * Only the mode goes into the arguments bundle. The lambda cannot go there, so it is held
         * in a field on this instance.
         */
        fun newInstance(authMode: AuthMode, navigationCallback: () -> Unit) = CodeEnterFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable(authMode_KEY, authMode)
            arguments = bundle
            this.navigationCallback = navigationCallback
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_code_enter

    @ProvidePresenter
    fun providePresenter(): CodeEnterPresenter {
        // A missing or non-AuthMode argument falls back to ENTER, for example when the fragment
        // was created without newInstance.
        val authMode = arguments?.getSerializable(authMode_KEY) as? AuthMode ?: AuthMode.ENTER
        // Each getKoin().get() resolves its type from the matching CodeEnterPresenter constructor
        // parameter, in order.
        return CodeEnterPresenter(
            authMode,
            getKoin().get(),
            getKoin().get(),
            getKoin().get(),
            getKoin().get()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only afterTextChanged does any work. After every edit, including deletions, the current
        // Editable is handed to enteredCode, so the presenter sees each intermediate value.
        code_et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is skipped, and enteredCode keeps its previous value.
                s?.let { codeEnterPresenter.enteredCode = it }
            }

        })
        // The button is disabled at once after the resend request, so repeated taps cannot fire
        // again. It stays disabled until setSendCodeButtonEnabled(true) is called.
        resend_code_btn.setOnClickListener {
            codeEnterPresenter.resendCode()
            setSendCodeButtonEnabled(false)
        }
    }

    /**
     * Left empty; loading is shown only through showNewLoading.
     */
    override fun showLoading(show: Boolean) {
    }

    override fun showNewLoading(show: Boolean) {
        if (show) {
            loader_view.visibility = View.VISIBLE
            // A textScaleX of 0 squeezes the label to zero width without changing its text, and 1
            // restores normal width.
            resend_code_btn.textScaleX = 0f
        } else {
            loader_view.visibility = View.GONE
            resend_code_btn.textScaleX = 1f
        }
    }

    override fun setSendCodeButtonText(text: String?) {
        resend_code_btn.text = text
    }

    override fun setSendCodeButtonEnabled(enabled: Boolean) {
        resend_code_btn.isEnabled = enabled
    }

    /**
     * Nothing in this class hides the error line or restores the message, so the error state stays
     * until the view is recreated.
     */
    override fun onErrorCode() {
        error_line.visibility = View.VISIBLE
        message_tv.text = resources.getString(R.string.error_code_from_message)
        message_tv.setTextColor(ResourcesCompat.getColor(resources, R.color.colorRed, null))
    }

    override fun onSuccessConfirmation() {
        // The callback is kept on the instance, so it is null and nothing happens if
        // newInstance was not used.
        navigationCallback?.invoke()
    }

    private var navigationCallback: (() -> Unit)? = null
}
