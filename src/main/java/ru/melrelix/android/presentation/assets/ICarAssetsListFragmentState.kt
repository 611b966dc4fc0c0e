/*
 * Forwards every ICarAssetsListFragment call to the attached views and records it as a command, so
 * the MVP framework can replay commands to views that attach later. Each method builds a command
 * holding its arguments and passes it to mViewCommands.beforeApply, which lets the command's
 * strategy update the queue. It then calls the same method on each attached view and finally calls
 * afterApply. The strategy named in each inner command class decides how the command is kept:
 * appended, run once, or skipped.
 */
package ru.melrelix.android.presentation.assets

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.melrelix.android.data.domain.CarAsset

open class `ICarAssetsListFragment$$State` : MvpViewState<ICarAssetsListFragment>(), ICarAssetsListFragment {

    override fun setCarAssets(assets: List<CarAsset>, selectedPosition: Int) {
        var currentView: ICarAssetsListFragment
        val setCarAssetsCommand = SetCarAssetsCommand(assets, selectedPosition)
        // beforeApply runs before the view check, so the command enters the queue even when no
        // view is attached and can reach a view that attaches later.
        this.mViewCommands.beforeApply(setCarAssetsCommand)
        // With no attached views the method returns before afterApply, leaving the queue exactly
        // as beforeApply left it.
        if (this.mViews == null || this.mViews.isEmpty()) return
        val iterator = this.mViews.iterator()
        while (iterator.hasNext()) {
            currentView = iterator.next()
            currentView.setCarAssets(assets, selectedPosition)
        }

        // afterApply runs only after every attached view has received the call, giving the
        // strategy its chance to drop or keep the command.
        this.mViewCommands.afterApply(setCarAssetsCommand)
    }

    /**
     * The same queue-then-dispatch pattern as setCarAssets. Its command uses AddToEndStrategy, so
     * each show or hide call is appended and replays in order.
     */
    override fun showLoading(show: Boolean) {
        var currentView: ICarAssetsListFragment
        val showLoadingCommand = ShowLoadingCommand(show)
        this.mViewCommands.beforeApply(showLoadingCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return
        val iterator = this.mViews.iterator()
        while (iterator.hasNext()) {
            currentView = iterator.next()
            currentView.showLoading(show)
        }

        this.mViewCommands.afterApply(showLoadingCommand)
    }

    override fun showNewLoading(show: Boolean) {
        var currentView: ICarAssetsListFragment
        val showNewLoadingCommand = ShowNewLoadingCommand(show)
        this.mViewCommands.beforeApply(showNewLoadingCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return
        val iterator = this.mViews.iterator()
        while (iterator.hasNext()) {
            currentView = iterator.next()
            currentView.showNewLoading(show)
        }

        this.mViewCommands.afterApply(showNewLoadingCommand)
    }

    override fun showMessage(message: String) {
        var currentView: ICarAssetsListFragment
        val showMessageCommand = ShowMessageCommand(message)
        this.mViewCommands.beforeApply(showMessageCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return
        val iterator = this.mViews.iterator()
        while (iterator.hasNext()) {
            currentView = iterator.next()
            currentView.showMessage(message)
        }

        this.mViewCommands.afterApply(showMessageCommand)
    }

    /**
     * Overload for a string resource id. Its command class has a different name but the same
     * "showMessage" tag as the String overload.
     */
    override fun showMessage(messageRes: Int) {
        var currentView: ICarAssetsListFragment
        val showMessage1Command = ShowMessage1Command(messageRes)
        this.mViewCommands.beforeApply(showMessage1Command)
        if (this.mViews == null || this.mViews.isEmpty()) return
        val iterator = this.mViews.iterator()
        while (iterator.hasNext()) {
            currentView = iterator.next()
            currentView.showMessage(messageRes)
        }

        this.mViewCommands.afterApply(showMessage1Command)
    }

    /**
     * Its command uses SkipStrategy, so the call reaches only the views attached right now and is
     * not replayed later.
     */
    override fun trackOpenScreen(screen: String) {
        var currentView: ICarAssetsListFragment
        val trackOpenScreenCommand = TrackOpenScreenCommand(screen)
        this.mViewCommands.beforeApply(trackOpenScreenCommand)
        if (this.mViews == null || this.mViews.isEmpty()) return
        val iterator = this.mViews.iterator()
        while (iterator.hasNext()) {
            currentView = iterator.next()
            currentView.trackOpenScreen(screen)
        }

        this.mViewCommands.afterApply(trackOpenScreenCommand)
    }


    /**
     * Keeps the list and selected position so a queued call replays with the same arguments it was
     * made with.
     */
    inner class SetCarAssetsCommand(
            val assets: List<CarAsset>,
            val selectedPosition: Int
    ) : com.arellomobile.mvp.viewstate.ViewCommand<ICarAssetsListFragment>("setCarAssets", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ICarAssetsListFragment) {
            mvpView.setCarAssets(assets, selectedPosition)
        }
    }

    /**
     * Tagged with AddToEndStrategy, so repeated show and hide calls build up in the queue rather
     * than replacing one another.
     */
    inner class ShowLoadingCommand(
            val show: Boolean
    ) : com.arellomobile.mvp.viewstate.ViewCommand<ICarAssetsListFragment>("showLoading", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ICarAssetsListFragment) {
            mvpView.showLoading(show)
        }
    }

    inner class ShowNewLoadingCommand(
            val show: Boolean
    ) : com.arellomobile.mvp.viewstate.ViewCommand<ICarAssetsListFragment>("showNewLoading", AddToEndStrategy::class.java) {

        override fun apply(mvpView: ICarAssetsListFragment) {
            mvpView.showNewLoading(show)
        }
    }

    /**
     * One-execution strategy: a message is shown once and does not reappear when a view
     * reattaches.
     */
    inner class ShowMessageCommand(
            val message: String
    ) : com.arellomobile.mvp.viewstate.ViewCommand<ICarAssetsListFragment>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ICarAssetsListFragment) {
            mvpView.showMessage(message)
        }
    }

    /**
     * The field is named stringRes, while the interface parameter it is passed to is messageRes.
     */
    inner class ShowMessage1Command(
            val stringRes: Int
    ) : com.arellomobile.mvp.viewstate.ViewCommand<ICarAssetsListFragment>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(mvpView: ICarAssetsListFragment) {
            mvpView.showMessage(stringRes)
        }
    }

    /**
     * SkipStrategy keeps this command out of the replay queue, so screen tracking fires only for
     * views attached at call time.
     */
    inner class TrackOpenScreenCommand(
            val name: String
    ) : com.arellomobile.mvp.viewstate.ViewCommand<ICarAssetsListFragment>("trackOpenScreen", SkipStrategy::class.java) {

        override fun apply(mvpView: ICarAssetsListFragment) {
            mvpView.trackOpenScreen(name)
        }
    }


}
