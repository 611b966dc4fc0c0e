/*
 * Declares the calls a presenter makes on the expense editor screen: filling in categories, date,
 * price, mileage, description and files, opening a file picker, and flagging empty or invalid
 * fields. Each annotation picks the Moxy strategy that decides whether a call is kept and replayed
 * to a view that attaches later.
 */
package ru.melrelix.android.presentation.costs.newexpense

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.melrelix.android.data.domain.CategoriesExpense
import ru.melrelix.android.data.domain.FileItem
import ru.melrelix.android.data.domain.SubaruFile
import ru.melrelix.android.presentation.base.IEditorView

/**
 * Extends IEditorView, whose members, such as showMessage and showLoading, the state class also
 * forwards.
 */
interface IExpenseEditorView : IEditorView {
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCategories(categoriesList: List<CategoriesExpense>, selectIndex: Int? = null)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSelectedDate(date: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setPrice(price: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setMileage(mileage: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDescription(description: String)

    /**
     * SkipStrategy keeps no record, so a picker request made while no view is attached is lost
     * rather than replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun openPickFile()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun updateFiles(selectedFiles: List<FileItem>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setAddedFiles(files: List<SubaruFile>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyDescription()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyCost()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showMileageError(errorMessage: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showEmptyDate()
}
