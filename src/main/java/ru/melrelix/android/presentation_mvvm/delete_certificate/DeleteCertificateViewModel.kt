/*
 * Deletes the certificate that was stored as a Koin property under COUPON_DATA_KEY. onBinding
 * checks that a certificate with an id was found; otherwise it shows an error and pops back.
 * onDeleteClicked sends the delete request and reports success through a route action, a message
 * and a popBack route, or reports failure through a message only.
 */
package ru.melrelix.android.presentation_mvvm.delete_certificate

import android.app.Application

import org.koin.android.ext.android.get

import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.library.apis.LoyaltyApi
import ru.melrelix.android.library.models.LoyalityCertificateModel
import ru.melrelix.android.utils.UiText
import ru.melrelix.android.utils.singleLiveEvent
import ru.melrelix.android.view.base.BaseRouteViewModel
import ru.melrelix.android.view.base.RouteAction
import ru.melrelix.android.view.base.RouteInfo

class DeleteCertificateViewModel(application: Application) : BaseRouteViewModel(application) {

    private val couponApi: LoyaltyApi = application.get()
    /**
     * Read once when the view model is built, so the property's later values do not reach this
     * screen.
     */
    private val certificate =
        getKoinContext().getProperty<LoyalityCertificateModel>("COUPON_DATA_KEY")

    override fun onBinding() {
        super.onBinding()

        if (certificate?.id == null) {
            _uiMessage.value = singleLiveEvent(UiText.DynamicString("Не удалось получить сертифика"))
            _nextRoute.value = singleLiveEvent(RouteInfo(popBack = true))
        }
    }

    fun onDeleteClicked() {
        withLoading {
            // A certificate already marked as used ends the click with no request and no message.
            if (certificate!!.isUsed == true) return@withLoading

            val response = couponApi.loyaltyCertificate(certificate.id!!).await()

            // Only result 1 counts as success; a null response or any other code takes the error
            // branch.
            if (response?.result == 1) {
                // The action carries the deleted certificate as its payload and is set before the
                // popBack route.
                _routeAction.value = singleLiveEvent(
                    RouteAction("DELETE_CERTIFICATE_ACTION", certificate)
                )
                _uiMessage.value = singleLiveEvent(UiText.DynamicString("Сертификато успешно удален"))
                _nextRoute.value = singleLiveEvent(RouteInfo(popBack = true))
            } else {
                _uiMessage.value  = singleLiveEvent(UiText.DynamicString("Не удалось удалить сертифика"))
            }
        }
    }
}
