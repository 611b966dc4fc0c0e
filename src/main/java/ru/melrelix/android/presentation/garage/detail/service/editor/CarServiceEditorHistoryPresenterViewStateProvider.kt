/*
 * Supplies the presenter's view state: each getViewState call returns a new
 * ICarServiceEditorHistoryView$$State instance.
 */
package ru.melrelix.android.presentation.garage.detail.service.editor

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `CarServiceEditorHistoryPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ICarServiceEditorHistoryView$$State`()
}
