/*
 * Declares the VIN screen's own view calls and how Moxy keeps them. User data and the entered VIN
 * keep only their latest value for replay, while a check result is delivered once. Loading and
 * message calls come from the inherited views.
 */
package ru.melrelix.android.presentation.vin

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import ru.melrelix.android.data.domain.UserData
import ru.melrelix.android.data.domain.Vin
import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.base.IBaseView

interface IVinView : IBaseView, ILoadingView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUserData(user: UserData)
    
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setVin(vin: String)
    
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun setVinData(vin: Vin)
}
