/*
 * Holds the certificate shown on the details screen, read once from a Koin property and exposed as
 * a state flow for the fragment. When the view is bound, a certificate without an id triggers an
 * error message and a back route.
 */
package ru.melrelix.android.presentation_mvvm.certificate_details

import android.app.Application
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.android.ext.android.getKoin
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.library.apis.DefaultApi
import ru.melrelix.android.library.models.LoyalityCertificateModel
import ru.melrelix.android.utils.singleLiveEvent
import ru.melrelix.android.utils.UiText
import ru.melrelix.android.view.base.BaseRouteViewModel
import ru.melrelix.android.view.base.RouteInfo

class CertificateDetailsViewModel(application: Application) : BaseRouteViewModel(application) {
    private val couponApi: DefaultApi = application.getKoin().get()

    /**
     * Read once at construction; this is null when the property is not set.
     */
    private val certificate: LoyalityCertificateModel? =
        getKoinContext().getProperty("COUPON_DATA_KEY")
    /**
     * The cast keeps a possibly null initial value, so collectors still have to check for null.
     */
    @Suppress("UNCHECKED_CAST")
    val certificateFlow = MutableStateFlow(certificate) as MutableStateFlow<LoyalityCertificateModel>


    override fun onBinding() {
        super.onBinding()
        // A null certificate also takes this branch, as its id is then null.
        if (certificate?.id == null) {
            _uiMessage.value = UiText.DynamicString("Не удалось получить сертифика").singleLiveEvent()
            _nextRoute.value = RouteInfo(null, true).singleLiveEvent()
        }

    }

}
