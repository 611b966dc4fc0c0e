/*
 * Declares the main screen's display operations on top of the base and loading views. Its
 * StateStrategyType annotations choose which calls the view state keeps for replay to a view that
 * attaches later.
 */
package ru.melrelix.android.presentation.main

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.melrelix.android.data.domain.Location
import ru.melrelix.android.data.domain.main.MainAdapterItem
import ru.melrelix.android.data.dto.VerificationState
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.library.models.CouponData
import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.base.IBaseView

interface IMainScreenView : IBaseView, ILoadingView {
    /**
     * Has no annotation, so it gets the library's default strategy, AddToEndStrategy. The view
     * state queues every location change for this method.
     */
    fun locationChanged(it: Location?)

    /**
     * With AddToEndSingleStrategy only the newest call of each annotated method is replayed. A
     * recreated view gets the latest list, coupons, cars, verification state and points amount.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showData(list: List<MainAdapterItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showCoupons(list: List<CouponData>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPersonalCarsData(cars: List<CarModel>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRoadAssistance()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showVerifiedState(status: VerificationState)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showArigatoPointsAmount(amount: Int)
}
