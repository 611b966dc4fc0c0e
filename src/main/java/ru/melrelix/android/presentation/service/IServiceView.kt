/*
 * Declares the calls the service screen's presenter can make on its view; the empty default bodies
 * let an implementation override only what it uses.
 */
package ru.melrelix.android.presentation.service

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.melrelix.android.data.domain.CarModel
import ru.melrelix.android.data.domain.UserProfile
import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.queries.InsertToServicesMutation
import ru.melrelix.android.view.base.IBaseView

interface IServiceView : IBaseView, ILoadingView {

    /**
     * AddToEndSingleStrategy keeps just the latest showCars in the replay queue, so a recreated
     * view gets one current car list.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCars(autos: List<CarModel>, otherCars: List<CarModel>) {
    }

    @StateStrategyType(SkipStrategy::class)
    fun getError(error: InsertToServicesMutation.Insert?) {
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCarDetail(auto: CarModel) {
    }

    /**
     * Without an annotation, the state class records this with AddToEndStrategy.
     */
    fun setUserData(user: UserProfile) {
    }
}
