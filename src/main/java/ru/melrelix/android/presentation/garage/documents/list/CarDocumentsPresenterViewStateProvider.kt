/*
 * Supplies the car documents presenter with an ICarDocumentsView$$State, which records its view
 * commands and replays them on attach.
 */
package ru.melrelix.android.presentation.garage.documents.list

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

/**
 * Hands Moxy a fresh view state for each CarDocumentsPresenter created.
 */
class `CarDocumentsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ICarDocumentsView$$State`()
}
