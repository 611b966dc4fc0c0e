/*
 * Declares the two ways the coupon screen shows a coupon. Both use a one-execution strategy, so
 * each command is delivered once and not replayed on reattach.
 */
package ru.melrelix.android.presentation.coupon

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.melrelix.android.library.models.CouponData
import ru.melrelix.android.view.base.IBaseView

interface ICouponView : IBaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCoupon(
        description: String,
        smallDescription: String,
        code: String
    )

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCertificate(certificate: CouponData)
}
