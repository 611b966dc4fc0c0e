/*
 * Forwards each IAddDocumentView call, including the loading, message and tracking calls it
 * inherits, to every attached view, and records it in a command queue by the strategy its command
 * class names. Each method builds a command, passes it to beforeApply, returns early when no view
 * is attached, calls the views, then passes it to afterApply. A view that attaches later is
 * replayed what the queue still holds: pickers fire once, form state keeps its latest value,
 * loading calls keep every entry, and tracking keeps none.
 */
package ru.melrelix.android.presentation.garage.documents.add

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import ru.melrelix.android.data.domain.FileItem

/**
 * Records each command by its strategy and replays the kept ones to a view that attaches later.
 */
open class `IAddDocumentView$$State` : MvpViewState<IAddDocumentView>(), IAddDocumentView {

    /**
     * Opens the file picker; if no view is attached the command waits in the queue, opens the
     * picker on the next attach, and is then removed.
     */
    override fun showPickFile() {
        val showPickFileCommand = ShowPickFileCommand()
        mViewCommands.beforeApply(showPickFileCommand)
        // With no view attached the call stops before afterApply, so commands stay queued per
        // their strategy for the next attach.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showPickFile()
        mViewCommands.afterApply(showPickFileCommand)
    }

    /**
     * Same path as showPickFile: the camera is opened once, whether now or on the next attach.
     */
    override fun showCamera() {
        val showCameraCommand = ShowCameraCommand()
        mViewCommands.beforeApply(showCameraCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showCamera()
        mViewCommands.afterApply(showCameraCommand)
    }

    /**
     * Only the latest name survives: setFileName("a.pdf") then setFileName("b.jpg") leaves just
     * the b.jpg command, which a reattached view receives.
     */
    override fun setFileName(nameWithExtension: String) {
        val setFileNameCommand = SetFileNameCommand(nameWithExtension)
        mViewCommands.beforeApply(setFileNameCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.setFileName(nameWithExtension)
        mViewCommands.afterApply(setFileNameCommand)
    }

    /**
     * The disable and enable commands are distinct classes, so each keeps its own latest entry and
     * the later one in queue order decides the button state on replay.
     */
    override fun disableUploadButton() {
        val disableUploadButtonCommand = DisableUploadButtonCommand()
        mViewCommands.beforeApply(disableUploadButtonCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.disableUploadButton()
        mViewCommands.afterApply(disableUploadButtonCommand)
    }

    override fun enableUploadButton() {
        val enableUploadButtonCommand = EnableUploadButtonCommand()
        mViewCommands.beforeApply(enableUploadButtonCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.enableUploadButton()
        mViewCommands.afterApply(enableUploadButtonCommand)
    }

    /**
     * Show and hide of the select-file button are tracked like the upload button: the one queued
     * last is applied last.
     */
    override fun showSelectFileButton() {
        val showSelectFileButtonCommand = ShowSelectFileButtonCommand()
        mViewCommands.beforeApply(showSelectFileButtonCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showSelectFileButton()
        mViewCommands.afterApply(showSelectFileButtonCommand)
    }

    override fun hideSelectFileButton() {
        val hideSelectFileButtonCommand = HideSelectFileButtonCommand()
        mViewCommands.beforeApply(hideSelectFileButtonCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.hideSelectFileButton()
        mViewCommands.afterApply(hideSelectFileButtonCommand)
    }

    /**
     * The FileItem is held by reference in the command until another showSelectedFileContainer
     * call replaces it.
     */
    override fun showSelectedFileContainer(file: FileItem) {
        val showSelectedFileContainerCommand = ShowSelectedFileContainerCommand(file)
        mViewCommands.beforeApply(showSelectedFileContainerCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showSelectedFileContainer(file)
        mViewCommands.afterApply(showSelectedFileContainerCommand)
    }

    /**
     * Hiding leaves the queued show command in place; replay runs both in call order, so the later
     * call decides.
     */
    override fun hideSelectedFileContainer() {
        val hideSelectedFileContainerCommand = HideSelectedFileContainerCommand()
        mViewCommands.beforeApply(hideSelectedFileContainerCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.hideSelectedFileContainer()
        mViewCommands.afterApply(hideSelectedFileContainerCommand)
    }

    /**
     * Every showLoading call is appended and kept: true, false, true replays all three in order,
     * ending with the loader shown.
     */
    override fun showLoading(show: Boolean) {
        val showLoadingCommand = ShowLoadingCommand(show)
        mViewCommands.beforeApply(showLoadingCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showLoading(show)
        mViewCommands.afterApply(showLoadingCommand)
    }

    /**
     * Queued the same way as showLoading but as its own command class, so the two loaders are
     * replayed independently.
     */
    override fun showNewLoading(show: Boolean) {
        val showNewLoadingCommand = ShowNewLoadingCommand(show)
        mViewCommands.beforeApply(showNewLoadingCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showNewLoading(show)
        mViewCommands.afterApply(showNewLoadingCommand)
    }

    /**
     * A message reaches exactly one attach: it is shown now, or queued and shown on the next
     * attach, then dropped.
     */
    override fun showMessage(message: String) {
        val showMessageCommand = ShowMessageCommand(message)
        mViewCommands.beforeApply(showMessageCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showMessage(message)
        mViewCommands.afterApply(showMessageCommand)
    }

    /**
     * Takes a string resource id instead of text; its own command class keeps it apart from the
     * text overload.
     */
    override fun showMessage(messageRes: Int) {
        val showMessage1Command = ShowMessage1Command(messageRes)
        mViewCommands.beforeApply(showMessage1Command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showMessage(messageRes)
        mViewCommands.afterApply(showMessage1Command)
    }

    /**
     * Skipped when no view is attached; the event is neither queued nor sent later.
     */
    override fun trackOpenScreen(name: String) {
        val trackOpenScreenCommand = TrackOpenScreenCommand(name)
        mViewCommands.beforeApply(trackOpenScreenCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.trackOpenScreen(name)
        mViewCommands.afterApply(trackOpenScreenCommand)
    }

    /**
     * Commands carry the tag of the method they replay and the strategy class the queue consults
     * in beforeApply and afterApply.
     */
    inner class ShowPickFileCommand :
        ViewCommand<IAddDocumentView>("showPickFile", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IAddDocumentView) {
            mvpView.showPickFile()
        }
    }

    inner class ShowCameraCommand :
        ViewCommand<IAddDocumentView>("showCamera", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IAddDocumentView) {
            mvpView.showCamera()
        }
    }

    /**
     * Holds the name so that a view attaching later can be given it.
     */
    inner class SetFileNameCommand(val nameWithExtension: String) :
        ViewCommand<IAddDocumentView>("setFileName", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IAddDocumentView) {
            mvpView.setFileName(nameWithExtension)
        }
    }

    /**
     * apply is what the queue calls when replaying to a view that attaches after the original
     * call.
     */
    inner class DisableUploadButtonCommand :
        ViewCommand<IAddDocumentView>("disableUploadButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IAddDocumentView) {
            mvpView.disableUploadButton()
        }
    }

    inner class EnableUploadButtonCommand :
        ViewCommand<IAddDocumentView>("enableUploadButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IAddDocumentView) {
            mvpView.enableUploadButton()
        }
    }

    inner class ShowSelectFileButtonCommand :
        ViewCommand<IAddDocumentView>("showSelectFileButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IAddDocumentView) {
            mvpView.showSelectFileButton()
        }
    }

    inner class HideSelectFileButtonCommand :
        ViewCommand<IAddDocumentView>("hideSelectFileButton", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IAddDocumentView) {
            mvpView.hideSelectFileButton()
        }
    }

    inner class ShowSelectedFileContainerCommand(val file: FileItem) :
        ViewCommand<IAddDocumentView>("showSelectedFileContainer", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IAddDocumentView) {
            mvpView.showSelectedFileContainer(file)
        }
    }

    inner class HideSelectedFileContainerCommand :
        ViewCommand<IAddDocumentView>("hideSelectedFileContainer", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: IAddDocumentView) {
            mvpView.hideSelectedFileContainer()
        }
    }

    /**
     * AddToEndStrategy never removes entries, so this command class accumulates one entry per
     * call.
     */
    inner class ShowLoadingCommand(val show: Boolean) :
        ViewCommand<IAddDocumentView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IAddDocumentView) {
            mvpView.showLoading(show)
        }
    }

    inner class ShowNewLoadingCommand(val show: Boolean) :
        ViewCommand<IAddDocumentView>("showNewLoading", AddToEndStrategy::class.java) {
        override fun apply(mvpView: IAddDocumentView) {
            mvpView.showNewLoading(show)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<IAddDocumentView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IAddDocumentView) {
            mvpView.showMessage(message)
        }
    }

    /**
     * Shares the "showMessage" tag with ShowMessageCommand; only the class and the Int field
     * differ.
     */
    inner class ShowMessage1Command(val messageRes: Int) :
        ViewCommand<IAddDocumentView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: IAddDocumentView) {
            mvpView.showMessage(messageRes)
        }
    }

    inner class TrackOpenScreenCommand(val name: String) :
        ViewCommand<IAddDocumentView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(mvpView: IAddDocumentView) {
            mvpView.trackOpenScreen(name)
        }
    }
}
