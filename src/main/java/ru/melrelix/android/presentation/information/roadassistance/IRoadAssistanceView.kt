/*
 * View contract for the road assistance screen. It is IBaseView plus updateRoadAssistance, whose
 * AddToEndSingle strategy keeps only the latest text for replay.
 */
package ru.melrelix.android.presentation.information.roadassistance

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import ru.melrelix.android.view.base.IBaseView

interface IRoadAssistanceView : IBaseView {
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun updateRoadAssistance(text: String)
}
