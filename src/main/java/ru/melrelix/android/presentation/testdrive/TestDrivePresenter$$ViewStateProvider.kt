/*
 * Gives Moxy a new ITestDriveView$$State on each getViewState call, as the view state for
 * TestDrivePresenter.
 */
package ru.melrelix.android.presentation.testdrive

import com.arellomobile.mvp.MvpView
import com.arellomobile.mvp.ViewStateProvider
import com.arellomobile.mvp.viewstate.MvpViewState

class `TestDrivePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `ITestDriveView$$State`()

}
