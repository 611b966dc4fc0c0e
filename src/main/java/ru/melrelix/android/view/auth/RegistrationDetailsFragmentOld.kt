/*
 * Collects the surname, name, phone and city on a registration-details screen, passing edits and
 * clicks to RegDetailsPresenterOld and showing what it sends back through showCity, setPhone and
 * showLoading. Text watchers are attached in onResume and removed in onPause, so they react only
 * while the screen is resumed. Each watcher recomputes whether Save is enabled, and the phone
 * watcher also pushes the masked number to the presenter. On every resume, a city stored as a Koin
 * property under CITY is handed to the presenter.
 */
package ru.melrelix.android.view.auth

import android.os.Bundle
import android.view.View

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import kotlinx.android.synthetic.main.fragment_registration_details_old.*

import org.koin.android.ext.android.get
import org.koin.error.MissingPropertyException

import ru.melrelix.android.data.domain.City
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.presentation.auth.IRegDetailsViewOld
import ru.melrelix.android.presentation.auth.RegDetailsPresenterOld
import ru.melrelix.android.R
import ru.melrelix.android.utils.AfterTextChangedWatcher
import ru.melrelix.android.utils.isFilled
import ru.melrelix.android.view.base.BaseFragment

class RegistrationDetailsFragmentOld : BaseFragment(), IRegDetailsViewOld {

    @InjectPresenter
    lateinit var regDetailsPresenter: RegDetailsPresenterOld

    /**
     * Watchers are kept as fields so the same instances added in onResume can be removed in
     * onPause.
     */
    private val nameTextWatcher = AfterTextChangedWatcher { updateSaveButtonState() }
    private val surnameTextWatcher = AfterTextChangedWatcher { updateSaveButtonState() }
    private val cityTextWatcher = AfterTextChangedWatcher { updateSaveButtonState() }
    private val phoneTextWatcher = AfterTextChangedWatcher {
        // When etPhone or its mask is null, an empty string is sent instead.
        regDetailsPresenter.setPhoneInput(etPhone?.getMaskPhone() ?: "")
        updateSaveButtonState()
    }

    @ProvidePresenter
    fun providePresenter(): RegDetailsPresenterOld {
        // Koin resolves both constructor arguments by type from the current context.
        return RegDetailsPresenterOld(get(), get())
    }

    override fun getLayoutId(): Int = R.layout.fragment_registration_details_old

    override fun showLoading(show: Boolean) {

        // Progress and main content are always opposite in visibility, so exactly one of them
        // shows.
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
        mainContent.visibility = if (show) View.GONE else View.VISIBLE

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnSave.setOnClickListener {
            // Surname is passed first and name second, matching the presenter's parameter order.
            regDetailsPresenter.saveClicked(etSurname.text.toString(), etName.text.toString())
        }

        btnSkip.setOnClickListener { regDetailsPresenter.skipClicked() }

        // The city field is driven by a click that starts city selection through the presenter,
        // not by typing.
        etCity.setOnClickListener { regDetailsPresenter.chooseCityClicked() }

        toolbar?.setNavigationOnClickListener { regDetailsPresenter.back() }
    }

    override fun onResume() {
        super.onResume()
        // Recomputed before the watchers are attached because the field text may have changed
        // while they were detached.
        updateSaveButtonState()
        // Calls the phone field's focus handler as if focus had just been lost.
        etPhone.onFocusChange(etPhone, false)

        etSurname.addTextChangedListener(surnameTextWatcher)
        etName.addTextChangedListener(nameTextWatcher)

        etPhone.addTextChangedListener(phoneTextWatcher)

        etCity.addTextChangedListener(cityTextWatcher)

        // A missing property throws MissingPropertyException, which means no city has been picked,
        // so the field is left as it is.
        try {
            val city: City = getKoinContext().getProperty(CITY)
            regDetailsPresenter.cityChosen(city)
        } catch (e: MissingPropertyException) {
            // No city chosen yet
        }
    }

    override fun onPause() {
        // Every watcher added in onResume is removed here, before super.onPause.
        etSurname.removeTextChangedListener(surnameTextWatcher)
        etName.removeTextChangedListener(nameTextWatcher)
        etCity.removeTextChangedListener(cityTextWatcher)
        etPhone.removeTextChangedListener(phoneTextWatcher)
        super.onPause()
    }

    override fun showCity(city: City) {
        etCity.setText(city.title)
    }

    override fun setPhone(phone: String) {
        // setText fires phoneTextWatcher while the screen is resumed, which sends the masked value
        // back to the presenter.
        etPhone.setText(phone)
    }

    private fun updateSaveButtonState() {
        // The non-short-circuit `and` evaluates all three checks. City does not affect the result.
        btnSave.isEnabled = etSurname.isFilled() and etName.isFilled() and etPhone.isValid()
    }

    companion object {
        /**
         * Koin property key under which the chosen city is read on resume.
         */
        const val CITY = "city"
    }
}
