/*
 * Forwards every ICarDocumentsView call, its own and the inherited ones, to the attached views and
 * records it in a command queue by its strategy. Each method builds a command, lets beforeApply
 * record it, returns when no view is attached, calls the views, then calls afterApply. A view that
 * attaches later is replayed what remains: the latest document list, every loading call and any
 * unshown message.
 */
package ru.melrelix.android.presentation.garage.documents.list

import android.app.DownloadManager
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
open class `ICarDocumentsView$$State` : MvpViewState<ICarDocumentsView>(), ICarDocumentsView {

    /**
     * Each call drops the previously queued list; loading twice leaves one SetDocumentsCommand
     * holding the second list.
     */
    override fun setDocuments(docs: List<FileItem>) {
        val setDocumentsCommand = SetDocumentsCommand(docs)
        mViewCommands.beforeApply(setDocumentsCommand)
        // The early return leaves afterApply uncalled, which matters for the one-execution
        // messages below.
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.setDocuments(docs)
        mViewCommands.afterApply(setDocumentsCommand)
    }

    /**
     * Download requests use SkipStrategy: with no view attached the request is dropped and never
     * retried on attach.
     */
    override fun executeDownloadRequest(request: DownloadManager.Request) {
        val executeDownloadRequestCommand = ExecuteDownloadRequestCommand(request)
        mViewCommands.beforeApply(executeDownloadRequestCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.executeDownloadRequest(request)
        mViewCommands.afterApply(executeDownloadRequestCommand)
    }

    /**
     * All loading calls are kept in call order and replayed in full, so the last one decides
     * whether the loader shows.
     */
    override fun showLoading(show: Boolean) {
        val showLoadingCommand = ShowLoadingCommand(show)
        mViewCommands.beforeApply(showLoadingCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showLoading(show)
        mViewCommands.afterApply(showLoadingCommand)
    }

    /**
     * A second loader with the same append-and-keep rule, tracked under its own command class.
     */
    override fun showNewLoading(show: Boolean) {
        val showNewLoadingCommand = ShowNewLoadingCommand(show)
        mViewCommands.beforeApply(showNewLoadingCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showNewLoading(show)
        mViewCommands.afterApply(showNewLoadingCommand)
    }

    /**
     * Shown once: to the attached views now, or to the next view that attaches, after which the
     * queue removes it.
     */
    override fun showMessage(message: String) {
        val showMessageCommand = ShowMessageCommand(message)
        mViewCommands.beforeApply(showMessageCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showMessage(message)
        mViewCommands.afterApply(showMessageCommand)
    }

    /**
     * Resource-id overload; it shares the tag but not the class with the text message command.
     */
    override fun showMessage(messageRes: Int) {
        val showMessage1Command = ShowMessage1Command(messageRes)
        mViewCommands.beforeApply(showMessage1Command)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.showMessage(messageRes)
        mViewCommands.afterApply(showMessage1Command)
    }

    /**
     * Dropped when no view is attached, like download requests.
     */
    override fun trackOpenScreen(name: String) {
        val trackOpenScreenCommand = TrackOpenScreenCommand(name)
        mViewCommands.beforeApply(trackOpenScreenCommand)
        if (mViews == null || mViews.isEmpty()) return
        for (view in mViews) view.trackOpenScreen(name)
        mViewCommands.afterApply(trackOpenScreenCommand)
    }

    inner class SetDocumentsCommand(val docs: List<FileItem>) :
        ViewCommand<ICarDocumentsView>("setDocuments", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: ICarDocumentsView) {
            mvpView.setDocuments(docs)
        }
    }

    /**
     * Holds the platform DownloadManager.Request as given, for the view to run.
     */
    inner class ExecuteDownloadRequestCommand(val request: DownloadManager.Request) :
        ViewCommand<ICarDocumentsView>("executeDownloadRequest", SkipStrategy::class.java) {
        override fun apply(mvpView: ICarDocumentsView) {
            mvpView.executeDownloadRequest(request)
        }
    }

    /**
     * Never removed from the queue, so the number of entries equals the number of showLoading
     * calls since the view state was made.
     */
    inner class ShowLoadingCommand(val show: Boolean) :
        ViewCommand<ICarDocumentsView>("showLoading", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ICarDocumentsView) {
            mvpView.showLoading(show)
        }
    }

    inner class ShowNewLoadingCommand(val show: Boolean) :
        ViewCommand<ICarDocumentsView>("showNewLoading", AddToEndStrategy::class.java) {
        override fun apply(mvpView: ICarDocumentsView) {
            mvpView.showNewLoading(show)
        }
    }

    inner class ShowMessageCommand(val message: String) :
        ViewCommand<ICarDocumentsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ICarDocumentsView) {
            mvpView.showMessage(message)
        }
    }

    inner class ShowMessage1Command(val messageRes: Int) :
        ViewCommand<ICarDocumentsView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: ICarDocumentsView) {
            mvpView.showMessage(messageRes)
        }
    }

    inner class TrackOpenScreenCommand(val name: String) :
        ViewCommand<ICarDocumentsView>("trackOpenScreen", SkipStrategy::class.java) {
        override fun apply(mvpView: ICarDocumentsView) {
            mvpView.trackOpenScreen(name)
        }
    }
}
