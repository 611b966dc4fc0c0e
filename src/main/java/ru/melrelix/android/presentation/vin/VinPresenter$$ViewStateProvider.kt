/*
 * Supplies Moxy with a new IVinView$$State for each VinPresenter that asks for one.
 */
package ru.melrelix.android.presentation.vin

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `VinPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IVinView$$State`()
    }
}
