/*
 * Supplies the view state for AddDocumentPresenter: each call returns a new
 * IAddDocumentView$$State.
 */
package ru.melrelix.android.presentation.garage.documents.add

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `AddDocumentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IAddDocumentView$$State`()
    }
}
