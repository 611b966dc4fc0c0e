/*
 * Fetches the loyalty points balance when the screen is bound and publishes it through
 * arigatoPointsState. onBinding triggers getArigatoPoints, which runs the API call inside launch
 * and moves it with ioToUi. A successful response is stored as the LOYALTY_POINTS Koin property
 * and then posted, while an error posts null instead.
 */
package ru.melrelix.android.presentation_mvvm.arigato_points

import android.app.Application
import android.content.ComponentCallbacks

import androidx.lifecycle.MutableLiveData

import org.koin.android.ext.android.get

import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.library.apis.LoyaltyApi
import ru.melrelix.android.library.models.LoyalityPointsResponse
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.utils.ioToUi

class ArigatoPointsViewModel(application: Application) : BaseNavViewModel(application) {

    val arigatoPointsState = MutableLiveData<LoyalityPointsResponse?>()

    /**
     * Application implements ComponentCallbacks, which is the receiver that Koin's get() extension
     * needs.
     */
    private val loyaltyApi: LoyaltyApi = (application as ComponentCallbacks).get()

    override fun onBinding() {
        super.onBinding()
        getArigatoPoints()
    }

    fun getArigatoPoints() {
        launch {
            loyaltyApi.loyaltyPoints()
                .ioToUi()
                .subscribe({
                    // Keep the latest balance in the Koin properties
                    getKoinContext().setProperty("LOYALTY_POINTS", it)
                    arigatoPointsState.postValue(it)
                }, {
                    arigatoPointsState.postValue(null)
                })
        }
    }
}
