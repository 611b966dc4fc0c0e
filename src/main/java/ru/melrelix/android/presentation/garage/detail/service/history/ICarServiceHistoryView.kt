/*
 * Declares the calls a service-history screen receives: the history list, month label, arrow
 * visibility and total sum, each under AddToEndSingleStrategy so only the latest value is
 * replayed.
 */
package ru.melrelix.android.presentation.garage.detail.service.history

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import ru.melrelix.android.data.domain.ServiceHistoryShortItem
import ru.melrelix.android.presentation.base.ILoadingView

/**
 * Loading and message calls come from ILoadingView.
 */
interface ICarServiceHistoryView: ILoadingView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setServiceHistory(history: List<ServiceHistoryShortItem>)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setMonth(month: String)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNextMonthArrow(showNextArrow: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showPrevMonthArrow(showPrevArrow: Boolean)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setTotalSum(sum: Int)
}
