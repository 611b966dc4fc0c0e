/*
 * Declares the information screen's commands and their replay strategies.
 */
package ru.melrelix.android.presentation.information

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.melrelix.android.presentation.base.ILoadingView

/**
 * The information screen: links, the notifications switch and the cities notified about.
 */
interface IInformationView : ILoadingView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setNotificationsEnabled(notificationsEnabled: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCities(cities: String)

    /**
     * Separate from showCities, so the later of the two wins on replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideCities()

    /**
     * One-execution, so the copy happens once; the token may be null.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun pastIntoClip(token: String?)

    /**
     * Kept with no hide counterpart, so once sent it is replayed on every reattach.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRoadAssistance()
}
