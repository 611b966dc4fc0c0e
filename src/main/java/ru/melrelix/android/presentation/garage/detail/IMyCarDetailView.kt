/*
 * Declares the calls a presenter may make on the car detail screen. Through @StateStrategyType, it
 * tells the view state class how each call is kept for screens that attach later. Most members use
 * AddToEndSingleStrategy, which keeps only the latest call of each kind; showCustomAlert alone is
 * run once and then forgotten.
 */
package ru.melrelix.android.presentation.garage.detail

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import ru.melrelix.android.data.dto.VerificationState
import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.library.models.CarTypeModel
import ru.melrelix.android.library.models.CouponData
import ru.melrelix.android.library.models.OwnerTypeModel
import ru.melrelix.android.presentation.base.ILoadingView

interface IMyCarDetailView : ILoadingView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    open fun setCarTitle(title: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun loadImage(imageUrl: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setMileage(mileage: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setOwnerTypes(ownerTypeModels: List<OwnerTypeModel>, ownertype: OwnerTypeModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setSpecifications(engine: String, transmission: String, clearance: String, power: String)

    /**
     * model, engine and color are nullable, so implementations must handle a missing car type,
     * engine or color. The other values are always supplied.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setCarInfo(
            vin: String,
            carName: String,
            ownership: String,
            year: String,
            model: CarTypeModel?,
            engine: String?,
            color: String?,
            serviceCampaigns: Int,
            verificationState: VerificationState,
    )

    /**
     * Marked to run once: a screen recreated after the alert was shown does not show it again.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCustomAlert(
            text: String,
            positiveText: String,
            negativeText: String,
    )

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showRoadAssistance(activeBefore: String)

    /**
     * Because only the last call is kept, a reattached screen shows the most recent activeBefore
     * text and coupon.
     */
    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showTOCertificate(
            activeBefore: String,
            couponData: CouponData,
    )

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setVerificationState(state: VerificationState)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setServiceCampaigns(carModel: CarModel)
}
