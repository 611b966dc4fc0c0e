/*
 * Declares the garage view contract: a car list and a nullable sum, plus shared message and
 * loading methods.
 */
package ru.melrelix.android.presentation.garage

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.base.IBaseView

interface IGarageView : IBaseView, ILoadingView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPersonalCarsData(cars: List<CarModel>)

    /**
     * This method has no strategy annotation; its state class queues it with AddToEndStrategy.
     */
    fun showSum(sum: Int?)
}
