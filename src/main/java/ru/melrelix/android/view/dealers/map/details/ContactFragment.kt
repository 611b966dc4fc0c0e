/*
 * Shows one dealer and one car, collects a name and phone number, and sends a service or
 * test-drive request through ServicePresenter. The dealer, car, type and year are lazy Koin
 * properties, so they must be set before the view is created, because onViewCreated reads them
 * first. Phone edits go to the presenter and decide whether the send button is enabled. The
 * presenter's result comes back through getError, which either shows a toast or saves the request
 * kind and opens the result screen.
 */
package ru.melrelix.android.view.dealers.map.details

import android.os.Bundle
import android.view.View

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.github.terrakok.cicerone.Router

import kotlinx.android.synthetic.main.fragment_contact.*

import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.setProperty

import ru.melrelix.android.R
import ru.melrelix.android.SpecialResultDetail
import ru.melrelix.android.data.domain.CarModel
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.domain.UserProfile
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation.service.IServiceView
import ru.melrelix.android.presentation.service.ServicePresenter
import ru.melrelix.android.queries.InsertToServicesMutation
import ru.melrelix.android.utils.AfterTextChangedWatcher
import ru.melrelix.android.utils.Toaster
import ru.melrelix.android.utils.gone
import ru.melrelix.android.utils.isFilled
import ru.melrelix.android.utils.visible
import ru.melrelix.android.view.base.BaseFragment

/**
 * Screen for sending a service or test-drive request to one dealer about one car; dealer, car, the
 * year of another car and screen type are read from Koin properties under the keys below.
 */
class ContactFragment : BaseFragment(), IServiceView {
    /**
     * Assigned by ContactFragment$$PresentersBinder, which builds it through
     * provideServicePresenter.
     */
    @InjectPresenter
    lateinit var servicePresenter: ServicePresenter

    /**
     * Request form name set in onViewCreated from mType; it stays null before that and for any
     * other type value.
     */
    var type: String? = null

    companion object {
        const val CONTACT_DEALER = "contact_dealer"
        const val CONTACT_AUTO = "contact_auto"
        const val CONTACT_YEAR = "contact_year"
        const val CONTACT_TYPE = "contact_type"
        /**
         * Form names passed to the presenter as the request type, chosen by the SERVICE or
         * TEST_DRIVE screen type.
         */
        const val service = "common\\modules\\request\\forms\\MaintenanceRequestForm"
        const val testDrive = "common\\modules\\request\\forms\\TestDriveRequestForm"
        /**
         * Values of the CONTACT_TYPE property, later written under "type" for the result screen.
         */
        const val SERVICE = "service"
        const val TEST_DRIVE = "test_drive"
    }

    private val mToaster by lazy {
        koinContext.get<Toaster>()
    }

    /**
     * The lookup runs on first access in onViewCreated, so CONTACT_DEALER must already be set in
     * Koin by then.
     */
    private val mDealer by lazy {
        getKoin().getProperty<Dealer>(CONTACT_DEALER)
    }

    private val mAuto by lazy {
        getKoin().getProperty<CarModel>(CONTACT_AUTO)
    }

    private val mType by lazy {
        getKoin().getProperty<String>(CONTACT_TYPE)
    }

    /**
     * The year chosen for another car: only the service screen sets it, empty for a garage car, so
     * a test drive or an empty year sends none.
     */
    private val mYear by lazy {
        getKoin().getProperty(CONTACT_YEAR, "").takeIf { mType == SERVICE && it.isNotEmpty() }
    }

    /**
     * On every phone edit it sends the masked number, or "" when the view is gone, to the
     * presenter and then rechecks the send button.
     */
    private val phoneTextWatcher = AfterTextChangedWatcher {
        servicePresenter.setPhoneInput(phone_value?.maskPhone ?: "")
        updateSendButtonState()
    }

    protected val router: Router by lazy {
        koinContext.get<Router>()
    }

    /**
     * With OneExecutionStateStrategy this command runs once and is not replayed when the view
     * attaches again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showCarDetail(model: CarModel) {
        super<IServiceView>.showCarDetail(model)
    }

    /**
     * With AddToEndSingleStrategy only the latest list is kept and replayed to a view that
     * attaches again.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    override fun showCars(cars: List<CarModel>, demoCar: List<CarModel>) {
        super<IServiceView>.showCars(cars, demoCar)
    }

    /**
     * If the phone watcher is already attached, setting the phone also updates the presenter and
     * the button state.
     */
    override fun setUserData(user: UserProfile) {
        phone_value.setText(user.phone)
        name_value.setText(user.firstName)
    }

    @ProvidePresenter
    fun provideServicePresenter(): ServicePresenter {
        // Called by the binder, which lets Moxy create the presenter with a dependency taken from
        // Koin.
        return ServicePresenter(getKoin().get())
    }

    override fun getLayoutId() = R.layout.fragment_contact

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These reads start the lazy Koin lookups for the dealer and the car.
        dealer_title.text = mDealer.title
        auto_title.text = mAuto.title

        // Maps the screen type to the request form name sent with the request
        when (mType) {
            TEST_DRIVE -> type = testDrive
            SERVICE -> type = service
        }

        // Any type other than TEST_DRIVE, including SERVICE, gets the service label.
        bnSend.text = if (mType == TEST_DRIVE) {
            getString(R.string.test_drive_button)
        } else {
            getString(R.string.service_button)
        }

        bnSend.setOnClickListener {
            // A car without an id is sent as 0. mYear is null unless this is a service request
            // with a year.
            servicePresenter.onClick(mAuto.id ?: 0, type!!, name_value.text.toString(), mDealer.id!!, mYear)
        }

        toolbar.setNavigationOnClickListener {
            servicePresenter.back()
        }

        phone_value.addTextChangedListener(phoneTextWatcher)
    }

    private fun updateSendButtonState() {
        // Uses `and`, which always evaluates both sides, so the button is enabled only when the
        // phone is both filled and valid.
        bnSend.isEnabled = phone_value.isFilled() and phone_value.isValid
    }

    /**
     * Receives the request result: null does nothing, a non-empty errors list shows a toast, and a
     * missing or empty list is treated as success.
     */
    override fun getError(error: InsertToServicesMutation.Insert?) {
        if (error != null) {
            // For example, null errors gives a null size, which becomes 0, so 0 > 0 is false and
            // the request counts as sent.
            if (error.fragments().errors()?.errors()?.size ?: 0 > 0) {
                mToaster.show("Не удалось отправить запрос.")
            } else {
                // Tells the result screen which kind of request was sent
                if (mType == TEST_DRIVE) {
                    setProperty("type", TEST_DRIVE)
                } else if (mType == SERVICE) {
                    setProperty("type", SERVICE)
                }
                // Navigates after the "type" property is set so the result screen can read it; for
                // any other mType no type is set.
                router.navigateTo(SpecialResultDetail)
            }
        }
    }

    /**
     * Safe calls leave this as a no-op for views that are not inflated.
     */
    override fun showLoading(show: Boolean) {
        if (show) {
            mainContainer?.gone()
            progressBar?.visible()
        } else {
            mainContainer?.visible()
            progressBar?.gone()
        }
    }

    /**
     * The writeOnContainer area is visible only while the keyboard is closed.
     */
    override fun onKeyboardClosed() {
        writeOnContainer?.visible()
    }

    override fun onKeyboardOpened() {
        writeOnContainer?.gone()
    }
}
