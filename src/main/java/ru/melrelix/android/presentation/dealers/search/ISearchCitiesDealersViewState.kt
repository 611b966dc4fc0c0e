/*
 * Records every call the presenter makes on its view as a Moxy command and forwards it to each
 * attached view, so the screen can be rebuilt after it is recreated. Each view method has a
 * matching inner command class that stores its arguments and replays them through apply. Each
 * override builds its command, hands it to the command queue in beforeApply, calls the attached
 * views directly, then calls afterApply. The strategy class named in each command decides whether
 * it is kept for replay.
 */
package ru.melrelix.android.presentation.dealers.search

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.melrelix.android.data.domain.City
import ru.melrelix.android.data.domain.Dealer

class `ISearchCitiesDealersView$$State` :
    MvpViewState<ISearchCitiesDealersView>(),
    ISearchCitiesDealersView {
    /**
     * Carries both lists together so a replay restores the full, unfiltered cities and dealers in
     * one call; under AddToEndStrategy each call appends another entry to the queue rather than
     * replacing the previous one.
     */
    inner class ShowCitiesAndDealersCommand(val citiesList: List<City>, val dealersList: List<Dealer>) :
        ViewCommand<ISearchCitiesDealersView>("showCitiesAndDealers", AddToEndStrategy::class.java) {
        override fun apply(view: ISearchCitiesDealersView) {
            view.showCitiesAndDealers(citiesList, dealersList)
        }
    }

    override fun showCitiesAndDealers(citiesList: List<City>, dealersList: List<Dealer>) {
        val command =
            ShowCitiesAndDealersCommand(citiesList, dealersList)
        // The command is queued before the view check, so with no view attached it still waits in
        // the queue and is applied when a view attaches.
        mViewCommands.beforeApply(command)

        // Returning here skips afterApply; the queued command then reaches the view later through
        // apply instead of through the loop below.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showCitiesAndDealers(citiesList, dealersList)
        }

        // afterApply runs only after every attached view got the call, letting the strategy keep
        // or drop the command now that it was shown.
        mViewCommands.afterApply(command)
    }

    inner class ShowCitiesCommand(val cities: List<City>) :
        ViewCommand<ISearchCitiesDealersView>("showCities", AddToEndStrategy::class.java) {
        override fun apply(view: ISearchCitiesDealersView) {
            view.showCities(cities)
        }
    }

    override fun showCities(cities: List<City>) {
        val command =
            ShowCitiesCommand(cities)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showCities(cities)
        }

        mViewCommands.afterApply(command)
    }

    inner class ShowDealersCommand(val dealers: List<Dealer>) :
        ViewCommand<ISearchCitiesDealersView>("showDealers", AddToEndStrategy::class.java) {
        override fun apply(view: ISearchCitiesDealersView) {
            view.showDealers(dealers)
        }
    }

    override fun showDealers(dealers: List<Dealer>) {
        val command =
            ShowDealersCommand(dealers)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showDealers(dealers)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy keeps a message only until a view has shown it, so the message is
     * not shown again after the view is recreated.
     */
    inner class ShowMessageCommand(val message: String) :
        ViewCommand<ISearchCitiesDealersView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ISearchCitiesDealersView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command =
            ShowMessageCommand(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Overload for an Int message, queued under the same showMessage tag as the String version;
     * the 1 in the name only keeps the two classes apart.
     */
    inner class ShowMessage1Command(val message: Int) :
        ViewCommand<ISearchCitiesDealersView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ISearchCitiesDealersView) {
            view.showMessage(message)
        }
    }

    override fun showMessage(message: Int) {
        val command =
            ShowMessage1Command(message)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(message)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * SkipStrategy never stores this command, so a screen-open event sent while no view is
     * attached is dropped rather than replayed.
     */
    inner class TrackOpenScreenCommand(val screen: String) :
        ViewCommand<ISearchCitiesDealersView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(view: ISearchCitiesDealersView) {
            view.trackOpenScreen(screen)
        }
    }

    override fun trackOpenScreen(screen: String) {
        val command =
            TrackOpenScreenCommand(screen)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.trackOpenScreen(screen)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Every showLoading(true) and showLoading(false) is appended in order, so a replay ends on the
     * last value sent.
     */
    inner class ShowLoadingCommand(val show: Boolean) :
        ViewCommand<ISearchCitiesDealersView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: ISearchCitiesDealersView) {
            view.showLoading(show)
        }
    }

    override fun showLoading(show: Boolean) {
        val command =
            ShowLoadingCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showLoading(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Handled like showLoading, but as a separate command with its own tag, so both indicators
     * replay independently.
     */
    inner class ShowNewLoadingCommand(val show: Boolean) :
        ViewCommand<ISearchCitiesDealersView>("showNewLoading", AddToEndStrategy::class.java) {
        override fun apply(view: ISearchCitiesDealersView) {
            view.showNewLoading(show)
        }
    }

    override fun showNewLoading(show: Boolean) {
        val command =
            ShowNewLoadingCommand(show)
        mViewCommands.beforeApply(command)

        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showNewLoading(show)
        }

        mViewCommands.afterApply(command)
    }
}
