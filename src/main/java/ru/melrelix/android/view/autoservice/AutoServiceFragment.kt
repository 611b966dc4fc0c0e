/*
 * Hosts a booking form whose title and fields depend on a mode passed in its arguments, and relays
 * user actions to AutoServicePresenter. onViewCreated hands the mode to the presenter, asks it for
 * initial data and wires the record button and date picker. The presenter answers through the
 * IAutoServiceView callbacks (setCities, setDealers, setCity, setUserData, setSelectedDate,
 * showLoading, showSuccessDialog). Spinner picks flow back to it through cityChosen and
 * dealerChosen. Both spinners show a header placeholder at index 0, which the record button treats
 * as no selection.
 */
package ru.melrelix.android.view.autoservice

import android.app.DatePickerDialog
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.DatePicker

import androidx.appcompat.app.AlertDialog

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.fragment_auto_service.*

import org.koin.android.ext.android.getKoin
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

import ru.melrelix.android.R
import ru.melrelix.android.library.apis.DealersApi
import ru.melrelix.android.library.apis.ProfileApi
import ru.melrelix.android.library.models.CityModel
import ru.melrelix.android.library.models.DealerModel
import ru.melrelix.android.presentation.autoservice.AutoServicePresenter
import ru.melrelix.android.presentation.autoservice.IAutoServiceView
import ru.melrelix.android.utils.hideKeyboard
import ru.melrelix.android.view.base.BaseFragment
import ru.melrelix.android.view.base.adapter.HeaderSpinnerAdapter

class AutoServiceFragment : BaseFragment(), IAutoServiceView,
        DatePickerDialog.OnDateSetListener {

    override fun getLayoutId(): Int = R.layout.fragment_auto_service

    companion object {
        /**
         * Key under which newInstance stores the mode and onViewCreated reads it back.
         */
        const val MODE = "mode"

        fun newInstance(mode: IAutoServiceView.Mode) = AutoServiceFragment().apply {
            arguments = Bundle().apply {
                putSerializable(MODE, mode)
            }
        }
    }

    @InjectPresenter
    lateinit var autoServicePresenter: AutoServicePresenter

    /**
     * Builds the presenter with DealersApi and ProfileApi resolved from the Koin registry under an
     * empty name and no parameters; the presenters binder calls this whenever the framework needs
     * a new instance.
     */
    @ProvidePresenter
    fun providePresenter() = AutoServicePresenter(getKoin().instanceRegistry.resolve(InstanceRequest("",
            DealersApi::class,
            parameters = emptyParameterDefinition())), getKoin().instanceRegistry.resolve(
            InstanceRequest("",
            ProfileApi::class,
            parameters = emptyParameterDefinition())))

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments or a missing mode fall back to AUTO_SERVICE.
        val mode = arguments?.getSerializable(MODE) as IAutoServiceView.Mode?
                ?: IAutoServiceView.Mode.AUTO_SERVICE
        when (mode) {
            IAutoServiceView.Mode.AUTO_SERVICE -> {
                toolbar.setTitle(R.string.auto_service_label)
            }
            IAutoServiceView.Mode.MAINTENANCE -> {
                toolbar.setTitle(R.string.maintenance_label)
            }
            else -> {
                toolbar.setTitle(R.string.test_drive_label)
                service_works_til.visibility = View.GONE
            }
        }

        // Assigned before getAddData runs, so the presenter already holds the mode when it loads
        // data.
        autoServicePresenter.mode = mode
        toolbar.setNavigationOnClickListener { autoServicePresenter.back() }

        autoServicePresenter.getAddData()

        record_btn.setOnClickListener {
            hideKeyboard()
            Log.d("CityTag", "${city_spinner.selectedItem}")
            // Null means no adapter has been set yet; the header string means the user left the
            // placeholder at index 0.
            if (city_spinner.selectedItem == null || city_spinner.selectedItem == "Город") {
                showMessage(R.string.error_no_city)
                return@setOnClickListener
            }

            if (dealer_spinner.selectedItem == null || dealer_spinner.selectedItem == "Дилер") {
                showMessage(R.string.error_no_dealer)
                return@setOnClickListener
            }

            // Consent is only demanded while the checkbox is visible; setUserData hides it once
            // user data is filled in.
            if (personal_data_cb.visibility == View.VISIBLE && !personal_data_cb.isChecked) {
                showMessage(R.string.error_personal_data)
                return@setOnClickListener
            }

            // Titles are passed as strings, not models, so the presenter must match them back to
            // its own lists.
            autoServicePresenter.record(city_spinner.selectedItem.toString(), dealer_spinner.selectedItem.toString(), service_works_et.text.toString())
        }

        initDatePicker()
    }

    override fun showLoading(show: Boolean) {
        loading_indicator.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setUserData(userName: String, phone: String, email: String) {
        name_et.setText(userName)
        phone_et.setText(phone)
        email_et.setText(email)
        personal_data_cb.visibility = View.GONE
    }

    /**
     * Forwards the selected title on every selection, the header placeholder included.
     */
    private val cityChosenListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) { }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {
            autoServicePresenter.cityChosen(city_spinner.selectedItem as String)
        }
    }

    override fun setCities(cities: List<CityModel>) {
        // Null titles become empty strings and the header goes first, e.g. cities [A, B] give
        // ["Город", "A", "B"], so city i sits at spinner position i + 1.
        val list = cities.map { it.title.orEmpty() }.toMutableList().apply { add(0, "Город") }
        with(HeaderSpinnerAdapter(requireContext(), android.R.layout.simple_spinner_item, list.toTypedArray())) spinnerAdapter@{
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            with(city_spinner) {
                adapter = this@spinnerAdapter
                // The header is selected before the listener is attached below.
                setSelection(0, false)
                gravity = Gravity.CENTER
                onItemSelectedListener = cityChosenListener
            }
        }
    }

    private val dealerChosenListener = object : AdapterView.OnItemSelectedListener {
        override fun onNothingSelected(parent: AdapterView<*>?) { }

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, l: Long) {
            autoServicePresenter.dealerChosen(dealer_spinner.selectedItem as String, city_spinner.selectedItem as String)
        }
    }

    override fun setDealers(dealers: List<DealerModel>) {
        // Detached so that swapping the adapter and restoring the selection run with no listener
        // attached; it is set again at the end.
        dealer_spinner.onItemSelectedListener = null
        val list = dealers.map { it.title.orEmpty() }.toMutableList().apply { add(0, "Дилер") }
        with(HeaderSpinnerAdapter(requireContext(), android.R.layout.simple_spinner_item, list.toTypedArray())) spinnerAdapter@{
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            // Read before the new adapter is installed, so it still holds the previously chosen
            // title.
            val chosenDealer = dealer_spinner.selectedItem as String?
            with(dealer_spinner) {
                adapter = this@spinnerAdapter

                // Restores the old pick by title, e.g. "B" in ["Дилер", "C", "B"] gives index 2;
                // if the title is gone, the header is shown.
                val index = list.indexOf(chosenDealer)
                if (index != -1) {
                    setSelection(index, false)
                } else {
                    setSelection(0, false)
                }

                gravity = Gravity.CENTER
                onItemSelectedListener = dealerChosenListener
            }
        }
    }

    override fun setCity(city: CityModel) {
        // Relies on setCities having installed a HeaderSpinnerAdapter; the city is matched by
        // title.
        val adapter = city_spinner.adapter as HeaderSpinnerAdapter
        val index = adapter.items.indexOf(city.title)

        // An unknown title leaves the current selection unchanged.
        if (index != -1) {
            city_spinner.setSelection(index, false)
        }
    }

    /**
     * One dialog is created here and reused on every click, opened at today's date; minDate set to
     * now blocks earlier days.
     */
    private fun initDatePicker() {
        val today = Calendar.getInstance()
        today.time = Date()

        val year = today.get(Calendar.YEAR)
        val month = today.get(Calendar.MONTH)
        val day = today.get(Calendar.DAY_OF_MONTH)

        val dialog = DatePickerDialog(requireContext(), this, year, month, day)
        dialog.datePicker.minDate = System.currentTimeMillis()
        service_date_et.setOnClickListener { dialog.show() }
    }

    /**
     * DatePicker months are zero-based (January is 0), and the value goes to the presenter
     * unchanged.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        autoServicePresenter.dateChosen(year, month, day)
    }

    override fun setSelectedDate(date: String) {
        service_date_et.setText(date)
    }

    override fun showSuccessDialog(title: String, message: String) {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(title)
            setMessage(message)
            // Not cancelable, so only OK closes it, and OK also navigates back.
            setCancelable(false)
            setPositiveButton(android.R.string.ok) { _, _ ->
                autoServicePresenter.back()
            }
        }.show()
    }
}
