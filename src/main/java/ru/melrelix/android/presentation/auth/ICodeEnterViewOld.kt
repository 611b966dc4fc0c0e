/*
 * Declares the older code-entry screen, which shows a countdown timer. Both timer calls are
 * delivered to a view once and never replayed. The nested enum names two phone modes.
 */
package ru.melrelix.android.presentation.auth

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.base.IBaseView

interface ICodeEnterViewOld : IBaseView, ILoadingView {
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showTimer(show: Boolean)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setTimeLeft(timeLeft: String?)

    enum class Mode {
        CHANGE_PHONE,
        SET_PHONE
    }
}
