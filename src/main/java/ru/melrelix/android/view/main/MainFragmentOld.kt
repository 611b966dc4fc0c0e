/*
 * Shows the main screen: a feed list, a horizontal coupon strip, the user's cars, a garage block
 * that depends on ownership and a loyalty points panel. The fragment only renders and forwards
 * taps. It passes taps to MainScreenPresenter, which sends data back through the IMainScreenView
 * methods (showData, showCoupons, setPersonalCarsData, showVerifiedState and others). Some taps
 * instead go straight to the Cicerone Router. onViewCreated must finish attaching adapters and
 * listeners before the presenter pushes data, since the show methods write into those adapters and
 * views. The presenter comes from provideMainPresenter and is set on the fragment by the
 * presenters binder.
 */
package ru.melrelix.android.view.main

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.view.get
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.github.terrakok.cicerone.Router
import kotlinx.android.synthetic.main.fragment_main_old.*
import org.koin.android.ext.android.get
import ru.melrelix.android.BalanceDetails
import ru.melrelix.android.CallDealer
import ru.melrelix.android.CreateCertificate
import ru.melrelix.android.ProfileVerification
import ru.melrelix.android.R
import ru.melrelix.android.SpecialGarageDetail
import ru.melrelix.android.SpecialLoginDetail
import ru.melrelix.android.data.domain.Location
import ru.melrelix.android.data.domain.main.MainAdapterItem
import ru.melrelix.android.data.dto.VerificationState
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.di.inject
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.library.models.CouponData
import ru.melrelix.android.presentation.main.IMainScreenView
import ru.melrelix.android.presentation.main.MainScreenPresenter
import ru.melrelix.android.view.base.BaseFragment
import ru.melrelix.android.view.coupon.CouponAdapter
import ru.melrelix.android.view.main.user_cars.UserCarsAdapter

class MainFragmentOld : BaseFragment(), IMainScreenView {

    @InjectPresenter
    lateinit var mainPresenter: MainScreenPresenter

    /**
     * Resolved lazily through inject, and used for navigation that skips the presenter: call,
     * login, garage, certificate, verification and balance screens.
     */
    protected val router: Router by inject()

    /**
     * Read only in onViewCreated, where the owner flag picks the ViewFlipper child and the first
     * toolbar item's visibility.
     */
    private val mPrefs by inject<UserPreferences>()

    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Built on first use and capturing mainPresenter at that moment, so the presenter must already
     * be bound when onViewCreated or a show method first touches this adapter.
     */
    private val mMainItemsAdapter by lazy { MainItemsAdapter(mainPresenter) }
    /**
     * The car and coupon adapters read mainPresenter only inside their click lambdas, so they
     * depend on the presenter only when a tap happens.
     */
    private val carAdapter by lazy { UserCarsAdapter { mainPresenter.carClicked(it) } }
    private val mCouponAdapter by lazy { CouponAdapter { mainPresenter.openCouponScreen(it) } }

    /**
     * The binder calls this factory. Each get() resolves one constructor argument by type from
     * Koin, so the six calls must match MainScreenPresenter's constructor parameters in order.
     */
    @ProvidePresenter
    fun provideMainPresenter(): MainScreenPresenter {
        return MainScreenPresenter(
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    override fun locationChanged(it: Location?) {
        mMainItemsAdapter.locationChanged(it)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        statusBarColor(R.color.colorMainBackground)
    }

    override fun onResume() {
        super.onResume()
        // Pull-to-refresh calls the same method, so a resume and a refresh trigger the same
        // reload.
        mainPresenter.onResume()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_old
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both garage layouts contain buttons with the same ids, so each action is wired twice to
        // one presenter call, whichever layout is displayed.
        authGarageItem.findViewById<Button>(R.id.btnOrderService).setOnClickListener(View.OnClickListener { mainPresenter.writeOnServiceClicked() })
        notAuthGarageItem.findViewById<Button>(R.id.btnOrderService).setOnClickListener(View.OnClickListener { mainPresenter.writeOnServiceClicked() })

        authGarageItem.findViewById<Button>(R.id.btnBookTestDrive).setOnClickListener(View.OnClickListener { mainPresenter.writeOnTestDriveClicked() })
        notAuthGarageItem.findViewById<Button>(R.id.btnBookTestDrive).setOnClickListener(View.OnClickListener { mainPresenter.writeOnTestDriveClicked() })

        authGarageItem.findViewById<Button>(R.id.bnRoadAssistance).setOnClickListener(View.OnClickListener { mainPresenter.roadAssistanceClicked() })
        notAuthGarageItem.findViewById<Button>(R.id.bnRoadAssistance).setOnClickListener(View.OnClickListener { mainPresenter.roadAssistanceClicked() })

        clearLightStatusBar()

        mLayoutManager = LinearLayoutManager(activity)
        val recyclerView = rvMain
        // rvMain, swipeRefreshMain, coupons_rv and toolbar are null-checked here, while my_cars_rv
        // and vf are used directly.
        if (recyclerView != null) {
            recyclerView.layoutManager = mLayoutManager
            recyclerView.adapter = mMainItemsAdapter
            recyclerView.isNestedScrollingEnabled = false
        }
        if (swipeRefreshMain != null) {
            swipeRefreshMain.setOnRefreshListener {
                // The swipe spinner is hidden at once; the reload itself is left to the presenter.
                swipeRefreshMain?.isRefreshing = false
                mainPresenter.onResume()
            }
        }
        coupons_rv?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mCouponAdapter
        }
        my_cars_rv.let {
            it.adapter = carAdapter
            it.layoutManager = LinearLayoutManager(it.context)
            // Nested scrolling is off, so this list scrolls with its surrounding container rather
            // than on its own, as rvMain does.
            it.isNestedScrollingEnabled = false
        }
        if (toolbar != null) {
            toolbar.inflateMenu(R.menu.main_menu)
            toolbar.menu.getItem(0)?.isVisible = mPrefs.isSubaruOwner()
            // Returns true for every item, so a tap counts as handled even when its id matches
            // neither branch.
            toolbar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.action_info -> {
                        trackOpenScreen("information")
                        mainPresenter.onInfoClick()
                    }
                    R.id.action_person -> {
                        trackOpenScreen("profile")
                        mainPresenter.onPersonClick()
                    }
                }
                true
            }
        }
        // Child 0 is shown to car owners, child 1 to everyone else
        val index = if (mPrefs.isSubaruOwner()) 0 else 1
        vf.displayedChild = index
        // Only the displayed child's call button gets a listener.
        vf[index].findViewById<Button>(R.id.btnCall2).setOnClickListener {
            trackOpenScreen("hot_line")
            router.navigateTo(CallDealer("8 (800) 000 00 00"))
        }
        // Non-owners' login button opens the login screen. Owners' button opens the garage screen
        // and is tracked as "my_cars".
        if (vf.displayedChild == 1) {
            vf[1].findViewById<Button>(R.id.bnLogin).setOnClickListener {
                router.navigateTo(SpecialLoginDetail)
            }
        } else {
            vf[0].findViewById<Button>(R.id.bnLogin).setOnClickListener {
                trackOpenScreen("my_cars")
                router.navigateTo(SpecialGarageDetail)
            }
        }
    }

    override fun showData(list: List<MainAdapterItem>) {
        mMainItemsAdapter.setItems(list)
    }

    override fun showCoupons(list: List<CouponData>) {
        // The strip is made visible whenever a list arrives, including an empty one.
        coupons_rv.isVisible = true
        mCouponAdapter.setItems(list)
    }

    override fun showLoading(show: Boolean) {
        prog.isVisible = show
    }

    override fun setPersonalCarsData(cars: List<CarModel>) {
        println(cars.map { it.name })
        // An empty car list hides the cars list.
        my_cars_rv.isVisible = cars.isNotEmpty()
        carAdapter.setItems(cars)
    }

    override fun showRoadAssistance() {
        authGarageItem.findViewById<Button>(R.id.bnRoadAssistance).isVisible = true
        notAuthGarageItem.findViewById<Button>(R.id.bnRoadAssistance).isVisible = true
    }

    override fun showArigatoPointsAmount(amount: Int) {
        tvArigatoPointsAmount.text = "$amount"
    }

    /**
     * The more link follows status.isVerified, and the rules link is hidden only for NonVerified.
     * Example: None sets the panel, the more link and the rules link visible and hides the button,
     * overriding the lines above.
     */
    override fun showVerifiedState(status: VerificationState) {
        flArigatoPoints.isVisible = true
        tvArigatoPointsMore.isVisible = status.isVerified
        tbLoyalityProgramRules.isVisible =
                status !is VerificationState.NonVerified

        tbLoyalityProgramRules.setOnClickListener {
            mainPresenter.openDetails(context)
        }

        btnArigatoPointsButton.apply {
            // Only non-verified users see this button; the end of this method sets the same
            // visibility again.
            isVisible = status is VerificationState.NonVerified
            // The destination is chosen at tap time from the status captured in this call:
            // CreateCertificate when isVerified, otherwise ProfileVerification.
            setOnClickListener {
                router.navigateTo(
                    if (status.isVerified) CreateCertificate else ProfileVerification
                )
            }
        }

        tvArigatoPointsMore.setOnClickListener { router.navigateTo(BalanceDetails) }

        // An exhaustive when over the four states. It picks a string resource for the amount
        // label, and Verified and None share one.
        val text = when (status) {
            VerificationState.Verified -> R.string.im_subarist_zero_points
            VerificationState.NonVerified -> R.string.imSubaristNotVerified
            VerificationState.RequestSent -> R.string.imSubaristRequestSended
            VerificationState.None -> {
                flArigatoPoints.isVisible = true
                btnArigatoPointsButton.isVisible = false
                tvArigatoPointsMore.isVisible = true
                tbLoyalityProgramRules.isVisible = true
                R.string.im_subarist_zero_points
            }
        }
        btnArigatoPointsButton.isVisible = status is VerificationState.NonVerified

        tvArigatoAmount.setText(text)
    }
}
