/*
 * Loads one coupon by id into observable state and activates it through CouponsApi. Both public
 * calls run inside the base class's withLoading and end in the same private request, which posts
 * fetched data to certificate, so observers see the refreshed coupon after a successful
 * activation.
 */
package ru.melrelix.android.presentation_mvvm.garage.certificates.details

import android.app.Application
import android.content.ComponentCallbacks
import androidx.lifecycle.MutableLiveData
import org.koin.android.ext.android.get
import ru.melrelix.android.library.apis.CouponsApi
import ru.melrelix.android.library.models.ActivateDiscountItemRequest
import ru.melrelix.android.library.models.CouponData
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel

class CertificateViewModel(application: Application) : BaseNavViewModel(application) {

    /**
     * Resolved from Koin through the application; every Application implements ComponentCallbacks,
     * so the cast holds.
     */
    private val couponsApi: CouponsApi = (application as ComponentCallbacks).get()

    val certificate = MutableLiveData<CouponData>()

    fun getCertificate(certificateId: Int) {
        withLoading {
            requestCertificate(certificateId)
        }
    }

    fun activateCertificate(certificateId: Int) {
        withLoading {
            val response = couponsApi.activateDiscountItem(
                ActivateDiscountItemRequest(certificateId)
            ).await()

            // A null response, or a result that is false or null, skips the reload and leaves
            // certificate unchanged.
            if (response?.result == true) {
                requestCertificate(certificateId)
            }
        }
    }

    private suspend fun requestCertificate(certificateId: Int) {
        safeCall(couponsApi.getDiscountItem(certificateId)) {
            // Only non-null data is posted, so a missing body or data keeps the previous value.
            it?.data?.let(certificate::postValue)
        }
    }
}
