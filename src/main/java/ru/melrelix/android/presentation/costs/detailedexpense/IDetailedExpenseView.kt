/*
 * Declares what the detailed-expense screen can be told to do beyond the shared base and loading
 * calls.
 */
package ru.melrelix.android.presentation.costs.detailedexpense

import android.app.DownloadManager
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.melrelix.android.data.domain.PersonalExpenseModel
import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.base.IBaseView

interface IDetailedExpenseView : IBaseView, ILoadingView {
    fun showPersonalExpense(expenseModel: PersonalExpenseModel)

    /**
     * Skipped commands are not kept for replay, so a reattached view never restarts the same
     * download.
     */
    @StateStrategyType(SkipStrategy::class)
    fun executeDownloadRequest(request: DownloadManager.Request)
}
