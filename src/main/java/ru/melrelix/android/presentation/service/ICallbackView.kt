/*
 * Declares what CallbackPresenter can tell its screen; getError carries the server's insert result
 * and, under SkipStrategy, reaches only views attached when it is sent.
 */
package ru.melrelix.android.presentation.service

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.queries.InsertToServicesMutation
import ru.melrelix.android.view.base.IBaseView

interface ICallbackView : IBaseView, ILoadingView {

    @StateStrategyType(SkipStrategy::class)
    fun getError(error: InsertToServicesMutation.Insert)


}
