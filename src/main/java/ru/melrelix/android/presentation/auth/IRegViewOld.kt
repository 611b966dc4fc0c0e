/*
 * Registration view contract: the base and loading view calls plus one callback that carries a
 * registration result.
 */
package ru.melrelix.android.presentation.auth

import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.queries.UserRegisterMutation
import ru.melrelix.android.view.base.IBaseView

interface IRegViewOld : IBaseView, ILoadingView {

    /**
     * SkipStrategy means a result sent while no view is attached is dropped and not replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    fun sendReg(error: UserRegisterMutation.Registration)


}
