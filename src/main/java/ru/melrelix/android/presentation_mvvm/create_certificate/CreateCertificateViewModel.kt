/*
 * Loads the user's loyalty points when the screen binds, keeps them as the upper bound in a
 * UiState flow, and lets the UI choose a certificate amount within that bound. Both setPoints
 * overloads and onSliderChanged clamp to 0..totalUserPoints, so they do nothing until onBinding
 * has stored a positive total. onCreateClicked sends the chosen amount and, on a non-null
 * response, shows a message, publishes the new certificate as a route action and closes the
 * screen.
 */
package ru.melrelix.android.presentation_mvvm.create_certificate

import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.koin.android.ext.android.get
import ru.melrelix.android.library.apis.LoyaltyApi
import ru.melrelix.android.library.models.CreateCertificateRequest
import ru.melrelix.android.library.models.LoyalityCertificateModel
import ru.melrelix.android.library.models.LoyalityPointsResponse
import ru.melrelix.android.utils.UiText
import ru.melrelix.android.utils.getRealPoints
import ru.melrelix.android.utils.singleLiveEvent
import ru.melrelix.android.view.base.BaseRouteViewModel
import ru.melrelix.android.view.base.RouteAction
import ru.melrelix.android.view.base.RouteInfo

class CreateCertificateViewModel(
    application: Application
) : BaseRouteViewModel(application) {
    companion object {
        const val MAX_PERCENT = 0.9
        const val MIN_POINTS = 0
        const val CERTIFICATE_ID_KEY = "CERTIFICATE_ID_KEY"
    }

    private val loyalityApi: LoyaltyApi = application.get()

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState

    /**
     * A missing response counts as zero points, and zero closes the screen instead of showing the
     * form.
     */
    override fun onBinding() {
        super.onBinding()
        withLoading {
            safeCall(loyalityApi.loyaltyPoints()) { response: LoyalityPointsResponse? ->
                val maxAllowedPoints: Int = if (response != null) {
                    getMaxAllowedPoints(response).coerceAtLeast(MIN_POINTS)
                } else {
                    MIN_POINTS
                }
                val minPoints = MIN_POINTS.toDouble()
                // For example, 0 points fails here and pops back, while 200 points passes (200 ×
                // 0.9 = 180 > 0) and becomes the total.
                if (maxAllowedPoints > minPoints && maxAllowedPoints * MAX_PERCENT > minPoints) {
                    _uiState.value = UiState(
                        totalUserPoints = maxAllowedPoints
                    )
                } else {
                    // Not enough points to create a certificate: leave the screen
                    _nextRoute.value = RouteInfo(
                        popBack = true
                    ).singleLiveEvent()
                }
            }
        }
    }
    /**
     * Float amounts are truncated toward zero by toInt, so 66.6 becomes 66.
     */
    fun setPoints(amount: Float, fromSeekBar: Boolean = true) {
        setPoints(amount.toInt(), fromSeekBar)
    }

    fun setPoints(amount: Int, fromSeekBar: Boolean = true) {
        // Before the points load, the total is 0, so calls are ignored. This also keeps coerceIn's
        // upper bound above its lower bound.
        if (uiState.value.totalUserPoints <= 0) return
        val maxPoints = uiState.value.totalUserPoints
        val clampedPoints = amount.coerceIn(MIN_POINTS, maxPoints)
        _uiState.value = _uiState.value.copy(
            currentAmount = clampedPoints,
            fromSeekBar = fromSeekBar
        )
    }

    private fun getMaxAllowedPoints(loyaltyPointsResponse: LoyalityPointsResponse): Int {
        return loyaltyPointsResponse.getRealPoints() ?: 0
    }

    /**
     * Progress is a fraction of the total, for example 0.25 × 200 = 50 points, and fromSeekBar is
     * false to mark the slider as the source.
     */
    fun onSliderChanged(progress: Float) {
        setPoints(amount = uiState.value.totalUserPoints * progress, fromSeekBar = false)
    }

    fun onCreateClicked() {
        withLoading {
            safeCall(
                loyalityApi.createCertificate(
                    CreateCertificateRequest(
                        points = uiState.value.currentAmount
                    )
                )
            ) { response: LoyalityCertificateModel? ->
                response?.let { newCert: LoyalityCertificateModel ->
                    _uiMessage.value = UiText.DynamicString("Сертификат успешно создан").singleLiveEvent()
                    // The new certificate is handed on under this key before the screen pops back.
                    _routeAction.value = RouteAction(
                        key = "CREATE_CERTIFICATE_ACTION",
                        obj = newCert
                    ).singleLiveEvent()
                    _nextRoute.value = RouteInfo(popBack = true).singleLiveEvent()
                }
            }
        }
    }

    data class UiState(
        val currentAmount: Int = 0,
        val totalUserPoints: Int = 0,
        val fromSeekBar: Boolean = true
    ) {
        /**
         * For example, 50 / 200 gives 0.25. With a total of 0, float division gives NaN.
         */
        val percentProgress: Float
            get() = currentAmount / totalUserPoints.toFloat()
    }
}
