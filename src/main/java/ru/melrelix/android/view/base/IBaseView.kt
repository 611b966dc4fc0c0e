/*
 * A Moxy view contract for showing messages and tracking screen opens. OneExecution commands run
 * once and are not replayed on reattach, and Skip commands are dropped while no view is attached.
 */
package ru.melrelix.android.view.base

import androidx.annotation.StringRes

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface IBaseView : MvpView {
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(@StringRes stringRes: Int)

    @StateStrategyType(SkipStrategy::class)
    fun trackOpenScreen(name: String)
}
