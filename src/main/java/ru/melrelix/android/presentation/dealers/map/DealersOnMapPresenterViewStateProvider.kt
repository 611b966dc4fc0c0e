/*
 * Supplies `IDealersOnMapView$$State` as the Moxy view state for this presenter's views.
 */
package ru.melrelix.android.presentation.dealers.map

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `DealersOnMapPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `IDealersOnMapView$$State`()
}
