/*
 * Declares what the presenter can tell the auto-service screen and, through the strategy
 * annotations, how each call is kept for replay: the setters keep only their latest call for a
 * view that attaches later, while the success dialog is delivered once.
 */
package ru.melrelix.android.presentation.autoservice

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.melrelix.android.library.models.CityModel
import ru.melrelix.android.library.models.DealerModel
import ru.melrelix.android.presentation.base.ILoadingView
import ru.melrelix.android.view.base.IBaseView

interface IAutoServiceView : IBaseView, ILoadingView {

    /**
     * Selects the ServiceRequest type the presenter sends; TEST_DRIVE maps to TESTDRIVE.
     */
    enum class Mode {
        AUTO_SERVICE,
        TEST_DRIVE,
        MAINTENANCE
    }

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setUserData(userName: String, phone: String, email: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCities(cities: List<CityModel>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDealers(dealers: List<DealerModel>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCity(city: CityModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSelectedDate(date: String)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSuccessDialog(title: String, message: String)
}
