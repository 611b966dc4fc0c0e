/*
 * Gives the MVP framework a new view-state object for CarAssetsListPresenter, so view commands can
 * be queued and replayed.
 */
package ru.melrelix.android.presentation.assets

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

open class `CarAssetsListPresenter$$ViewStateProvider`: ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `ICarAssetsListFragment$$State`()
    }

}
