/*
 * Declares what a presenter can tell the car service history editor screen to do. Each call
 * carries a Moxy state strategy that decides whether it is kept and replayed when a view attaches
 * later. Field setters, dealer and photo lists, loading indicators and validation warnings use
 * AddToEndSingleStrategy, so a returning view gets only the latest call of each kind. The two
 * picker launches use SkipStrategy, so they reach only views attached at that moment.
 */
package ru.melrelix.android.presentation.garage.detail.service.editor

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import ru.melrelix.android.data.domain.Dealer
import ru.melrelix.android.data.domain.FileItem
import ru.melrelix.android.data.domain.SubaruFile
import ru.melrelix.android.presentation.base.IEditorView

/**
 * Extends IEditorView, so an implementation must also handle that interface's shared editor calls
 * alongside these screen-specific ones.
 */
interface ICarServiceEditorHistoryView : IEditorView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSelectedDate(date: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPrice(price: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setMileage(mileage: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setServiceTitle(title: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setComment(comment: String)

    /**
     * Not stored for replay, so a picker requested while no view is attached is never opened
     * afterwards, including after the view is recreated.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openPickFile()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateFiles(selectedFiles: List<FileItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setAddedFiles(files: List<SubaruFile>)

    @StateStrategyType(SkipStrategy::class)
    fun openPickPhoto()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updatePhotos(photos: List<FileItem>)

    /**
     * Every call shares one strategy tag, so only the most recent removal index is kept for a
     * reattached view.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun removePhoto(index: Int)

    /**
     * Sends the dealer list and the selected position together in one call, so the view never gets
     * one without the other.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDealersList(shortDealersList: List<Dealer>, selectedDealerPosition: Int?)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showDealersLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideDealersLoading()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showNotSetRating()

    /**
     * Unlike the showEmpty warnings, the message text is supplied by the caller.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showErrorMileage(errorMessage: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyCost()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyDate()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyDealer()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyService()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyDescription()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyComment()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDescription(customType: String)
}
