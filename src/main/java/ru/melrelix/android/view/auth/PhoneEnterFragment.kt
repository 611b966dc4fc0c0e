/*
 * Phone-number entry screen for sign-in. The fragment wires its views to a PhoneEnterPresenter and
 * draws whatever the presenter asks for through IPhoneEnterView. Each edit of the number field
 * goes into the presenter's enteredPhone. Country choices arrive from a PickCountryBottomSheet,
 * and the continue button calls checkPhone. The presenter answers through showNewLoading,
 * refreshPickedCountry, setContinueButtonEnabled and onCodeSend; onCodeSend forwards to the
 * callback given to newInstance.
 */
package ru.melrelix.android.view.auth

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.text.HtmlCompat

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter


import org.koin.android.ext.android.get

import ru.melrelix.android.R
import ru.melrelix.android.analytics.AnalyticHelper
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.library.apis.RegistrationApi
import ru.melrelix.android.presentation.auth.AuthMode
import ru.melrelix.android.presentation.auth.IPhoneEnterView
import ru.melrelix.android.presentation.auth.PhoneEnterPresenter
import ru.melrelix.android.view.base.BaseFragment

class PhoneEnterFragment : BaseFragment(), IPhoneEnterView {

    /**
     * Set by the binder's bind method, which casts the presenter it is given to
     * PhoneEnterPresenter.
     */
    @InjectPresenter
    lateinit var phoneEnterPresenter: PhoneEnterPresenter

    /**
     * Reached through the binder when a presenter must be made. A missing or non-AuthMode argument
     * falls back to AuthMode.ENTER, and the three dependencies come from the Koin container.
     */
    @ProvidePresenter
    fun providePresenter() = PhoneEnterPresenter(
        arguments?.getSerializable(authMode_KEY) as? AuthMode ?: AuthMode.ENTER,
        get<ProfileApi>(),
        get<RegistrationApi>(),
        get<AnalyticHelper>()
    )

    override fun getLayoutId() = R.layout.fragment_phone_enter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The mask goes on the field before the watcher below is attached. The watcher then
        // assigns the field's live Editable itself to enteredPhone after each change.
        phoneEnterPresenter.installMaskOnEditText(requireView().findViewById(R.id.phone_number_edit))
        requireView().findViewById<EditText>(R.id.phone_number_edit)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A null Editable leaves enteredPhone unchanged.
                    s?.let { phoneEnterPresenter.enteredPhone = it }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

        // Each tap builds a new sheet whose callback only sets pickedCountry. The flag and name
        // change later, when the presenter calls refreshPickedCountry.
        requireView().findViewById<LinearLayout>(R.id.choose_country_btn).setOnClickListener {
            PickCountryBottomSheet {
                phoneEnterPresenter.pickedCountry = it
            }.show(requireActivity().supportFragmentManager, "PickCountryBottomSheet")
        }
        requireView().findViewById<AppCompatButton>(R.id.continue_btn).setOnClickListener {
            phoneEnterPresenter.checkPhone()
        }

        // LinkMovementMethod makes the links parsed from the login_description HTML respond to
        // taps.
        requireView().findViewById<TextView>(R.id.hint_tv).movementMethod =
            LinkMovementMethod.getInstance()
        requireView().findViewById<TextView>(R.id.hint_tv).text =
            HtmlCompat.fromHtml(resources.getString(R.string.login_description), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    /**
     * This older loading hook does nothing; only showNewLoading changes the screen.
     */
    override fun showLoading(show: Boolean) = Unit
    /**
     * The label is squeezed to zero width with textScaleX instead of hiding the button, so the
     * button keeps its place while the loader shows. A scale of 1f restores the text.
     */
    override fun showNewLoading(show: Boolean) {
        if (show) {
            requireView().findViewById<ProgressBar>(R.id.loader).visibility = View.VISIBLE
            requireView().findViewById<AppCompatButton>(R.id.continue_btn).textScaleX = 0f
        } else {
            requireView().findViewById<ProgressBar>(R.id.loader).visibility = View.GONE
            requireView().findViewById<AppCompatButton>(R.id.continue_btn).textScaleX = 1f
        }
    }

    /**
     * Only RUS and BY have a flag and a name. Any other variant leaves the current ones as they
     * are.
     */
    override fun refreshPickedCountry(countryVariant: CountryVariant) {
        when (countryVariant) {
            CountryVariant.RUS -> {
                requireView().findViewById<ImageView>(R.id.img_flag)
                    .setImageResource(R.drawable.ic_flag_rus)
                requireView().findViewById<TextView>(R.id.country_name_tv).text =
                    resources.getString(R.string.country_rus)
            }
            CountryVariant.BY -> {
                requireView().findViewById<ImageView>(R.id.img_flag)
                    .setImageResource(R.drawable.ic_flag_by)
                requireView().findViewById<TextView>(R.id.country_name_tv).text =
                    resources.getString(R.string.country_by)
            }
            else -> {}
        }
    }

    override fun setContinueButtonEnabled(enabled: Boolean) {
        requireView().findViewById<AppCompatButton>(R.id.continue_btn).isEnabled = enabled
    }

    /**
     * Does nothing when no callback was set, as for an instance not made by newInstance.
     */
    override fun onCodeSend() {
        onCodeSendCallback?.invoke()
    }

    private var onCodeSendCallback: (() -> Unit)? = null

    companion object {

        /**
         * Written by newInstance and read by providePresenter, so both must use this same key.
         */
        const val authMode_KEY = "authMode"
        const val onCodeSendCallback_KEY = "onCodeSendCallback"

        /**
         * The mode travels in the arguments Bundle, so it is read back after the fragment is
         * recreated; the callback is kept on the instance.
         */
        fun newInstance(authMode: AuthMode, onCodeSendCallback: () -> Unit): PhoneEnterFragment {
            return PhoneEnterFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(authMode_KEY, authMode)
                }
                this.onCodeSendCallback = onCodeSendCallback
            }
        }
    }

}
