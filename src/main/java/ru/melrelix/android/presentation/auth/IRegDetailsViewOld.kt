/*
 * Registration details view contract with a phone setter and city display, on top of the base and
 * loading view methods.
 */
package ru.melrelix.android.presentation.auth

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import ru.melrelix.android.data.domain.City
import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.base.IBaseView

interface IRegDetailsViewOld : IBaseView, ILoadingView {
    /**
     * Only the newest phone is replayed; showCity keeps every call.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPhone(phone: String)

    fun showCity(city: City)
}
