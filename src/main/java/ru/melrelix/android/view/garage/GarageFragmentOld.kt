/*
 * Shows the garage screen: a list of the user's cars and a total-costs sum, filled by
 * GaragePresenter through the IGarageView callbacks. On view creation the recycler is wired to the
 * adapter before the presenter is asked for cars, so data it delivers goes to a list that already
 * has an adapter. Taps on a car go back to the presenter, while the add-by-VIN button and the
 * costs container navigate through the injected router.
 */
package ru.melrelix.android.view.garage

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.github.terrakok.cicerone.Router
import org.koin.android.ext.android.get
import ru.melrelix.android.AddCarByVin
import ru.melrelix.android.CarExpensesList
import ru.melrelix.android.R
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.inject
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.presentation.garage.GaragePresenter
import ru.melrelix.android.presentation.garage.IGarageView
import ru.melrelix.android.view.base.BaseFragment

class GarageFragmentOld : BaseFragment(), IGarageView {
    private val mPrefs: UserPreferences by inject()
    private val router: Router by inject()

    /**
     * Built on first use; a tapped row hands its CarModel to the presenter, which decides what
     * happens next.
     */
    private val carAdapter by lazy { PersonalCarAdapter { garagePresenter.carClicked(it) } }

    @InjectPresenter
    lateinit var garagePresenter: GaragePresenter

    /**
     * Used by the presenter binder to create the presenter, with its constructor dependency
     * resolved through get().
     */
    @ProvidePresenter
    fun providePresenter(): GaragePresenter = GaragePresenter(get())

    override fun getLayoutId(): Int = R.layout.fragment_garage_old

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        garagePresenter.onGetCars()
        view.findViewById<Button>(R.id.bnAddCarVin).setOnClickListener {
            router.navigateTo(AddCarByVin)
        }
        view.findViewById<ConstraintLayout>(R.id.totalCostsContainer).setOnClickListener {
            trackOpenScreen("expenses")
            router.navigateTo(CarExpensesList)
        }
    }

    private fun initRecyclerView() {
        // requireView works here only because this runs from onViewCreated, and it throws if no
        // view exists yet.
        val carsRecycler = requireView().findViewById<RecyclerView>(R.id.rvCars)
        with(carsRecycler) {
            adapter = carAdapter
            layoutManager = LinearLayoutManager(context)
            isNestedScrollingEnabled = false
        }
    }

    override fun setPersonalCarsData(cars: List<CarModel>) {
        cars.map { it.name }.run(::println)
        carAdapter.setItems(cars)
    }

    override fun showLoading(show: Boolean) {

    }

    /**
     * For example, a sum of 1500 is shown as "1500 ₽".
     */
    override fun showSum(sum: Int?) {        requireView().findViewById<TextView>(R.id.txSum).text = "$sum ₽"
    }

}
