/*
 * Stands between a presenter and any attached expense editor screens, forwarding each view call to
 * every attached view and recording it so that a view attaching later, for example after
 * recreation, can be brought up to date. Every override builds a ViewCommand and hands it to
 * mViewCommands.beforeApply, where the command's strategy decides whether to queue it. It then
 * calls the same method on each view in mViews and finally calls afterApply, so the strategy can
 * drop commands that should not survive. Each inner command class carries one call's arguments and
 * replays them in apply. The strategy named in each command matches the annotation on the
 * interface method it mirrors.
 */
package ru.melrelix.android.presentation.costs.newexpense

import android.app.DownloadManager
import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.melrelix.android.data.domain.CategoriesExpense
import ru.melrelix.android.data.domain.FileItem
import ru.melrelix.android.data.domain.SubaruFile

/**
 * Implements IExpenseEditorView together with the members it inherits through IEditorView, so a
 * presenter can hold this object as its view while real views come and go; mViews and
 * mViewCommands come from MvpViewState.
 */
class `IExpenseEditorView$$State` : MvpViewState<IExpenseEditorView>(),
    IExpenseEditorView {
    /**
     * Every override below follows this same order of steps. selectIndex gets no default here
     * because a Kotlin override takes the default declared in the interface, which is null.
     */
    override fun setCategories(
        categoriesList: List<CategoriesExpense>,
        selectIndex: Int?
    ) {
        val command =
            SetCategoriesCommand(categoriesList, selectIndex)
        // The command goes to the queue before any view is touched, so when its strategy keeps it,
        // the call is remembered even if nothing is attached and is replayed to the next view that
        // attaches.
        mViewCommands.beforeApply(command)
        // With no attached views there is nobody to call. Returning here also skips afterApply, so
        // a command whose strategy removes it after one run stays queued until a view receives it.
        if (mViews == null || mViews
                .isEmpty()
        ) {
            return
        }
        // Calls each attached view directly with the same arguments rather than through
        // command.apply, so each view in mViews sees the call once.
        for (view in mViews) {
            view.setCategories(categoriesList, selectIndex)
        }
        // Runs after delivery so the strategy can tidy the queue, for example by removing a
        // one-shot command that has now been shown.
        mViewCommands.afterApply(command)
    }

    override fun setSelectedDate(date: String) {
        val command =
            SetSelectedDateCommand(date)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews
                .isEmpty()
        ) {
            return
        }
        for (view in mViews) {
            view.setSelectedDate(date)
        }
        mViewCommands.afterApply(command)
    }

    override fun setPrice(price: String) {
        val command =
            SetPriceCommand(price)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews
                .isEmpty()
        ) {
            return
        }
        for (view in mViews) {
            view.setPrice(price)
        }
        mViewCommands.afterApply(command)
    }

    override fun setMileage(mileage: String) {
        val command =
            SetMileageCommand(mileage)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews
                .isEmpty()
        ) {
            return
        }
        for (view in mViews) {
            view.setMileage(mileage)
        }
        mViewCommands.afterApply(command)
    }

    override fun setDescription(description: String) {
        val command =
            SetDescriptionCommand(description)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews
                .isEmpty()
        ) {
            return
        }
        for (view in mViews) {
            view.setDescription(description)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * openPickFile uses SkipStrategy, so beforeApply leaves it out of the queue: it reaches the
     * views attached right now and is not replayed later.
     */
    override fun openPickFile() {
        val command =
            OpenPickFileCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews
                .isEmpty()
        ) {
            return
        }
        for (view in mViews) {
            view.openPickFile()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy a newer file list replaces the previously queued one, so a
     * reattaching view receives the latest selection, not every intermediate list.
     */
    override fun updateFiles(selectedFiles: List<FileItem>) {
        val command =
            UpdateFilesCommand(selectedFiles)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews
                .isEmpty()
        ) {
            return
        }
        for (view in mViews) {
            view.updateFiles(selectedFiles)
        }
        mViewCommands.afterApply(command)
    }

    override fun setAddedFiles(files: List<SubaruFile>) {
        val command =
            SetAddedFilesCommand(files)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews
                .isEmpty()
        ) {
            return
        }
        for (view in mViews) {
            view.setAddedFiles(files)
        }
        mViewCommands.afterApply(command)
    }

    override fun showEmptyDescription() {
        val command =
            ShowEmptyDescriptionCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews
                .isEmpty()
        ) {
            return
        }
        for (view in mViews) {
            view.showEmptyDescription()
        }
        mViewCommands.afterApply(command)
    }

    override fun showEmptyCost() {
        val command =
            ShowEmptyCostCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews
                .isEmpty()
        ) {
            return
        }
        for (view in mViews) {
            view.showEmptyCost()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The error text stays in the queue, so a recreated view shows the most recent mileage error
     * again.
     */
    override fun showMileageError(errorMessage: String) {
        val command =
            ShowMileageErrorCommand(errorMessage)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews
                .isEmpty()
        ) {
            return
        }
        for (view in mViews) {
            view.showMileageError(errorMessage)
        }
        mViewCommands.afterApply(command)
    }

    override fun showEmptyDate() {
        val command =
            ShowEmptyDateCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews
                .isEmpty()
        ) {
            return
        }
        for (view in mViews) {
            view.showEmptyDate()
        }
        mViewCommands.afterApply(command)
    }

    /**
     * executeDownloadRequest uses SkipStrategy, so the DownloadManager.Request is handed to the
     * currently attached views and never replayed, and a reattaching view does not start the same
     * download again.
     */
    override fun executeDownloadRequest(request: DownloadManager.Request) {
        val command =
            ExecuteDownloadRequestCommand(request)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews
                .isEmpty()
        ) {
            return
        }
        for (view in mViews) {
            view.executeDownloadRequest(request)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * showLoading uses AddToEndStrategy, which appends every call. A reattaching view therefore
     * replays each true and false in order and ends in the last requested state.
     */
    override fun showLoading(show: Boolean) {
        val command =
            ShowLoadingCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews
                .isEmpty()
        ) {
            return
        }
        for (view in mViews) {
            view.showLoading(show)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * showNewLoading is queued in the same way as showLoading but with its own command class, so
     * the two indicators are replayed independently.
     */
    override fun showNewLoading(show: Boolean) {
        val command =
            ShowNewLoadingCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews
                .isEmpty()
        ) {
            return
        }
        for (view in mViews) {
            view.showNewLoading(show)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Messages use OneExecutionStateStrategy: a message is queued if no view is attached and
     * removed once a view has shown it, so a later reattach does not repeat it.
     */
    override fun showMessage(message: String) {
        val command =
            ShowMessageCommand(message)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews
                .isEmpty()
        ) {
            return
        }
        for (view in mViews) {
            view.showMessage(message)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * The resource-id overload uses its own command class, ShowMessage1Command, while keeping the
     * same tag, "showMessage", as the text overload.
     */
    override fun showMessage(messageResId: Int) {
        val command =
            ShowMessage1Command(messageResId)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews
                .isEmpty()
        ) {
            return
        }
        for (view in mViews) {
            view.showMessage(messageResId)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * trackOpenScreen uses SkipStrategy, so a screen name reported while no view is attached is
     * dropped, and a reattaching view does not report it again.
     */
    override fun trackOpenScreen(screenName: String) {
        val command =
            TrackOpenScreenCommand(screenName)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews
                .isEmpty()
        ) {
            return
        }
        for (view in mViews) {
            view.trackOpenScreen(screenName)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Holds the arguments of one setCategories call. The tag string names the method, and
     * AddToEndSingleStrategy keeps at most one command of this kind in the queue by removing the
     * older one.
     */
    inner class SetCategoriesCommand(
        val categoriesList: List<CategoriesExpense>,
        val selectIndex: Int?
    ) :
        ViewCommand<IExpenseEditorView>(
            "setCategories",
            AddToEndSingleStrategy::class.java
        ) {
        /**
         * Replays the stored call on a view being restored; every command class below overrides
         * apply the same way with its own fields.
         */
        override fun apply(
            mvpView: IExpenseEditorView
        ) {
            mvpView.setCategories(categoriesList, selectIndex)
        }
    }

    inner class SetSelectedDateCommand(val date: String) :
        ViewCommand<IExpenseEditorView>(
            "setSelectedDate",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(
            mvpView: IExpenseEditorView
        ) {
            mvpView.setSelectedDate(date)
        }
    }

    inner class SetPriceCommand(val price: String) :
        ViewCommand<IExpenseEditorView>(
            "setPrice",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(
            mvpView: IExpenseEditorView
        ) {
            mvpView.setPrice(price)
        }
    }

    inner class SetMileageCommand(val mileage: String) :
        ViewCommand<IExpenseEditorView>(
            "setMileage",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(
            mvpView: IExpenseEditorView
        ) {
            mvpView.setMileage(mileage)
        }
    }

    inner class SetDescriptionCommand(
        val description: String
    ) : ViewCommand<IExpenseEditorView>(
        "setDescription",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            mvpView: IExpenseEditorView
        ) {
            mvpView.setDescription(description)
        }
    }

    inner class OpenPickFileCommand :
        ViewCommand<IExpenseEditorView>(
            "openPickFile",
            SkipStrategy::class.java
        ) {
        override fun apply(
            mvpView: IExpenseEditorView
        ) {
            mvpView.openPickFile()
        }
    }

    inner class UpdateFilesCommand(
        val selectedFiles: List<FileItem>
    ) : ViewCommand<IExpenseEditorView>(
        "updateFiles",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            mvpView: IExpenseEditorView
        ) {
            mvpView.updateFiles(selectedFiles)
        }
    }

    inner class SetAddedFilesCommand(
        val files: List<SubaruFile>
    ) : ViewCommand<IExpenseEditorView>(
        "setAddedFiles",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            mvpView: IExpenseEditorView
        ) {
            mvpView.setAddedFiles(files)
        }
    }

    /**
     * ShowEmptyDescriptionCommand takes no arguments, so AddToEndSingleStrategy keeps one pending
     * instance and a reattached view shows the empty-description error again.
     */
    inner class ShowEmptyDescriptionCommand :
        ViewCommand<IExpenseEditorView>(
            "showEmptyDescription",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(
            mvpView: IExpenseEditorView
        ) {
            mvpView.showEmptyDescription()
        }
    }

    inner class ShowEmptyCostCommand :
        ViewCommand<IExpenseEditorView>(
            "showEmptyCost",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(
            mvpView: IExpenseEditorView
        ) {
            mvpView.showEmptyCost()
        }
    }

    inner class ShowMileageErrorCommand(
        val errorMessage: String
    ) : ViewCommand<IExpenseEditorView>(
        "showMileageError",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(
            mvpView: IExpenseEditorView
        ) {
            mvpView.showMileageError(errorMessage)
        }
    }

    inner class ShowEmptyDateCommand :
        ViewCommand<IExpenseEditorView>(
            "showEmptyDate",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(
            mvpView: IExpenseEditorView
        ) {
            mvpView.showEmptyDate()
        }
    }

    inner class ExecuteDownloadRequestCommand(
        val request: DownloadManager.Request
    ) : ViewCommand<IExpenseEditorView>(
        "executeDownloadRequest",
        SkipStrategy::class.java
    ) {
        override fun apply(
            mvpView: IExpenseEditorView
        ) {
            mvpView.executeDownloadRequest(request)
        }
    }

    /**
     * AddToEndStrategy keeps every ShowLoadingCommand instead of only the latest, so the queue
     * grows with each call and replay runs the commands in call order.
     */
    inner class ShowLoadingCommand(val show: Boolean) :
        ViewCommand<IExpenseEditorView>(
            "showLoading",
            AddToEndStrategy::class.java
        ) {
        override fun apply(
            mvpView: IExpenseEditorView
        ) {
            mvpView.showLoading(show)
        }
    }

    inner class ShowNewLoadingCommand(val show: Boolean) :
        ViewCommand<IExpenseEditorView>(
            "showNewLoading",
            AddToEndStrategy::class.java
        ) {
        override fun apply(
            mvpView: IExpenseEditorView
        ) {
            mvpView.showNewLoading(show)
        }
    }

    /**
     * The text message here and the resource id in ShowMessage1Command share the tag
     * "showMessage". With OneExecutionStateStrategy, each is discarded after being applied once.
     */
    inner class ShowMessageCommand(
        val message: String
    ) : ViewCommand<IExpenseEditorView>(
        "showMessage",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(
            mvpView: IExpenseEditorView
        ) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val messageResId: Int) :
        ViewCommand<IExpenseEditorView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(
            mvpView: IExpenseEditorView
        ) {
            mvpView.showMessage(messageResId)
        }
    }

    /**
     * Stores the screen name for this one call only; SkipStrategy keeps the command out of the
     * replay queue.
     */
    inner class TrackOpenScreenCommand(
        val screenName: String
    ) : ViewCommand<IExpenseEditorView>(
        "trackOpenScreen",
        SkipStrategy::class.java
    ) {
        override fun apply(
            mvpView: IExpenseEditorView
        ) {
            mvpView.trackOpenScreen(screenName)
        }
    }
}
