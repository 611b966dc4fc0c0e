/*
 * View contract for the car asset list. setCarAssets uses a one-execution strategy, so each call
 * is delivered once and is not replayed on reattach.
 */
package ru.melrelix.android.presentation.assets

import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.melrelix.android.data.domain.CarAsset
import ru.melrelix.android.presentation.base.ILoadingView

interface ICarAssetsListFragment : ILoadingView {

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setCarAssets(assets: List<CarAsset>, selectedPosition: Int)

}
