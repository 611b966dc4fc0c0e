/*
 * Registration details view contract that adds one date setter to the base and loading view
 * methods.
 */
package ru.melrelix.android.presentation.auth

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.base.IBaseView

interface IRegDetailsView : IBaseView, ILoadingView {

    /**
     * Only the latest date is kept for replay.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSelectedDate(date: String)
}
