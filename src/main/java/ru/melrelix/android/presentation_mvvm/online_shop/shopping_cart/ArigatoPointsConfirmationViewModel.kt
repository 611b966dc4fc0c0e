/*
 * Runs the two server steps of applying points to the cart and reports the outcome as a LiveData
 * boolean. sendRequestApplyArigatoPoints sends the chosen points value under a custom loading
 * state and takes no action on its response. Setting enteredCode to a value of length four then
 * sends that code for confirmation. The confirmation result is published through
 * confirmApplyArigatoPointsResult.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.shopping_cart

import android.app.Application
import androidx.lifecycle.MutableLiveData
import org.koin.android.ext.android.get
import ru.melrelix.android.online_shop_api.apis.CartApi
import ru.melrelix.android.online_shop_api.models.ConfirmApplyArigatoPointsRequest
import ru.melrelix.android.online_shop_api.models.RequestApplyArigatoPointsRequest
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel

class ArigatoPointsConfirmationViewModel(application: Application) : BaseNavViewModel(application) {
    private val cartApi: CartApi = application.get()

    val confirmApplyArigatoPointsResult = MutableLiveData<Boolean>()

    // The confirmation request is sent as soon as a four-character code has been entered.
    var enteredCode: CharSequence = ""
        set(value) {
            field = value
            if (value.length == 4) {
                // The backing field is assigned first, so enteredCode here already holds the new
                // value. Every later assignment of length four sends another request.
                confirmApplyArigatoPoints(enteredCode.toString())
            }
        }

    fun sendRequestApplyArigatoPoints(applicableArigatoPointsValue: Int) {
        withCustomLoading {
            val request = cartApi.requestApplyArigatoPoints(
                RequestApplyArigatoPointsRequest(applicableArigatoPointsValue)
            )

            safeCall(request, {})
        }
    }

    private fun confirmApplyArigatoPoints(code: String) {
        withLoading {
            val request = cartApi.confirmApplyArigatoPoints(
                ConfirmApplyArigatoPointsRequest(code)
            )

            safeCall(request, {
                // postValue can be called from a background thread. A null response or a null
                // result is published as false.
                confirmApplyArigatoPointsResult.postValue(it?.result == true)
            })
        }
    }
}
