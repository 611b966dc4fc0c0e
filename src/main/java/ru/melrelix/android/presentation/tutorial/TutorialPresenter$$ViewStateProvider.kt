/*
 * Supplies Moxy with a new ITutorialView$$State for each TutorialPresenter that asks for one.
 */
package ru.melrelix.android.presentation.tutorial

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `TutorialPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ITutorialView$$State`()
    }
}
