/*
 * Stands in for the editor view and forwards the presenter's calls to every attached view. Each
 * call becomes a ViewCommand, is offered to mViewCommands so its strategy can queue it, is
 * forwarded directly to each attached view, and is then passed to afterApply. When no view is
 * attached, the method returns right after queuing, so the strategy's stored queue alone decides
 * what a view receives when it attaches later. Each inner command keeps the call's arguments with
 * a tag and a strategy, and its apply repeats the same call on one view during replay.
 */
package ru.melrelix.android.presentation.garage.detail.service.editor

import android.app.DownloadManager

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.domain.FileItem
import ru.melrelix.android.data.domain.SubaruFile

/**
 * Implements the view interface itself, so the presenter can treat it as its single view while
 * real views attach and detach; mViews and mViewCommands come from MvpViewState.
 */
class `ICarServiceEditorHistoryView$$State` : MvpViewState<ICarServiceEditorHistoryView>(),
    ICarServiceEditorHistoryView {

    /**
     * beforeApply runs first so the strategy can queue the command even with no view attached;
     * under AddToEndSingleStrategy it drops any earlier setSelectedDate, so a later attach sees
     * only this date.
     */
    override fun setSelectedDate(date: String) {
        val command = SetSelectedDateCommand(date)
        mViewCommands.beforeApply(command)
        // With no attached views the method returns before afterApply, leaving the queued command
        // for the next view that attaches.
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        // Each attached view gets the call directly here; replay through the command's apply
        // happens only when a view attaches.
        for (view in mViews) {
            view.setSelectedDate(date)
        }

        // afterApply lets the strategy act once the call has reached the views; for
        // AddToEndSingleStrategy the queued copy stays in place for future attaches.
        mViewCommands.afterApply(command)
    }

    /**
     * The price arrives as a string and is forwarded unchanged, so any formatting happens before
     * this call.
     */
    override fun setPrice(price: String) {
        val command = SetPriceCommand(price)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setPrice(price)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Has a different tag from showErrorMileage, so a replay restores both the value and the
     * error, in the order they were last issued.
     */
    override fun setMileage(mileage: String) {
        val command = SetMileageCommand(mileage)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setMileage(mileage)
        }

        mViewCommands.afterApply(command)
    }

    override fun setServiceTitle(title: String) {
        val command = SetServiceTitleCommand(title)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setServiceTitle(title)
        }

        mViewCommands.afterApply(command)
    }

    override fun setComment(comment: String) {
        val command = SetCommentCommand(comment)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setComment(comment)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * SkipStrategy does not queue the command, so with no attached view the request is dropped and
     * no later attach opens the file picker.
     */
    override fun openPickFile() {
        val command = OpenPickFileCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.openPickFile()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The command keeps the list reference it receives, so a replay passes that same list object
     * to the new view.
     */
    override fun updateFiles(selectedFiles: List<FileItem>) {
        val command = UpdateFilesCommand(selectedFiles)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updateFiles(selectedFiles)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Has a tag separate from updateFiles, so both file lists are kept and replayed independently.
     */
    override fun setAddedFiles(files: List<SubaruFile>) {
        val command = SetAddedFilesCommand(files)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setAddedFiles(files)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Like openPickFile, this is skipped rather than queued, so the photo picker opens only on
     * views attached at this moment.
     */
    override fun openPickPhoto() {
        val command = OpenPickPhotoCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.openPickPhoto()
        }

        mViewCommands.afterApply(command)
    }

    override fun updatePhotos(photos: List<FileItem>) {
        val command = UpdatePhotosCommand(photos)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.updatePhotos(photos)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A new removePhoto replaces the queued one: calling removePhoto(2) and then removePhoto(0)
     * while detached leaves only removePhoto(0) to replay on the next attach.
     */
    override fun removePhoto(index: Int) {
        val command = RemovePhotoCommand(index)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.removePhoto(index)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * One command holds both arguments, so the list and its selected position are replayed
     * together; a null position is passed through as it is.
     */
    override fun setDealersList(shortDealersList: List<Dealer>, selectedDealerPosition: Int?) {
        val command = SetDealersListCommand(shortDealersList, selectedDealerPosition)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setDealersList(shortDealersList, selectedDealerPosition)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Show and hide use different tags, so both can be queued and their order decides the replayed
     * state. For example, show then hide queues [show, hide] and a reattached view ends hidden.
     * Calling show again moves it to the end, giving [hide, show], so the view ends with loading
     * shown.
     */
    override fun showDealersLoading() {
        val command = ShowDealersLoadingCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showDealersLoading()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Calling this again removes the earlier hide from the queue and appends the new one, so it is
     * replayed after any showDealersLoading queued before it.
     */
    override fun hideDealersLoading() {
        val command = HideDealersLoadingCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.hideDealersLoading()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Has no argument; under AddToEndSingleStrategy repeated calls leave one queued copy.
     */
    override fun showNotSetRating() {
        val command = ShowNotSetRatingCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showNotSetRating()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * The error text is kept with the command, so a reattached view shows the last message given.
     */
    override fun showErrorMileage(errorMessage: String) {
        val command = ShowErrorMileageCommand(errorMessage)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showErrorMileage(errorMessage)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Each empty-field warning below has its own tag, so several can be queued at once and all of
     * them are replayed to a reattached view.
     */
    override fun showEmptyCost() {
        val command = ShowEmptyCostCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEmptyCost()
        }

        mViewCommands.afterApply(command)
    }

    override fun showEmptyDate() {
        val command = ShowEmptyDateCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEmptyDate()
        }

        mViewCommands.afterApply(command)
    }

    override fun showEmptyDealer() {
        val command = ShowEmptyDealerCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEmptyDealer()
        }

        mViewCommands.afterApply(command)
    }

    override fun showEmptyService() {
        val command = ShowEmptyServiceCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEmptyService()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * A separate tag from setDescription means the warning and the description value are both
     * replayed, in the order last issued.
     */
    override fun showEmptyDescription() {
        val command = ShowEmptyDescriptionCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEmptyDescription()
        }

        mViewCommands.afterApply(command)
    }

    override fun showEmptyComment() {
        val command = ShowEmptyCommentCommand()
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showEmptyComment()
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Forwards its argument unchanged under the setDescription tag.
     */
    override fun setDescription(customType: String) {
        val command = SetDescriptionCommand(customType)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.setDescription(customType)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * This and the overrides after it come from IEditorView. This call is skipped rather than
     * queued, so a request made with no attached view never runs; with several views attached,
     * each receives the same Request object.
     */
    override fun executeDownloadRequest(request: DownloadManager.Request) {
        val command = ExecuteDownloadRequestCommand(request)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.executeDownloadRequest(request)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * AddToEndStrategy queues every call without removing earlier ones: calls with true, false,
     * true while detached are all replayed in that order, ending with loading shown.
     */
    override fun showLoading(show: Boolean) {
        val command = ShowLoadingCommand(show)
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
     * Has its own tag and the same append-every-call strategy as showLoading, so the two loading
     * flags are replayed independently.
     */
    override fun showNewLoading(show: Boolean) {
        val command = ShowNewLoadingCommand(show)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showNewLoading(show)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy queues the message and afterApply removes it, so it is shown once:
     * now if views are attached, otherwise on the next attach.
     */
    override fun showMessage(message: String) {
        val command = ShowMessageCommand(message)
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
     * Overload taking a message id; its command is ShowMessage1Command because ShowMessageCommand
     * already exists, but both share the showMessage tag.
     */
    override fun showMessage(messageId: Int) {
        val command = ShowMessage1Command(messageId)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.showMessage(messageId)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Skipped rather than queued, so the screen name reaches only views attached now, once for
     * each such view, and is not sent again on a later attach.
     */
    override fun trackOpenScreen(screenName: String) {
        val command = TrackOpenScreenCommand(screenName)
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews.isEmpty()) {
            return
        }

        for (view in mViews) {
            view.trackOpenScreen(screenName)
        }

        mViewCommands.afterApply(command)
    }

    /**
     * Holds the date for replay; the tag names the view method and the strategy class tells the
     * queue how to treat repeated calls.
     */
    inner class SetSelectedDateCommand(val date: String) :
        ViewCommand<ICarServiceEditorHistoryView>(
            "setSelectedDate",
            AddToEndSingleStrategy::class.java
        ) {
        /**
         * Runs when the queue replays this command on an attached view, repeating the original
         * call.
         */
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.setSelectedDate(date)
        }
    }

    inner class SetPriceCommand(val price: String) :
        ViewCommand<ICarServiceEditorHistoryView>(
            "setPrice",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.setPrice(price)
        }
    }

    inner class SetMileageCommand(val mileage: String) :
        ViewCommand<ICarServiceEditorHistoryView>(
            "setMileage",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.setMileage(mileage)
        }
    }

    inner class SetServiceTitleCommand(val title: String) :
        ViewCommand<ICarServiceEditorHistoryView>(
            "setServiceTitle",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.setServiceTitle(title)
        }
    }

    inner class SetCommentCommand(val comment: String) :
        ViewCommand<ICarServiceEditorHistoryView>(
            "setComment",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.setComment(comment)
        }
    }

    /**
     * Carries no arguments; SkipStrategy never queues it, so it is used only to pass through
     * beforeApply and afterApply.
     */
    inner class OpenPickFileCommand :
        ViewCommand<ICarServiceEditorHistoryView>("openPickFile", SkipStrategy::class.java) {
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.openPickFile()
        }
    }

    inner class UpdateFilesCommand(val selectedFiles: List<FileItem>) :
        ViewCommand<ICarServiceEditorHistoryView>(
            "updateFiles",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.updateFiles(selectedFiles)
        }
    }

    inner class SetAddedFilesCommand(val files: List<SubaruFile>) :
        ViewCommand<ICarServiceEditorHistoryView>(
            "setAddedFiles",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.setAddedFiles(files)
        }
    }

    inner class OpenPickPhotoCommand :
        ViewCommand<ICarServiceEditorHistoryView>("openPickPhoto", SkipStrategy::class.java) {
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.openPickPhoto()
        }
    }

    inner class UpdatePhotosCommand(val photos: List<FileItem>) :
        ViewCommand<ICarServiceEditorHistoryView>(
            "updatePhotos",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.updatePhotos(photos)
        }
    }

    /**
     * Stores only the index, so a replay removes whatever photo sits at that position in the
     * reattached view.
     */
    inner class RemovePhotoCommand(val index: Int) :
        ViewCommand<ICarServiceEditorHistoryView>(
            "removePhoto",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.removePhoto(index)
        }
    }

    /**
     * The nullable position is stored as it is, so replay can pass null to the view.
     */
    inner class SetDealersListCommand(
        val shortDealersList: List<Dealer>,
        val selectedDealerPosition: Int?
    ) :
        ViewCommand<ICarServiceEditorHistoryView>(
            "setDealersList",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.setDealersList(shortDealersList, selectedDealerPosition)
        }
    }

    inner class ShowDealersLoadingCommand :
        ViewCommand<ICarServiceEditorHistoryView>(
            "showDealersLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.showDealersLoading()
        }
    }

    inner class HideDealersLoadingCommand :
        ViewCommand<ICarServiceEditorHistoryView>(
            "hideDealersLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.hideDealersLoading()
        }
    }

    inner class ShowNotSetRatingCommand :
        ViewCommand<ICarServiceEditorHistoryView>(
            "showNotSetRating",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.showNotSetRating()
        }
    }

    inner class ShowErrorMileageCommand(val errorMessage: String) :
        ViewCommand<ICarServiceEditorHistoryView>(
            "showErrorMileage",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.showErrorMileage(errorMessage)
        }
    }

    inner class ShowEmptyCostCommand :
        ViewCommand<ICarServiceEditorHistoryView>(
            "showEmptyCost",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.showEmptyCost()
        }
    }

    inner class ShowEmptyDateCommand :
        ViewCommand<ICarServiceEditorHistoryView>(
            "showEmptyDate",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.showEmptyDate()
        }
    }

    inner class ShowEmptyDealerCommand :
        ViewCommand<ICarServiceEditorHistoryView>(
            "showEmptyDealer",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.showEmptyDealer()
        }
    }

    inner class ShowEmptyServiceCommand :
        ViewCommand<ICarServiceEditorHistoryView>(
            "showEmptyService",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.showEmptyService()
        }
    }

    inner class ShowEmptyDescriptionCommand :
        ViewCommand<ICarServiceEditorHistoryView>(
            "showEmptyDescription",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.showEmptyDescription()
        }
    }

    inner class ShowEmptyCommentCommand :
        ViewCommand<ICarServiceEditorHistoryView>(
            "showEmptyComment",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.showEmptyComment()
        }
    }

    inner class SetDescriptionCommand(val customType: String) :
        ViewCommand<ICarServiceEditorHistoryView>(
            "setDescription",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.setDescription(customType)
        }
    }

    /**
     * Holds the DownloadManager.Request itself; under SkipStrategy the command is not queued, so
     * its apply is not used for replay.
     */
    inner class ExecuteDownloadRequestCommand(val request: DownloadManager.Request) :
        ViewCommand<ICarServiceEditorHistoryView>(
            "executeDownloadRequest",
            SkipStrategy::class.java
        ) {
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.executeDownloadRequest(request)
        }
    }

    /**
     * AddToEndStrategy keeps every instance of this command, so each true and false toggle is
     * replayed in sequence.
     */
    inner class ShowLoadingCommand(val show: Boolean) :
        ViewCommand<ICarServiceEditorHistoryView>(
            "showLoading",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.showLoading(show)
        }
    }

    inner class ShowNewLoadingCommand(val show: Boolean) :
        ViewCommand<ICarServiceEditorHistoryView>(
            "showNewLoading",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.showNewLoading(show)
        }
    }

    /**
     * Removed from the queue after being applied once, so the text is not shown again on later
     * attaches.
     */
    inner class ShowMessageCommand(val message: String) :
        ViewCommand<ICarServiceEditorHistoryView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.showMessage(message)
        }
    }

    /**
     * Shares the showMessage tag with ShowMessageCommand; only the stored argument type differs.
     */
    inner class ShowMessage1Command(val messageId: Int) :
        ViewCommand<ICarServiceEditorHistoryView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.showMessage(messageId)
        }
    }

    /**
     * Never queued under SkipStrategy; its apply mirrors the others for completeness of the
     * command set.
     */
    inner class TrackOpenScreenCommand(val screenName: String) :
        ViewCommand<ICarServiceEditorHistoryView>(
            "trackOpenScreen",
            SkipStrategy::class.java
        ) {
        /**
         * Repeats trackOpenScreen with the stored screen name on the given view.
         */
        override fun apply(view: ICarServiceEditorHistoryView) {
            view.trackOpenScreen(screenName)
        }
    }
}
