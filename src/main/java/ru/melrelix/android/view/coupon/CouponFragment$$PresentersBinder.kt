/*
 * Tells the Moxy MVP library how to create and attach CouponFragment's presenter.
 * getPresenterFields returns a single field description. The library uses its providePresenter to
 * get a CouponPresenter from the fragment's own factory method, then bind to store it in the
 * fragment's couponPresenter property.
 */
package ru.melrelix.android.view.coupon

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import ru.melrelix.android.presentation.coupon.CouponPresenter

class `CouponFragment$$PresentersBinder` : PresenterBinder<CouponFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<CouponFragment>> {

        val presenterBinders = mutableListOf<PresenterField<CouponFragment>>()

        presenterBinders.add(couponPresenterBinder())

        return presenterBinders
    }

    /**
     * Describes couponPresenter as a LOCAL presenter of class CouponPresenter with no custom tag.
     */
    inner class couponPresenterBinder : PresenterField<CouponFragment>(
        "couponPresenter",
        PresenterType.LOCAL,
        null,
        CouponPresenter::class.java
    ) {
        override fun bind(target: CouponFragment, presenter: MvpPresenter<*>) {
            // The cast succeeds because providePresenter below only ever returns a
            // CouponPresenter.
            target.couponPresenter = presenter as CouponPresenter
        }

        override fun providePresenter(delegated: CouponFragment): MvpPresenter<*> {
            return delegated.providePresenter()
        }
    }

}
