/*
 * Declares the add-car view contract: lists of car types, years and ownership types to choose
 * from, single year and car type strings for a VIN, plus shared message and loading methods.
 */
package ru.melrelix.android.presentation.garage

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.melrelix.android.library.models.CarTypeModel
import ru.melrelix.android.library.models.OwnerTypeModel
import ru.melrelix.android.library.models.YearModel
import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.base.IBaseView

interface IAddCarView : IBaseView, ILoadingView {
    /**
     * AddToEndSingleStrategy keeps only the latest call of each of these three methods in the view
     * state queue, so a reattached view gets just the newest data.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setAddData(
        cars: List<CarTypeModel>,
        years: List<YearModel>,
        ownership: List<OwnerTypeModel>
    )

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setYearByVinData(year: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCarTypeByVinData(carType: String)
}
