/*
 * Stands between the presenter and the detailed service views by implementing the same interface,
 * so each call is first wrapped in a command object. Each method passes the command to the command
 * queue's beforeApply, forwards the call to every attached view, then calls afterApply. The
 * strategy named by each command class decides whether the queue keeps the command for replay when
 * a view attaches later. The three setters use AddToEndStrategy, so they are replayed in order on
 * reattach. The message commands use OneExecutionStateStrategy, and the download and tracking
 * commands use SkipStrategy.
 */
package ru.melrelix.android.presentation.garage.detail.service.detailed

import android.app.DownloadManager

import com.arellomobile.mvp.viewstate.MvpViewState
import com.arellomobile.mvp.viewstate.ViewCommand
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy

import ru.melrelix.android.data.domain.FileItem
import ru.melrelix.android.data.domain.ServiceHistoryFullItem
import ru.melrelix.android.data.domain.SubaruFile

class `IDetailedServiceView$$State` : MvpViewState<IDetailedServiceView>(), IDetailedServiceView {
    override fun setServiceHistoryFields(serviceHistory: ServiceHistoryFullItem) {
        val command =
            SetServiceHistoryFieldsCommand(
                serviceHistory
            )
        // beforeApply runs before the view check, so the command is recorded by its strategy even
        // when no view is attached and the method returns early.
        mViewCommands.beforeApply(command)
        // With no views, afterApply is never reached: a OneExecutionStateStrategy command stays
        // queued until a view attaches, while a SkipStrategy command is simply lost.
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view!!.setServiceHistoryFields(serviceHistory)
        }
        // afterApply lets the strategy act after delivery, for example dropping a one-shot message
        // once a view has shown it.
        mViewCommands.afterApply(command)
    }

    override fun setFiles(documents: MutableList<FileItem>) {
        val command =
            SetFilesCommand(
                documents
            )
        // The command holds the same list reference it was given, so changing the list afterwards
        // also changes what a reattaching view receives.
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view!!.setFiles(documents)
        }
        mViewCommands.afterApply(command)
    }

    override fun setImages(images: MutableList<SubaruFile>) {
        val command =
            SetImagesCommand(
                images
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view!!.setImages(images)
        }
        mViewCommands.afterApply(command)
    }

    override fun executeDownloadRequest(request: DownloadManager.Request) {
        val command =
            ExecuteDownloadRequestCommand(
                request
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view!!.executeDownloadRequest(request)
        }
        mViewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command =
            ShowMessageCommand(
                message
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view!!.showMessage(message)
        }
        mViewCommands.afterApply(command)
    }

    override fun showMessage(resId: Int) {
        val command =
            ShowMessage1Command(
                resId
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view!!.showMessage(resId)
        }
        mViewCommands.afterApply(command)
    }

    override fun trackOpenScreen(screenName: String) {
        val command =
            TrackOpenScreenCommand(
                screenName
            )
        mViewCommands.beforeApply(command)
        if (mViews == null || mViews!!.isEmpty()) {
            return
        }
        for (view in mViews!!) {
            view!!.trackOpenScreen(screenName)
        }
        mViewCommands.afterApply(command)
    }

    /**
     * Keeps the record so apply can replay it onto a view that attaches after the original call.
     */
    inner class SetServiceHistoryFieldsCommand(
        val serviceHistory: ServiceHistoryFullItem
    ) :
        ViewCommand<IDetailedServiceView>(
            "setServiceHistoryFields",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: IDetailedServiceView) {
            view.setServiceHistoryFields(serviceHistory)
        }
    }

    inner class SetFilesCommand(
        val documents: MutableList<FileItem>
    ) :
        ViewCommand<IDetailedServiceView>(
            "setFiles",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: IDetailedServiceView) {
            view.setFiles(documents)
        }
    }

    inner class SetImagesCommand(
        val images: MutableList<SubaruFile>
    ) :
        ViewCommand<IDetailedServiceView>(
            "setImages",
            AddToEndStrategy::class.java
        ) {
        override fun apply(view: IDetailedServiceView) {
            view.setImages(images)
        }
    }

    /**
     * Holds the request only for immediate delivery, because SkipStrategy never queues it.
     */
    inner class ExecuteDownloadRequestCommand(
        val request: DownloadManager.Request
    ) :
        ViewCommand<IDetailedServiceView>(
            "executeDownloadRequest",
            SkipStrategy::class.java
        ) {
        override fun apply(view: IDetailedServiceView) {
            view.executeDownloadRequest(request)
        }
    }

    /**
     * Stays queued until one view has shown it, so text sent while detached appears once on the
     * next attach and not on later ones.
     */
    inner class ShowMessageCommand(
        val message: String
    ) :
        ViewCommand<IDetailedServiceView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: IDetailedServiceView) {
            view.showMessage(message)
        }
    }

    /**
     * Shares the "showMessage" tag with the text version and differs only in carrying a resource
     * id instead of a string.
     */
    inner class ShowMessage1Command(
        val resId: Int
    ) :
        ViewCommand<IDetailedServiceView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: IDetailedServiceView) {
            view.showMessage(resId)
        }
    }

    /**
     * Skipped, so reattaching a view does not report the screen opening again.
     */
    inner class TrackOpenScreenCommand(
        val screenName: String
    ) :
        ViewCommand<IDetailedServiceView>(
            "trackOpenScreen",
            SkipStrategy::class.java
        ) {
        override fun apply(view: IDetailedServiceView) {
            view.trackOpenScreen(screenName)
        }
    }
}
