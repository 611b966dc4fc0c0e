/*
 * Shows the coupon's two description texts whenever a view attaches. On request, it stores the
 * coupon back under the shared "coupon" property and opens the coupon screen, where
 * CouponPresenter reads it.
 */
package ru.melrelix.android.presentation.coupon

import com.arellomobile.mvp.InjectViewState
import ru.melrelix.android.Coupon
import ru.melrelix.android.Main
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.library.models.CouponData
import ru.melrelix.android.presentation.base.BasePresenter

@InjectViewState
class WelcomePresenter : BasePresenter<IWelcomeView>() {

    companion object {
        const val COUPON = "coupon"
    }

    private var coupon: CouponData? = null

    /**
     * Loading on every attach means a recreated view gets the texts again.
     */
    override fun attachView(view: IWelcomeView?) {
        super.attachView(view)
        getCoupon(view)
    }

    private fun getCoupon(view: IWelcomeView?) {
        coupon = getKoinContext().getProperty(COUPON)
        coupon?.let {
            val title = it.descr ?: ""
            val subtitle = it.descrSmall ?: ""

            view?.showCouponInfo(title, subtitle)
        }
    }

    /**
     * Ignored when no coupon was found at attach.
     */
    fun openCoupon() {
        coupon?.let {
            getKoinContext().setProperty(COUPON, it)
            router.navigateTo(Coupon)
        }
    }

    fun toMain() {
        router.newRootScreen(Main)
    }
}
