/*
 * Shows one dealer's details in a fragment and turns each button tap into a router navigation. Two
 * Moxy presenters back it: DealerDetailsPresenter holds the current dealer, which the click
 * handlers read, and ServicePresenter receives car choices from the test-drive grid. setDealer
 * must be called after the view exists and before any handler that reads the presenter's dealer
 * fires. Screens opened from here get their data through Koin properties, so those properties are
 * set before each navigateTo call.
 */
package ru.melrelix.android.view.dealers.map.details

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import com.github.terrakok.cicerone.Router

import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.setProperty
import org.koin.core.instance.InstanceRequest
import org.koin.core.parameter.emptyParameterDefinition

import ru.melrelix.android.CallDealer
import ru.melrelix.android.EmailDealer
import ru.melrelix.android.OpenSite
import ru.melrelix.android.R
import ru.melrelix.android.SpecialCallbackDetail
import ru.melrelix.android.SpecialContactDetail
import ru.melrelix.android.SpecialServiceDetail
import ru.melrelix.android.TestDrive
import ru.melrelix.android.data.domain.CarModel
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.domain.Phone
import ru.melrelix.android.data.domain.Type
import ru.melrelix.android.data.domain.UserProfile
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.inject
import ru.melrelix.android.presentation.dealers.details.DealerDetailsPresenter
import ru.melrelix.android.presentation.dealers.details.IDealerDetailsView
import ru.melrelix.android.presentation.service.IServiceView
import ru.melrelix.android.presentation.service.ServicePresenter
import ru.melrelix.android.queries.InsertToServicesMutation
import ru.melrelix.android.view.base.BaseFragment

class DealerDetailsBottomFragment : BaseFragment(), IDealerDetailsView, IServiceView {

    /**
     * Assigned by the presenter binder from providePresenter. Its dealer field is set by setDealer
     * and read by the click handlers.
     */
    @InjectPresenter
    lateinit var dealerDetailsPresenter: DealerDetailsPresenter

    /**
     * Built by provideServicePresenter and fed car choices from the test-drive grid adapter.
     */
    @InjectPresenter
    lateinit var servicePresenter: ServicePresenter

    /**
     * Every navigation in this fragment, including the route dialog's screens, goes through this
     * router.
     */
    protected val router: Router by inject()

    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Holds a three-column GridLayoutManager, which is a subclass of LinearLayoutManager.
     */
    private lateinit var mAutoManager: LinearLayoutManager

    override fun getLayoutId(): Int {
        return R.layout.fragment_bottom_dealer_details
    }

    @ProvidePresenter
    fun providePresenter(): DealerDetailsPresenter = DealerDetailsPresenter()

    @ProvidePresenter
    fun provideServicePresenter(): ServicePresenter = ServicePresenter(getKoin().instanceRegistry.resolve<IRemoteDataRepo>(InstanceRequest("", IRemoteDataRepo::class, null, emptyParameterDefinition())))

    override fun showLoading(show: Boolean) {

    }

    /**
     * With AddToEndSingleStrategy the view state keeps only the latest call, so it is replayed
     * when the view reattaches.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    override fun showCars(myCars: List<CarModel>, others: List<CarModel>) {
        super.showCars(myCars, others)
    }

    override fun setUserData(profile: UserProfile) {
        super.setUserData(profile)
    }

    /**
     * With SkipStrategy the call is not stored, so a reattached view never sees past errors.
     */
    @StateStrategyType(SkipStrategy::class)
    override fun getError(error: InsertToServicesMutation.Insert?) {
        super.getError(error)
    }

    /**
     * Supplied by the owner of the fragment; while it is null, the close icon does nothing.
     */
    var onCloseAction: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            onCloseAction?.invoke()
        }
        // Handlers read dealerDetailsPresenter.dealer at tap time, so they use whichever dealer
        // setDealer stored last.
        requireView().findViewById<Button>(R.id.bnCallOnHotLine).setOnClickListener {
            // The callback screen reads the dealer from this Koin property, so it must be set
            // before navigating.
            setProperty("contact_dealer", dealerDetailsPresenter.dealer)
            router.navigateTo(SpecialCallbackDetail)
        }

        requireView().findViewById<Button>(R.id.bnWriteOnService).setOnClickListener {
            setProperty("contact_dealer", dealerDetailsPresenter.dealer)
            router.navigateTo(SpecialServiceDetail)
        }
        requireView().findViewById<Button>(R.id.btnCall).setOnClickListener {
            // Calls only the first number and does nothing when the dealer has no phones.
            dealerDetailsPresenter.dealer.phones.firstOrNull()?.let { router.navigateTo(CallDealer(it)) }
        }
        requireView().findViewById<Button>(R.id.btnWriteEmail).setOnClickListener {
            // Nothing happens when the dealer has no main email.
            dealerDetailsPresenter.dealer.mainEmail?.let { router.navigateTo(EmailDealer(it)) }
        }
        requireView().findViewById<Button>(R.id.btnGoToWebsite).setOnClickListener {
            router.navigateTo(OpenSite(dealerDetailsPresenter.dealer.url!!))
        }
        requireView().findViewById<Button>(R.id.bnWriteOnTestDrive).setOnClickListener {
            setProperty("contact_dealer", dealerDetailsPresenter.dealer)
            router.navigateTo(TestDrive)
        }
    }

    private val mDealerPhonesAdapter: DealerPhonesAdapter by lazy { DealerPhonesAdapter() }
    /**
     * A tapped car is passed to servicePresenter.selectCar.
     */
    private val mDealerAutoAdapter = DealerAutoAdapter {
        servicePresenter.selectCar(it)
    }

    /**
     * Requires a created view, because every lookup uses requireView(). Each call stores the
     * dealer, refills the texts, attaches fresh layout managers and replaces both lists' items.
     */
    fun setDealer(dealer: Dealer) {
        dealerDetailsPresenter.dealer = dealer
        requireView().findViewById<TextView>(R.id.tvDealerName).text = dealer.title
        // Null times become empty strings: from "09:00" and a null end time gives a label ending
        // in "09:00 - ".
        requireView().findViewById<TextView>(R.id.tvDealerWorkTime).text = String.format("Режим работы: %s - %s", dealer.workTimeFrom
                ?: "", dealer.workTimeTo
                ?: "")
        requireView().findViewById<TextView>(R.id.tvDealerAddress).text = dealer.fullAddress

        mLayoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.rvDealerPhones)?.apply {
            layoutManager = mLayoutManager
            adapter = mDealerPhonesAdapter
            // Nested scrolling is off so both lists scroll with the enclosing container instead of
            // on their own.
            isNestedScrollingEnabled = false
        }
        mAutoManager = GridLayoutManager(activity, 3)
        requireView().findViewById<RecyclerView>(R.id.rvAuto)?.apply {
            layoutManager = mAutoManager
            adapter = mDealerAutoAdapter
            isNestedScrollingEnabled = false
        }

        mDealerAutoAdapter.setItems(dealer.testDriveModels!!, true)
        // Even-indexed numbers are shown as phones, odd-indexed ones as service numbers
        val phones = dealer.phones.mapIndexed { index: Int, s: String ->
            Phone(s, if (index % 2 == 0) Type.PHONE else Type.SERVICE)
        }.toMutableList()
        // The email is added after all numbers and only when it is non-empty: three numbers plus
        // an email give PHONE, SERVICE, PHONE, EMAIL.
        if (!dealer.mainEmail.isNullOrEmpty())
            phones.add(Phone(dealer.mainEmail!!, Type.EMAIL))
        mDealerPhonesAdapter.setItems(phones, true)
        // Captures the dealer passed to this call, whereas btnGoToWebsite reads the presenter's
        // dealer when tapped.
        requireView().findViewById<Button>(R.id.bnOpenWebSite).setOnClickListener {
            router.navigateTo(OpenSite(dealer.url!!))
        }
        requireView().findViewById<RelativeLayout>(R.id.routeContainer).apply {
            // Asks for confirmation first. Only the positive button calls navigateToDealerClicked,
            // and the null negative listener just dismisses the dialog.
            setOnClickListener {
                val builder = AlertDialog.Builder(this@DealerDetailsBottomFragment.context)
                builder.setTitle("Проложить маршрут")
                builder.setMessage(String.format("Вы хотите проложить маршрут до %s?", dealer.title))
                builder.setPositiveButton("Проложить маршрут") { dialog, which ->
                    dealerDetailsPresenter.navigateToDealerClicked()
                }
                builder.setNegativeButton("Отмена", null)
                val dialog = builder.create()
                dialog.show()
            }
        }
    }

    /**
     * An IServiceView callback: stores the dealer, the chosen car and the contact type
     * "test_drive" as Koin properties for the contact screen to read, then opens it.
     */
    override fun showCarDetail(auto: CarModel) {
        val dealer = dealerDetailsPresenter.dealer!!
        setProperty("contact_dealer", dealer)
        setProperty("contact_auto", auto)
        setProperty("contact_type", "test_drive")
        router.navigateTo(SpecialContactDetail)
    }

}
