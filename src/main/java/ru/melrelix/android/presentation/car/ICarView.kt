/*
 * Declares the car screen's view calls. Both keep only their latest call in the view state, so a
 * re-attached view gets the current car and assets.
 */
package ru.melrelix.android.presentation.car

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.melrelix.android.data.domain.CarAsset
import ru.melrelix.android.data.domain.CarModel
import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.base.IBaseView

interface ICarView : IBaseView, ILoadingView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCarData(car: CarModel)
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCarAssets(assets: List<CarAsset>)
}
