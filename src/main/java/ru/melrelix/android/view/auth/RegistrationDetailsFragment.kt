/*
 * Collects the registration profile (surname, name, patronymic, email, city, nickname, birth date,
 * gender) on a screen whose phone field is prefilled and locked, and sends the text fields to
 * RegDetailsPresenter on save. Text watchers, the consent checkbox and the gender spinner all call
 * updateSaveButtonState, which enables saving only when the required inputs are set. Birth date
 * and gender are not read on save; they go to the presenter as soon as they are picked, and the
 * date text comes back through setSelectedDate. Watchers are attached in onResume and detached in
 * onPause, so they react only while the screen is resumed.
 */
package ru.melrelix.android.view.auth

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.DatePicker
import java.util.Calendar
import java.util.Date

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import kotlinx.android.synthetic.main.fragment_registration_details.*

import org.koin.android.ext.android.get

import ru.melrelix.android.R
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.presentation.auth.IRegDetailsView
import ru.melrelix.android.presentation.auth.RegDetailsPresenter
import ru.melrelix.android.utils.AfterTextChangedWatcher
import ru.melrelix.android.utils.isFilled
import ru.melrelix.android.view.base.BaseFragment
import ru.melrelix.android.view.base.adapter.HeaderSpinnerAdapter

class RegistrationDetailsFragment : BaseFragment(), IRegDetailsView, DatePickerDialog.OnDateSetListener, AdapterView.OnItemSelectedListener {

    @InjectPresenter
    lateinit var regDetailsPresenter: RegDetailsPresenter

    /**
     * Index 0 is the placeholder header: the save check compares the selected text against it, and
     * onItemSelected treats index 1 as male. It is lazy because getString needs the fragment
     * attached.
     */
    private val genderList by lazy {
        arrayOf(getString(R.string.gender), getString(R.string.gender_m), getString(R.string.gender_f))
    }

    /**
     * A single shared instance, so onPause removes the same object that onResume added.
     */
    private val emptyTextWatcher = AfterTextChangedWatcher {
        updateSaveButtonState()
    }

    @ProvidePresenter
    fun providePresenter(): RegDetailsPresenter {
        // All three constructor dependencies are resolved from Koin by type.
        return RegDetailsPresenter(get(), get(), get())
    }

    override fun getLayoutId(): Int = R.layout.fragment_registration_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        personal_data_cb.setOnCheckedChangeListener { buttonView, isChecked ->
            updateSaveButtonState()
        }
        // The phone comes from the Koin property "phone", with empty as the default; clearing
        // keyListener as well as disabling the field keeps it uneditable.
        etPhone.setText(getKoinContext().getProperty("phone", ""))
        etPhone.isEnabled = false
        etPhone.keyListener = null
        btnSave.setOnClickListener {
            // Patronymic and nickname are sent as typed, possibly empty, because the button check
            // ignores them.
            regDetailsPresenter.saveClicked(
                etSurname.text.toString(),
                etName.text.toString(),
                etPatronymic.text.toString(),
                etEmail.text.toString(),
                etCity.text.toString(),
                etNickname.text.toString()
            )
        }
        toolbar?.setNavigationOnClickListener {
            regDetailsPresenter.back()
        }

        setGenderSpinner()
        initDatePicker()
    }

    override fun showLoading(show: Boolean) {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
        mainContent.visibility = if (show) View.GONE else View.VISIBLE
    }

    override fun onPause() {
        // Mirrors onResume; without removal, each resume would attach the same watcher again and
        // it would fire once per copy.
        etSurname.removeTextChangedListener(emptyTextWatcher)
        etName.removeTextChangedListener(emptyTextWatcher)
        etBirthDate.removeTextChangedListener(emptyTextWatcher)
        etEmail.removeTextChangedListener(emptyTextWatcher)
        etCity.removeTextChangedListener(emptyTextWatcher)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the button before the watchers attach, because text set while paused produced
        // no callback.
        updateSaveButtonState()
        etSurname.addTextChangedListener(emptyTextWatcher)
        etName.addTextChangedListener(emptyTextWatcher)
        etBirthDate.addTextChangedListener(emptyTextWatcher)
        etEmail.addTextChangedListener(emptyTextWatcher)
        etCity.addTextChangedListener(emptyTextWatcher)
    }

    /**
     * Email is required and has a watcher like the other required text fields, so typing in it
     * re-evaluates the button.
     */
    private fun updateSaveButtonState() {
        btnSave.isEnabled = etName.isFilled()
                && etSurname.isFilled()
                && etBirthDate.isFilled()
                && etEmail.isFilled()
                && etCity.isFilled()
                && spinnerGender.selectedItem.toString() != genderList[0]
                && personal_data_cb.isChecked
    }

    private fun setGenderSpinner() {
        // The listener is detached while the adapter and initial header selection are applied, and
        // reattached last.
        spinnerGender.onItemSelectedListener = null
        val adapter = HeaderSpinnerAdapter(requireContext(), android.R.layout.simple_spinner_item, genderList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

        spinnerGender.apply {
            this.adapter = adapter
            setSelection(0, false)
            this.gravity = Gravity.CENTER
            onItemSelectedListener = this@RegistrationDetailsFragment
        }
    }

    private fun initDatePicker() {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // Calendar.MONTH is zero-based, as DatePickerDialog expects, so the dialog opens on today;
        // for example, 15 March gives month 2.
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]
        val dialog = DatePickerDialog(requireContext(), this, year, month, day)
        // Blocks future birth dates; the same dialog instance is shown on every tap.
        dialog.datePicker.maxDate = System.currentTimeMillis()
        etBirthDate.setOnClickListener {
            dialog.show()
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The month is still zero-based here, exactly as the dialog passed it.
        regDetailsPresenter.dateChosen(year, month, dayOfMonth)
    }

    override fun setSelectedDate(date: String) {
        etBirthDate.setText(date)
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        updateSaveButtonState()
        // Only pos 1 (gender_m) gives true, so both the header (0) and female (2) send false; the
        // header still keeps the button disabled.
        regDetailsPresenter.genderChosen(pos == 1)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        updateSaveButtonState()
    }

    companion object {
        const val CITY = "city"
    }
}
