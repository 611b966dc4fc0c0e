/*
 * Shows a form for checking a vehicle VIN along with the user's name, surname, email and phone.
 * The Check button is enabled only while checkFields passes, and a click sends the field values to
 * VinPresenter. The presenter calls back through the IVinView methods to fill the form, toggle the
 * progress bar and deliver the result. setVinData stores the result as a Koin property and then
 * opens a result screen through the Cicerone router.
 */
package ru.melrelix.android.view.vin

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.github.terrakok.cicerone.Router
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import org.koin.android.ext.android.get
import org.koin.android.ext.android.setProperty
import ru.melrelix.android.NoResultDetail
import ru.melrelix.android.R
import ru.melrelix.android.VinResultDetail
import ru.melrelix.android.data.domain.UserData
import ru.melrelix.android.data.domain.Vin
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.inject
import ru.melrelix.android.presentation.vin.IVinView
import ru.melrelix.android.presentation.vin.VinPresenter
import ru.melrelix.android.utils.AfterTextChangedWatcher
import ru.melrelix.android.utils.hideKeyboard
import ru.melrelix.android.view.base.BaseFragment
import ru.melrelix.android.widget.mask.MaskEditText
import ru.melrelix.android.widget.mask.vin.VinFilter
import java.util.regex.Pattern

class VinFragment : BaseFragment(), IVinView {

    @InjectPresenter
    lateinit var vinPresenter: VinPresenter

    /**
     * Resolved lazily through the project's inject helper, and used only when navigating from
     * setVinData.
     */
    protected val router by inject<Router>()

    companion object {
        const val VIN = "vin"
    }

    // A VIN is exactly 17 digits or capital letters
    private val vinPattern = Pattern.compile("[0-9A-Z]{17}")

    /**
     * Both branches store the Vin under the Koin property "VIN" before navigating, so the next
     * screen can read it. An empty campaign list opens NoResultDetail. Otherwise "GARAGE" is also
     * set to false and VinResultDetail is opened.
     */
    override fun setVinData(vin: Vin) {

        if (vin.campaign.isEmpty()){
            setProperty("VIN",vin)
            router.navigateTo(NoResultDetail)
        }else{
            setProperty("VIN",vin)
            setProperty("GARAGE",false)

            router.navigateTo(VinResultDetail)
        }
    }

    override fun showLoading(show: Boolean) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        requireView().findViewById<ProgressBar>(R.id.prog).visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Moxy reaches this through the binder's providePresenter. Both dependencies are fetched from
     * Koin with get.
     */
    @ProvidePresenter
    fun providePresenter(): VinPresenter =
        VinPresenter(get<IRemoteDataRepo>(), get<UserPreferences>())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            vinPresenter.back()
        }
        // The VIN filter is attached before the watchers, so the watchers see text that has
        // already been filtered.
        VinFilter.applyToEditText(requireView().findViewById<TextInputEditText>(R.id.vin_value))
        // Only the VIN, name and surname fields get watchers, so edits to email or phone never
        // change the button state.
        requireView().findViewById<TextInputEditText>(R.id.vin_value).addTextChangedListener(AfterTextChangedWatcher {
            requireView().findViewById<MaterialButton>(R.id.bnCheck).isEnabled = checkFields()
        })
        requireView().findViewById<TextInputEditText>(R.id.name_value).addTextChangedListener(AfterTextChangedWatcher {
            requireView().findViewById<MaterialButton>(R.id.bnCheck).isEnabled = checkFields()
        })
        requireView().findViewById<TextInputEditText>(R.id.surname_value).addTextChangedListener(AfterTextChangedWatcher {
            requireView().findViewById<MaterialButton>(R.id.bnCheck).isEnabled = checkFields()
        })
        requireView().findViewById<MaterialButton>(R.id.bnCheck)!!.apply {
            setOnClickListener {
                hideKeyboard()
                // The fields are re-checked on click, so a stale enabled state cannot submit
                // invalid input.
                if (checkFields()){
                    val vin = requireView().findViewById<TextInputEditText>(R.id.vin_value)!!.text.toString()
                    val name = requireView().findViewById<TextInputEditText>(R.id.name_value).text.toString()
                    val surname = requireView().findViewById<TextInputEditText>(R.id.surname_value).text.toString()
                    val email = requireView().findViewById<TextInputEditText>(R.id.email_value).text.toString()
                    // The phone number is read through maskPhone, not the raw text.
                    val phone = requireView().findViewById<MaskEditText>(R.id.phone_number).maskPhone

                    vinPresenter.onClickCheck(vin, name, surname, email, phone)
                }
            }
        }
    }

    /**
     * matches() requires the whole text to fit. For example, "ABC1234567890DEFG" (17 characters)
     * passes, while 16 characters or any lowercase letter fails. Name and surname must also
     * contain a non-whitespace character.
     */
    private fun checkFields(): Boolean{
        return if (vinPattern.matcher(requireView().findViewById<TextInputEditText>(R.id.vin_value).text).matches()){
            if (!requireView().findViewById<TextInputEditText>(R.id.name_value).text.isNullOrBlank()){
                if (!requireView().findViewById<TextInputEditText>(R.id.surname_value)?.text.isNullOrBlank()){
                    true
                }else false
            }else false
        }else false
    }

    override fun setVin(vin: String) {
        requireView().findViewById<TextInputEditText>(R.id.vin_value)?.setText(vin)
    }

    /**
     * A null field becomes an empty string. Setting the text fires the name and surname watchers,
     * which refreshes the button state.
     */
    override fun setUserData(user: UserData) {
        requireView().findViewById<TextInputEditText>(R.id.name_value)?.setText(user.name ?: "")
        requireView().findViewById<TextInputEditText>(R.id.surname_value)?.setText(user.surname ?: "")
        requireView().findViewById<TextInputEditText>(R.id.email_value)?.setText(user.email ?: "")
        requireView().findViewById<MaskEditText>(R.id.phone_number)?.setText(user.phone ?: "")

    }

    override fun getLayoutId(): Int = R.layout.fragment_vin

}
