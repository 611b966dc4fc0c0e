/*
 * Moxy calls getViewState for each presenter and gets a new ICouponView$$State that queues
 * commands for ICouponView.
 */
package ru.melrelix.android.presentation.coupon

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Hands Moxy a fresh view state for each CouponPresenter created.
 */
class `CouponPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ICouponView$$State`()
}
