/*
 * Declares the tutorial view's single call, whose car list Moxy keeps as the latest value for
 * replay.
 */
package ru.melrelix.android.presentation.tutorial

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import ru.melrelix.android.data.domain.CarModel
import ru.melrelix.android.view.base.IBaseView

interface ITutorialView : IBaseView	{
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCars(cars: List<CarModel>)
}
