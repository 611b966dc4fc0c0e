/*
 * Lists the commands the dealer map presenter sends to its screen, each with a Moxy strategy for
 * replay.
 */
package ru.melrelix.android.presentation.dealers.map

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.domain.Location
import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.base.IBaseView

interface IDealersOnMapView : IBaseView, ILoadingView {
    /**
     * Skipped when no view is attached, so a list delivered in that time never reaches a view.
     */
    @StateStrategyType(SkipStrategy::class)
    fun setDealersList(dealers: List<Dealer>)

    /**
     * Kept until a view runs it once, then dropped, so details open once and not again on
     * reattach.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showDealerDetails(dealer: Dealer)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun moveMapTo(location: Location)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun onLocationChanged(location: Location)
}
