/*
 * Requests loyalty points when binding starts and publishes them as a read-only state of general
 * and reserved counts; the request runs on the IO dispatcher under withLoading, and the safeCall
 * block replaces the whole state.
 */
package ru.melrelix.android.presentation_mvvm.balance_details_reserved

import android.app.Application

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import org.koin.android.ext.android.getKoin

import ru.melrelix.android.library.apis.LoyaltyApi
import ru.melrelix.android.utils.getRealPoints
import ru.melrelix.android.view.base.BaseRouteViewModel

class BalanceDetailsViewModel(
    application: Application
) : BaseRouteViewModel(application) {

    data class UiState(
        var points: Int = 0,
        var reservedPoints: Int = 0
    )

    val couponsApi = application.getKoin().get<LoyaltyApi>()

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState

    override fun onBinding() {

        super.onBinding()

        withLoading(Dispatchers.IO) {

            couponsApi.loyaltyPoints().safeCall {

                // A null result still overwrites the state, giving 0 for both counts.
                val points = it?.getRealPoints() ?: 0

                // StateFlow compares values by equality, so a result equal to the current state is
                // not emitted again.
                _uiState.value = UiState(
                    points = points,
                    reservedPoints = it?.reservedPoints ?: 0
                )

            }
        }
    }
}
