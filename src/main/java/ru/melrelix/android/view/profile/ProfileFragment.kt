/*
 * Shows and edits the user's profile, passing every user action to a ProfilePresenter that answers
 * through the IProfileView methods. onViewCreated wires the buttons, the gender spinner and the
 * birth date dialog. onResume asks the presenter to load data, which comes back through
 * showUserData, setVerified and showLoading. Birth date and gender are sent to the presenter as
 * soon as they are picked, so the save handler only checks the form and sends the text fields.
 */
package ru.melrelix.android.view.profile

import android.app.DatePickerDialog
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.DatePicker

import androidx.core.content.ContextCompat

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.fragment_profile_old.*

import org.koin.android.ext.android.getKoin

import ru.melrelix.android.R
import ru.melrelix.android.data.dto.VerificationState
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.library.models.ProfileData
import ru.melrelix.android.presentation.profile.IProfileView
import ru.melrelix.android.presentation.profile.ProfilePresenter
import ru.melrelix.android.utils.getVerificationStatus
import ru.melrelix.android.utils.hideKeyboard
import ru.melrelix.android.utils.isFilled
import ru.melrelix.android.view.base.BaseFragment
import ru.melrelix.android.view.base.adapter.HeaderSpinnerAdapter

/**
 * Фрагмент Профиля.
 *
 */
class ProfileFragment : BaseFragment(), IProfileView, DatePickerDialog.OnDateSetListener,
    AdapterView.OnItemSelectedListener {

    companion object {
        const val CITY = "city"
    }

    @InjectPresenter
    lateinit var profilePresenter: ProfilePresenter
    /**
     * Picker inside the birth date dialog, null until initDatePicker runs; while it is null,
     * setInitialDate does nothing.
     */
    private var datePicker: DatePicker? = null
    /**
     * Items for the gender spinner: index 0 is a placeholder header, and 1 and 2 are the choices
     * that showUserData maps from "M" and "F". It is lazy because getString needs the fragment to
     * be attached.
     */
    private val genderList by lazy {
        arrayOf(
            getString(R.string.gender),
            getString(R.string.gender_m),
            getString(R.string.gender_f)
        )
    }
    /**
     * Factory the MVP binder calls when a presenter must be created; the ProfileApi comes from the
     * Koin container.
     */
    @ProvidePresenter
    fun providePresenter() : ProfilePresenter {
        val api: ProfileApi = getKoin().get()
        return ProfilePresenter(api)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the profile is reloaded each time the screen comes back into
        // view.
        profilePresenter.onResumed()
    }

    private fun initViews() {
        initButtons()
        toolbar.setNavigationOnClickListener {
            profilePresenter.back()
        }
    }

    private fun initButtons() {
        btnLogOut.setOnClickListener { profilePresenter.logOutClicked() }
        tvDeleteAccount.setOnClickListener { profilePresenter.deleteAccountClicked() }
        // The pull gesture is disabled, so the listener below runs only if a refresh is started
        // some other way. It clears the spinner at once and reloads through the same path as
        // onResume.
        swipeRefresh.isEnabled = false
        swipeRefresh.setOnRefreshListener {
            swipeRefresh.isRefreshing = false
            profilePresenter.onResumed()
        }
        bVerifyProfile.setOnClickListener { profilePresenter.onVerifyProfileClicked() }
        // Checks the required fields in a fixed order and stops at the first empty one, showing a
        // message and focusing that field. Patronymic, email and nickname are not checked. Birth
        // date and gender are only checked here, because their values reach the presenter through
        // dateChosen and genderChosen.
        bnSaveProfile.setOnClickListener {
            if (!etName.isFilled()) {
                showMessage(R.string.error_empty_name)
                etName.requestFocus()
                return@setOnClickListener
            }
            if (!etSurname.isFilled()) {
                showMessage(R.string.error_empty_surname)
                etSurname.requestFocus()
                return@setOnClickListener
            }
            if (!etBirthDate.isFilled()) {
                showMessage(R.string.error_empty_birth_date)
                etBirthDate.requestFocus()
                return@setOnClickListener
            }
            // Index 0 of genderList is the header, so if it is still selected, no gender was
            // picked.
            if (spinnerGender.selectedItem.toString() == genderList[0]) {
                showMessage(R.string.error_empty_gender)
                spinnerGender.requestFocus()
                return@setOnClickListener
            }
            if (!etCity.isFilled()) {
                showMessage(R.string.error_empty_city)
                etCity.requestFocus()
                return@setOnClickListener
            }
            hideKeyboard()
            profilePresenter.saveProfileClicked(
                etName.text.toString(),
                etSurname.text.toString(),
                etPatronymic.text.toString(),
                etEmail.text.toString(),
                etCity.text.toString(),
                etNickName.text.toString()
            )
        }
        change_phone_btn.setOnClickListener {
            profilePresenter.changePhone()
        }
        setGenderSpinner()
        initDatePicker()
    }

    override fun showUserData(profile: ProfileData) {
        // The explicit comparison is needed because isEmailConfirmed is nullable; null counts as
        // not confirmed.
        if (profile.isEmailConfirmed == true) {
            // A confirmed email gets a verified icon at its end, and the link below switches from
            // verifying the address to changing it.
            etEmail.setCompoundDrawables(
                null, null,
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_verified),
                null
            )
            tvVerifyMail.setText(R.string.change)
            tvVerifyMail.setOnClickListener { profilePresenter.onChangeMail() }
        } else {
            tvVerifyMail.setOnClickListener { profilePresenter.onVerifyMailClicked() }
        }
        tvChangePassword.setOnClickListener { profilePresenter.onChangePassword() }
        etSubaruID.text = profile.subaruID
        etNickName.setText(profile.nickname)
        etEmail.setText(profile.email)
        etSurname.setText(profile.lastname)
        etName.setText(profile.name)
        etPatronymic.setText(profile.patroname)
        etPhone.setText(profile.phone)
        etCity.setText(profile.city)
        etPassword.setText(profile.phone)

        // Only "M" and "F" move the spinner, to index 1 and 2; any other value leaves the current
        // selection, which is the header after setup.
        when (profile.gender) {
            "M" -> {
                spinnerGender.setSelection(1, false)
            }
            "F" -> {
                spinnerGender.setSelection(2, false)
            }
        }
    }

    override fun setSelectedDate(date: String) {
        etBirthDate.setText(date)
    }

    override fun setInitialDate(calendar: Calendar) {
        datePicker?.updateDate(
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    private fun setGenderSpinner() {
        // The listener is detached while the adapter and the header selection are set, then
        // reattached so later picks reach onItemSelected.
        spinnerGender.onItemSelectedListener = null
        val sexAdapter = HeaderSpinnerAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            genderList
        )
        sexAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerGender.adapter = sexAdapter
        spinnerGender.setSelection(0, false)
        spinnerGender.gravity = Gravity.CENTER
        spinnerGender.onItemSelectedListener = this
    }

    private fun initDatePicker() {
        // The dialog opens on today's date; the presenter can move it later through
        // setInitialDate.
        val calendar = Calendar.getInstance().apply {
            time = Date()
        }
        val currentYear = calendar.get(Calendar.YEAR)
        val currentMonth = calendar.get(Calendar.MONTH)
        val currentDay = calendar.get(Calendar.DAY_OF_MONTH)
        val dialog = DatePickerDialog(
            requireContext(),
            this,
            currentYear,
            currentMonth,
            currentDay
        )
        dialog.datePicker.apply {
            // The upper bound is the current time, so no future birth date can be picked.
            maxDate = System.currentTimeMillis()
        }
        datePicker = dialog.datePicker
        // One dialog is built here and reused for every tap on the field.
        etBirthDate.setOnClickListener { dialog.show() }
    }

    override fun setVerified(profile: ProfileData) {
        // The verification state decides the label text, its colour and icon, and which hint views
        // are visible.
        val state = profile.getVerificationStatus()
        val color = ContextCompat.getColor(requireContext(), state.color)
        tvNotVerifiedDesc.visibility =
            if (state is VerificationState.NonVerified) View.VISIBLE else View.GONE
        // The verify button is hidden in every state.
        bVerifyProfile.visibility = View.GONE
        val stringId = when (state) {
            is VerificationState.Verified -> R.string.profile_verified
            is VerificationState.NonVerified -> R.string.profile_not_verified
            is VerificationState.RequestSent -> R.string.profile_verification_await
            is VerificationState.None -> {
                // For None, the label and all hint views are hidden, so the string chosen in this
                // branch never shows.
                tvAddCarImage.visibility = View.GONE
                tvVerifyRequestSent.visibility = View.GONE
                tvNotVerifiedDesc.visibility = View.GONE
                bVerifyProfile.visibility = View.GONE
                R.string.profile_verified
            }
        }
        tvVerifyRequestSent.visibility =
            if (state is VerificationState.RequestSent) View.VISIBLE else View.GONE
        tvAddCarImage.setText(stringId)
        tvAddCarImage.setTextColor(color)
        tvAddCarImage.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                requireContext(),
                state.drawable
            ), null, null, null
        )
        // Tints the start icon with the state colour; SRC_IN keeps the icon's shape and replaces
        // its colours. Null slots are skipped, since only the start drawable is set.
        tvAddCarImage.compoundDrawables.forEach {
            it?.colorFilter = PorterDuffColorFilter(
                color,
                PorterDuff.Mode.SRC_IN
            )
        }
    }

    /**
     * month is zero-based as DatePicker reports it, so March arrives as 2, and it is passed on
     * unchanged. The presenter answers through setSelectedDate.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        profilePresenter.dateChosen(year, month, dayOfMonth)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) = Unit

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Sends true only for position 1, the "M" entry in genderList; every other position, the
        // header included, sends false.
        profilePresenter.genderChosen(position == 1)
    }

    override fun getLayoutId(): Int = R.layout.fragment_profile_old

    override fun showLoading(show: Boolean) {
        // The progress bar and the main content take turns and are never shown together.
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
        mainContent.visibility = if (show) View.GONE else View.VISIBLE
    }
}
