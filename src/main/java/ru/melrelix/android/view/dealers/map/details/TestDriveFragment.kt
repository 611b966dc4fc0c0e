/*
 * Shows a dealer's cars as radio buttons and, on continue, passes the chosen dealer, car and a
 * contact type on to the contact-detail screen. The dealer comes in as a Koin property under
 * CONTACT_DEALER. The outgoing values are written as Koin properties before navigating, so the
 * next step reads shared Koin state rather than fragment arguments. showLoading and showCars
 * implement the view interface the presenter is bound to, and toolbar back is delegated to the
 * presenter.
 */
package ru.melrelix.android.view.dealers.map.details

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.github.terrakok.cicerone.Router
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.android.ext.android.setProperty
import ru.melrelix.android.R
import ru.melrelix.android.SpecialContactDetail
import ru.melrelix.android.data.domain.CarModel
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.presentation.testdrive.ITestDriveView
import ru.melrelix.android.presentation.testdrive.TestDrivePresenter
import ru.melrelix.android.view.base.BaseFragment

class TestDriveFragment : BaseFragment(), ITestDriveView {

    companion object {
        const val CONTACT_DEALER = "contact_dealer"
    }

    @InjectPresenter
    lateinit var testDrivePresenter: TestDrivePresenter
    /**
     * Called through the binder's providePresenter. The repository is taken from Koin at that
     * moment.
     */
    @ProvidePresenter
    fun providePresenter(): TestDrivePresenter {
        val repo = getKoin().get<IRemoteDataRepo>()
        return TestDrivePresenter(repo)
    }

    private val router: Router by inject()

    /**
     * Read lazily on first use in onViewCreated, so the property must be set before then. A
     * missing or non-Dealer value makes the cast fail.
     */
    private val mDealer: Dealer by lazy { getKoin().getProperty(CONTACT_DEALER) as Dealer }

    /**
     * Holds the cars last passed to showCars, so the continue handler can map a checked id back to
     * a CarModel.
     */
    private val cars = mutableListOf<CarModel>()


    override fun showLoading(show: Boolean) {
        // The two visibilities are always opposite: loading hides the content container and shows
        // the spinner.
        requireView().findViewById<FrameLayout>(R.id.mainContainer).visibility = if (show) View.GONE else View.VISIBLE
        requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.dealer_title).text = mDealer.title
        requireView().findViewById<Button>(R.id.bnContinue).setOnClickListener {
            // If no car matches, the handler returns after the dealer is set but before the car
            // and type are written, and it does not navigate.
            setProperty(CONTACT_DEALER, mDealer)
            setProperty("contact_auto", cars.find {
                // Each radio button's id is its car's id, so the checked button maps straight back
                // to a car; continue does nothing when nothing matching is checked, such as an empty list.
                it.id == requireView().findViewById<RadioGroup>(R.id.rgAutos).checkedRadioButtonId } ?: return@setOnClickListener)
            setProperty("contact_type", "test_drive")
            router.navigateTo(SpecialContactDetail)
        }
        requireView().findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { testDrivePresenter.back() }
    }

    override fun showCars(carsList: List<CarModel>) {
        // Replaces rather than appends: both the backing list and the radio group are cleared
        // first, so repeated calls leave no stale buttons.
        cars.clear()
        cars.addAll(carsList)
        val rgAutos = requireView().findViewById<RadioGroup>(R.id.rgAutos)
        rgAutos.removeAllViews()
        for ((i, car) in carsList.withIndex()) {
            val radioButton = RadioButton(requireActivity()).apply {
                // A car with a null id throws here. Ids must be unique within the group for the
                // checked-id lookup to find the right car.
                id = car.id!!
                text = car.title
            }
            requireView().findViewById<RadioGroup>(R.id.rgAutos).addView(radioButton)
            // Preselects the first car, so continue works without a tap when the list is
            // non-empty. With an empty list nothing is checked and the lookup finds no car.
            if (i == 0)
                rgAutos.check(radioButton.id)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_test_drive

}
