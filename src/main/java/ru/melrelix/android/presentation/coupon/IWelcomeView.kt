/*
 * Welcome screen contract with one call that passes the coupon's two description texts, delivered
 * once rather than replayed.
 */
package ru.melrelix.android.presentation.coupon

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.melrelix.android.view.base.IBaseView

interface IWelcomeView : IBaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCouponInfo(description: String, smallDescription: String)
}
