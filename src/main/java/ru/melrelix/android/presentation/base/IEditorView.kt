/*
 * Editor screens hand download requests to the view, which also shows loading.
 */
package ru.melrelix.android.presentation.base

import android.app.DownloadManager
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

interface IEditorView : ILoadingView {

    /**
     * Skipped when no view is attached, and not replayed when a view attaches later.
     */
    @StateStrategyType(SkipStrategy::class)
    fun executeDownloadRequest(request: DownloadManager.Request)

}
