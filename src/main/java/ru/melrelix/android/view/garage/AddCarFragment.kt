/*
 * Screen for adding a car to the user's garage, driven by AddCarPresenter through the IAddCarView
 * callbacks. When the view is created, it asks the presenter for lookup data, which setAddData
 * receives to fill the model, year and ownership spinners, each with a header entry first. A typed
 * VIN is checked locally against a 17-character pattern before the presenter looks it up, and
 * setYearByVinData and setCarTypeByVinData prefill the results. The add button reads every field
 * as text and hands all of them to addCar.
 */
package ru.melrelix.android.view.garage

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.Spinner

import androidx.appcompat.widget.Toolbar

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter

import java.util.regex.Pattern

import org.koin.android.ext.android.get

import ru.melrelix.android.R
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.inject
import ru.melrelix.android.library.apis.GarageApi
import ru.melrelix.android.library.models.CarTypeModel
import ru.melrelix.android.library.models.OwnerTypeModel
import ru.melrelix.android.library.models.YearModel
import ru.melrelix.android.presentation.garage.AddCarPresenter
import ru.melrelix.android.presentation.garage.IAddCarView
import ru.melrelix.android.utils.hideKeyboard
import ru.melrelix.android.view.EditableSpinner
import ru.melrelix.android.view.VerifiableEditText
import ru.melrelix.android.view.base.BaseFragment
import ru.melrelix.android.view.base.adapter.HeaderSpinnerAdapter

class AddCarFragment : BaseFragment(), IAddCarView {

    private val mPrefs by inject<UserPreferences>()
    @InjectPresenter
    lateinit var addCarPresenter: AddCarPresenter

    /**
     * Used with matches(), so the whole text must be exactly 17 digits or uppercase Latin letters;
     * lowercase letters, spaces or a 16-character value fail.
     */
    private val vinPattern = Pattern.compile("[0-9A-Z]{17}")

    @ProvidePresenter
    fun providePresenter(): AddCarPresenter {
        val garageApi = get<GarageApi>()

        return AddCarPresenter(garageApi, mPrefs)
    }

    override fun getLayoutId(): Int = R.layout.fragment_add_car

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { addCarPresenter.back() }
        // The lists come back through setAddData, the view callback that fills the spinners.
        addCarPresenter.getAddData()

        requireView().findViewById<Button>(R.id.find_vin_btn).setOnClickListener {
            // The VIN text is read here for the check and read again for the lookup on success.
            val matcher = vinPattern.matcher(requireView().findViewById<VerifiableEditText>(R.id.find_vin_et).getText()).matches()
            if (matcher) {
                hideKeyboard()
                addCarPresenter.findVin(requireView().findViewById<VerifiableEditText>(R.id.find_vin_et).getText())
            } else {
                showMessage(getString(R.string.error_fill_vin))
            }
        }
        requireView().findViewById<Button>(R.id.bnAddCarModel).setOnClickListener {
            hideKeyboard()
            // Ownership is passed as the selected item's text, which is the header "Тип владения"
            // if the user never picked an entry.
            addCarPresenter.addCar(
                    requireView().findViewById<EditableSpinner>(R.id.modelSpinner).textValue,
                    requireView().findViewById<EditableSpinner>(R.id.yearSpinner).textValue,
                    requireView().findViewById<Spinner>(R.id.ownershipSpinner).selectedItem.toString(),
                    requireView().findViewById<VerifiableEditText>(R.id.name_et).getText(),
                    requireView().findViewById<VerifiableEditText>(R.id.find_vin_et).getText(),
                    requireView().findViewById<VerifiableEditText>(R.id.mileage_et).getText()
            )
        }
        // Touching ownership takes focus off the editable year and model spinners; returning false
        // lets the spinner still handle the touch.
        requireView().findViewById<Spinner>(R.id.ownershipSpinner).setOnTouchListener { _, _ ->
            requireView().findViewById<EditableSpinner>(R.id.yearSpinner).clearFocus()
            requireView().findViewById<EditableSpinner>(R.id.modelSpinner).clearFocus()
            false
        }
    }

    override fun showLoading(show: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.loading_indicator).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun setAddData(cars: List<CarTypeModel>, years: List<YearModel>, ownership: List<OwnerTypeModel>) {
        setCarTypes(cars)
        setYears(years)
        setOwnership(ownership)
    }

    private fun setCarTypes(cars: List<CarTypeModel>) {
        val list = cars.map {
            // Null titles become empty strings, so the list keeps one entry per car.
            it.title ?: ""
        }.toMutableList()
        // The header sits at index 0, so two cars give [Модель, car1, car2] and real entries start
        // at index 1.
        list.add(0, "Модель")
        requireView().findViewById<EditableSpinner>(R.id.modelSpinner).options = ArrayList(list)
    }

    private fun setYears(years: List<YearModel>) {
        val list = years.map {
            // Null years become empty strings, keeping one entry per year.
            it.year ?: ""
        }.toMutableList()
        list.add(0, "Год выпуска")
        requireView().findViewById<EditableSpinner>(R.id.yearSpinner).options = ArrayList(list)
    }

    private fun setOwnership(ownership: List<OwnerTypeModel>) {
        val list = ownership.map {
            it.title ?: ""
        }.toMutableList()
        list.add(0, "Тип владения")
        val adapter = HeaderSpinnerAdapter(
                requireContext(),
                android.R.layout.simple_spinner_item,
                list.toTypedArray()
        )

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        requireView().findViewById<android.widget.Spinner>(R.id.ownershipSpinner).apply {
            this.adapter = adapter
            // Shows the header without animation; false is the animate argument.
            setSelection(0, false)
            gravity = Gravity.CENTER
            // No selection listener is set: the chosen ownership is only read when the add button
            // is pressed.
            onItemSelectedListener = null
        }
    }

    override fun setYearByVinData(year: String) {
        // The VIN lookup result replaces any year the user typed.
        requireView().findViewById<EditableSpinner>(R.id.yearSpinner).textValue = year
    }

    override fun setCarTypeByVinData(carType: String) {
        // Likewise replaces any model text already entered.
        requireView().findViewById<EditableSpinner>(R.id.modelSpinner).textValue = carType
    }
}
