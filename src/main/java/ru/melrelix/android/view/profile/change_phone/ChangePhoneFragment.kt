/*
 * Screen where the user enters a phone number, either to set one or to change an existing one. A
 * mode read from the fragment arguments picks the texts shown and is also handed to the presenter.
 * A country code picker is linked to the phone field and checks the number. The receive-code
 * button passes the formatted full number to the presenter. Both the toolbar navigation and the
 * secondary button call the presenter's back. The picker's width sets the phone field's left
 * padding, which is measured again on each country change.
 */
package ru.melrelix.android.view.profile.change_phone

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.hbb20.CountryCodePicker
import org.koin.android.ext.android.get
import ru.melrelix.android.R
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.presentation.profile.change_phone.ChangePhonePresenter
import ru.melrelix.android.presentation.profile.change_phone.IChangePhoneView
import ru.melrelix.android.view.VerifiableEditText
import ru.melrelix.android.view.base.BaseFragment

class ChangePhoneFragment : BaseFragment(), IChangePhoneView {

    @InjectPresenter
    lateinit var changePhonePresenter: ChangePhonePresenter

    /**
     * The MVP library calls this through the binder to build the presenter. ProfileApi comes from
     * the Koin container, so Koin's get throws if no ProfileApi is registered there.
     */
    @ProvidePresenter
    fun providePresenter(): ChangePhonePresenter {
        val profileApi = get<ProfileApi>()
        return ChangePhonePresenter(profileApi)
    }

    companion object {
        const val MODE = "mode"

        /**
         * The mode is stored as a Serializable under MODE. A fragment created without this method
         * has no arguments and falls back to SET_PHONE in onViewCreated.
         */
        fun newInstance(mode: IChangePhoneView.Mode): ChangePhoneFragment {
            val bundle = Bundle()
            bundle.putSerializable(MODE, mode)
            return ChangePhoneFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_change_phone

    /**
     * Left empty, so this screen shows no loading state while the presenter works.
     */
    override fun showLoading(show: Boolean) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null arguments and a missing key both give SET_PHONE. The cast fails only if MODE holds
        // a value of another type.
        val mode = arguments?.getSerializable(MODE) as IChangePhoneView.Mode?
            ?: IChangePhoneView.Mode.SET_PHONE
        // Only CHANGE_PHONE hides the extra hint and labels the secondary button Back. Every other
        // mode shows that hint and labels the button Skip.
        if (mode == IChangePhoneView.Mode.CHANGE_PHONE) {
            requireView().findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.change_phone_number_label)
            requireView().findViewById<TextView>(R.id.hint_tv).setText(R.string.change_phone_hint)
            requireView().findViewById<TextView>(R.id.back_btn).setText(R.string.back)
            requireView().findViewById<TextView>(R.id.arigato_hint_tv).visibility = View.GONE
        } else {
            requireView().findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.arigato_label)
            requireView().findViewById<TextView>(R.id.hint_tv).setText(R.string.phone_number)
            requireView().findViewById<TextView>(R.id.back_btn).setText(R.string.skip)
            requireView().findViewById<TextView>(R.id.arigato_hint_tv).visibility = View.VISIBLE
        }

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            changePhonePresenter.back()
        }

        // The presenter gets its mode here, after the presenter field is bound and before any
        // button can be tapped.
        changePhonePresenter.mode = mode
        // Linking the picker to the inner EditText of the phone field lets the picker read the
        // typed digits. That is what makes isValidFullNumber and formattedFullNumber below reflect
        // the user's input.
        requireView().findViewById<CountryCodePicker>(R.id.ccp)
            .registerCarrierNumberEditText(requireView().findViewById<VerifiableEditText>(R.id.phone_et).editText as EditText)

        // The padding is measured now and again on every country change, since the picker's width
        // can change with the code it shows.
        measurePhonePadding()

        requireView().findViewById<CountryCodePicker>(R.id.ccp).setOnCountryChangeListener {
            measurePhonePadding()
        }

        requireView().findViewById<TextView>(R.id.back_btn).setOnClickListener {
            changePhonePresenter.back()
        }

        requireView().findViewById<Button>(R.id.receive_code_btn).setOnClickListener {
            // An invalid number never reaches the presenter and only shows an error message. A
            // valid number is sent as the picker's formatted full number, which includes the
            // country code.
            if (requireView().findViewById<CountryCodePicker>(R.id.ccp).isValidFullNumber) {
                val phone =
                    requireView().findViewById<CountryCodePicker>(R.id.ccp).formattedFullNumber
                changePhonePresenter.receiveCode(phone)
            } else {
                showMessage(getString(R.string.error_invalid_phone))
            }
        }
    }

    // Once laid out, pads the phone input by the country picker's width
    private fun measurePhonePadding() {
        // The measurement waits for a global layout pass, because before layout the picker's width
        // can still be zero.
        requireView().findViewById<CountryCodePicker>(R.id.ccp)
            .viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself on its first call, so each measurePhonePadding
                    // call sets the padding once. Without this it would fire on every later layout
                    // pass, and listeners would pile up with each country change.
                    requireView().findViewById<CountryCodePicker>(R.id.ccp)
                        .viewTreeObserver.removeOnGlobalLayoutListener(this)
                    requireView().findViewById<VerifiableEditText>(R.id.phone_et).updatePadding(
                        left = requireView().findViewById<CountryCodePicker>(R.id.ccp).width
                    )
                }
            })
    }
}
