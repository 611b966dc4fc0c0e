/*
 * Shows the chosen dealer's title and lets the user pick a car and year for a service request,
 * then hands those choices to the contact detail screen. onViewCreated reads the dealer from a
 * Koin property, wires the toolbar, radio group and year spinner, and asks the presenter for car
 * lists. The presenter answers through showCars, which fills the radio group and the model
 * spinner. The Continue handler reads those views back, so it has a car to send only after
 * showCars has run. It then stores the results as Koin properties before navigating.
 */
package ru.melrelix.android.view.dealers.map.details

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.github.terrakok.cicerone.Router
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.setProperty
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition
import ru.melrelix.android.R
import ru.melrelix.android.SpecialContactDetail
import ru.melrelix.android.data.domain.CarModel
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation.service.IServiceView
import ru.melrelix.android.presentation.service.ServicePresenter
import ru.melrelix.android.view.base.BaseFragment
import ru.melrelix.android.view.base.adapter.HeaderSpinnerAdapter
import java.util.Calendar

class ServiceFragment : BaseFragment(), IServiceView {

    companion object {
        const val CONTACT_DEALER = "contact_dealer"
    }

    @InjectPresenter
    lateinit var servicePresenter: ServicePresenter

    var cars: List<CarModel> = mutableListOf()

    /**
     * Resolved from the Koin instance registry on first use and cast to Router, so nothing is
     * looked up until the first navigation.
     */
    protected val router: Router by lazy {
        koinContext.instanceRegistry.resolve(InstanceRequest("", Router::class, null, emptyParameterDefinition())) as Router
    }

    /**
     * Read lazily from the Koin property store, so a Dealer must already be stored under
     * CONTACT_DEALER when onViewCreated first touches it.
     */
    private val mDealer by lazy { getKoin().getProperty<Dealer>(CONTACT_DEALER) }

    override fun showLoading(show: Boolean) {}

    /**
     * Moxy reaches this through the generated binder to build the presenter with an
     * IRemoteDataRepo taken from the Koin registry.
     */
    @ProvidePresenter
    fun provideServicePresenter() =
        ServicePresenter(getKoin().instanceRegistry.resolve(InstanceRequest("", IRemoteDataRepo::class, null, emptyParameterDefinition())) as IRemoteDataRepo)

    override fun getLayoutId(): Int = R.layout.fragment_service

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.dealer_title).text = mDealer.title

        // The presenter replies asynchronously through showCars, so the radio group stays empty
        // until then.
        servicePresenter.getAutosModels()

        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { servicePresenter.back() }

        // The custom model/year inputs are shown only for the "other car" option (id 0)
        requireView().findViewById<RadioGroup>(R.id.rgAutos).setOnCheckedChangeListener { group, _ ->
            requireView().findViewById<LinearLayout>(R.id.layCustom).visibility = if(group.checkedRadioButtonId == 0) View.VISIBLE else View.GONE
        }

        // For a current year Y, the loop adds Y-20 through Y, which is 21 entries. Reversing puts
        // Y first, and the header is then inserted at index 0, giving 22 items.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        val years = mutableListOf<String>()
        for (i in currentYear - 20..currentYear) {
            years.add(i.toString())
        }
        years.reverse()
        years.add(0, "Год")
        requireView().findViewById<Spinner>(R.id.spYear).adapter = HeaderSpinnerAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, years.toTypedArray())

        requireView().findViewById<Button>(R.id.bnContinue).setOnClickListener {

            // -1 is the RadioGroup value for no checked button, for example before showCars has
            // added any.
            if (requireView().findViewById<RadioGroup>(R.id.rgAutos).checkedRadioButtonId == -1) {
                showMessage(getString(R.string.error_select_car))
                return@setOnClickListener
            }

            // A button without a CarModel tag, such as the id 0 "other car" option, leaves model
            // null, so the spinner choices are used instead; a garage car has no year to send.
            var model: CarModel? = requireView().findViewById<RadioGroup>(R.id.rgAutos).findViewById<View>(requireView().findViewById<RadioGroup>(R.id.rgAutos).checkedRadioButtonId).tag as? CarModel
            // Stays empty when a garage car is chosen, so the next screen receives an empty year
            // in that case.
            var year = ""
            if (model == null) {
                // The cast relies on the spinner adapter set in showCars, which holds only
                // CarModel items.
                model = requireView().findViewById<Spinner>(R.id.spModel).selectedItem as CarModel
                // Position 0 is the "Год" header, so it counts as no year chosen.
                if (requireView().findViewById<Spinner>(R.id.spYear).selectedItemPosition == 0) {
                    showMessage(getString(R.string.error_select_year))
                    return@setOnClickListener
                }
                year = requireView().findViewById<Spinner>(R.id.spYear).selectedItem as String
            }

            // The dealer, car, year and contact type are passed to the next screen as Koin
            // properties and are read there by these keys.
            setProperty(CONTACT_DEALER, mDealer)
            // model is non-null here because it came either from the button tag or from the
            // spinner.
            setProperty("contact_auto", model!!)
            setProperty("contact_year", year)
            setProperty("contact_type", "service")
            router.navigateTo(SpecialContactDetail)
        }
    }

    /**
     * Rebuilds the radio group on every call. Garage cars get ids 1..n and the first is checked.
     * With two garage cars and some other cars, the ids are 1, 2 and then 0 for the extra option.
     * If autos is empty, nothing is preselected.
     */
    override fun showCars(autos: List<CarModel>, otherCars: List<CarModel>) {
        cars = autos
        var idC = 0
        requireView().findViewById<RadioGroup>(R.id.rgAutos).removeAllViews()
        autos.forEach {
            val radioButton = RadioButton(requireActivity())
            radioButton.id = ++idC
            radioButton.tag = it
            radioButton.text = it.title
            requireView().findViewById<RadioGroup>(R.id.rgAutos).addView(radioButton)
            if (idC == 1) {
                requireView().findViewById<RadioGroup>(R.id.rgAutos).check(radioButton.id)
            }
        }

        // The "other car" button and the model spinner adapter are added only when there are other
        // models to choose from.
        if (!otherCars.isEmpty()) {
            val radioButton = RadioButton(requireActivity())
            radioButton.id = 0
            radioButton.text = "Другой автомобиль"

            requireView().findViewById<RadioGroup>(R.id.rgAutos).addView(radioButton)

            val padding = resources.getDimensionPixelSize(R.dimen.small_padding)
            // Both views are overridden so rows show item.title with equal padding on every side,
            // rather than the adapter's default text.
            val modelsA = object : ArrayAdapter<CarModel>(getAppActivity(), android.R.layout.simple_list_item_1, otherCars) {
                override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                    // A recycled convertView is reused. Otherwise a new row is inflated without
                    // attaching it to the parent.
                    val view = convertView ?: layoutInflater.inflate(android.R.layout.simple_list_item_1, null, false)
                    view.setPadding(padding, padding, padding, padding)
                    val item = otherCars[position]

                    (view as TextView).text = item.title
                    return view
                }

                override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                    val view = convertView ?: layoutInflater.inflate(android.R.layout.simple_list_item_1, null, false)
                    view.setPadding(padding, padding, padding, padding)
                    val item = otherCars[position]

                    (view as TextView).text = item.title
                    return view
                }
            }
            requireView().findViewById<Spinner>(R.id.spModel).adapter = modelsA
        }
    }
}
