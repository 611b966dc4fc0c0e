/*
 * Acts as the city-search screen's view state. Every method wraps its call in a command, lets the
 * Moxy queue apply that command's strategy, and then forwards the call to each attached view. When
 * no view is attached, the command stays in the queue or is dropped, depending on its strategy,
 * and queued commands replay in order when a view attaches. City lists and the select button keep
 * only their latest state, loading flags keep every toggle, messages run once, and screen tracking
 * is never stored.
 */
package ru.melrelix.android.presentation.search

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.melrelix.android.data.domain.City
import ru.melrelix.android.view.search.Checkable

class `ISearchCitiesView$$State` : MvpViewState<ISearchCitiesView>(), ISearchCitiesView {
    override fun showCities(citiesList: List<Checkable<City>>) {
        val viewCommand = ShowCitiesCommand(citiesList)
        mViewCommands.beforeApply(viewCommand)
        // Returning here after beforeApply has already queued the command is what allows a later
        // replay. The return also skips afterApply, so one-execution messages stay queued until a
        // view receives them.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showCities(citiesList)
        }
        // afterApply lets the strategy act after delivery; for example, OneExecutionStateStrategy
        // removes the message at this point.
        mViewCommands.afterApply(viewCommand)
    }

    override fun showPopularCities(citiesList: List<Checkable<City>>) {
        val viewCommand = ShowPopularCitiesCommand(citiesList)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showPopularCities(citiesList)
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun showQueryCities(cities: List<Checkable<City>>) {
        val viewCommand = ShowQueryCitiesCommand(cities)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showQueryCities(cities)
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun showSelectButton(citiesCount: Int) {
        val viewCommand = ShowSelectButtonCommand(citiesCount)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showSelectButton(citiesCount)
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun hideSelectButton() {
        val viewCommand = HideSelectButtonCommand()
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.hideSelectButton()
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun showLoading(show: Boolean) {
        val viewCommand = ShowLoadingCommand(show)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showLoading(show)
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun showNewLoading(show: Boolean) {
        val viewCommand = ShowNewLoadingCommand(show)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showNewLoading(show)
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun showMessage(message: String) {
        val viewCommand = ShowMessageCommand(message)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showMessage(message)
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun showMessage(messageId: Int) {
        val viewCommand = ShowMessage1Command(messageId)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.showMessage(messageId)
        }
        mViewCommands.afterApply(viewCommand)
    }

    override fun trackOpenScreen(screenName: String) {
        val viewCommand = TrackOpenScreenCommand(screenName)
        mViewCommands.beforeApply(viewCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) {
            view.trackOpenScreen(screenName)
        }
        mViewCommands.afterApply(viewCommand)
    }

    /**
     * AddToEndSingleStrategy drops any earlier command of the same kind before appending, so a
     * reattached view receives only the most recent list. The two other list commands behave the
     * same way independently.
     */
    inner class ShowCitiesCommand(
        val citiesList: List<Checkable<City>>
    ) : ViewCommand<ISearchCitiesView>("showCities", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ISearchCitiesView) {
            view.showCities(citiesList)
        }
    }

    inner class ShowPopularCitiesCommand(
        val citiesList: List<Checkable<City>>
    ) : ViewCommand<ISearchCitiesView>("showPopularCities", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ISearchCitiesView) {
            view.showPopularCities(citiesList)
        }
    }

    inner class ShowQueryCitiesCommand(
        val cities: List<Checkable<City>>
    ) : ViewCommand<ISearchCitiesView>("showQueryCities", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ISearchCitiesView) {
            view.showQueryCities(cities)
        }
    }

    /**
     * Showing and hiding the select button are separate commands, so neither removes the other.
     * For example, show(3), hide, show(5) leaves hide followed by show(5) in the queue, and a
     * replay ends with the button visible at 5.
     */
    inner class ShowSelectButtonCommand(
        val citiesCount: Int
    ) : ViewCommand<ISearchCitiesView>("showSelectButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ISearchCitiesView) {
            view.showSelectButton(citiesCount)
        }
    }

    inner class HideSelectButtonCommand : ViewCommand<ISearchCitiesView>("hideSelectButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ISearchCitiesView) {
            view.hideSelectButton()
        }
    }

    /**
     * AddToEndStrategy appends every call, so true, false, true replays as three toggles in that
     * order and the queue grows with each call.
     */
    inner class ShowLoadingCommand(val show: Boolean) : ViewCommand<ISearchCitiesView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(view: ISearchCitiesView) { view.showLoading(show) }
    }

    /**
     * Follows the same append-every-call rule as showLoading, kept separately under its own tag.
     */
    inner class ShowNewLoadingCommand(val show: Boolean) : ViewCommand<ISearchCitiesView>("showNewLoading", AddToEndStrategy::class.java) {
        override fun apply(view: ISearchCitiesView) { view.showNewLoading(show) }
    }

    /**
     * The text and resource-id variants share the "showMessage" tag but are distinct command
     * types. Each is executed once and then removed.
     */
    inner class ShowMessageCommand(val message: String) :
            ViewCommand<ISearchCitiesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ISearchCitiesView) { view.showMessage(message) }
    }

    inner class ShowMessage1Command(val stringRes: Int) :
            ViewCommand<ISearchCitiesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ISearchCitiesView) { view.showMessage(stringRes) }
    }

    /**
     * Not stored, so it reaches only views attached at the time of the call.
     */
    inner class TrackOpenScreenCommand(val name: String) :
            ViewCommand<ISearchCitiesView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(view: ISearchCitiesView) { view.trackOpenScreen(name) }
    }
}
