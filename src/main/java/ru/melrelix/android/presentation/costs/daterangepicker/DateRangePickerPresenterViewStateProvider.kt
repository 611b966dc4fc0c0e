/*
 * Gives Moxy the view state for DateRangePickerPresenter, returning a new
 * IDateRangePickerView$$State on each call.
 */
package ru.melrelix.android.presentation.costs.daterangepicker

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `DateRangePickerPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IDateRangePickerView$$State`()
    }
}
