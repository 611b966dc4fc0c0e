package ru.melrelix.android.presentation.garage

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Moxy locates this provider by the presenter's class name
class `AddCarPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * This supplies the generated view state that replays IAddCarView commands to a view that
     * reattaches.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `IAddCarView$$State`()
}
