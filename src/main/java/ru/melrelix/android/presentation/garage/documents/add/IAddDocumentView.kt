/*
 * Declares the commands the document upload screen accepts, each annotated with how its call is
 * kept for replay.
 */
package ru.melrelix.android.presentation.garage.documents.add

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.melrelix.android.data.domain.FileItem
import ru.melrelix.android.presentation.base.ILoadingView

/**
 * The upload screen of a car document: pickers open once, the form's state is kept for a view
 * that attaches again.
 */
interface IAddDocumentView : ILoadingView {

    /**
     * One-execution: a picker opens once, even if the call was made while no view was attached,
     * and is not reopened after that.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showPickFile()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCamera()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setFileName(nameWithExtension: String)

    /**
     * Each show/hide or enable/disable pair uses separate command classes, so both stay queued;
     * disable, enable, disable replays as enable then disable, ending disabled.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun disableUploadButton()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun enableUploadButton()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSelectFileButton()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideSelectFileButton()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showSelectedFileContainer(file: FileItem)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideSelectedFileContainer()
}
