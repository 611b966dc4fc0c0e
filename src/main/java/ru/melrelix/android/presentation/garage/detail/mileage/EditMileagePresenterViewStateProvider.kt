/*
 * Supplies the view state for EditMileagePresenter: each call returns a fresh
 * IEditMileageView$$State that records and replays view commands.
 */
package ru.melrelix.android.presentation.garage.detail.mileage

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `EditMileagePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `IEditMileageView$$State`()
    }
}
