/*
 * Supplies the presenter with a fresh IDealerDetailsView$$State that queues view commands and
 * forwards them.
 */
package ru.melrelix.android.presentation.dealers.details

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `DealerDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `IDealerDetailsView$$State`()
    }
}
