package ru.melrelix.android.presentation.garage

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

// Moxy locates this provider by the presenter's class name
class `GaragePresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * This supplies the generated view state that replays IGarageView commands to a view that
     * reattaches.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `IGarageView$$State`()
}
