/*
 * Loads the user's coupons from CouponsApi when the view binds and keeps the full list in
 * allCertificates. It then publishes a filtered list to the certificates LiveData. The filter is
 * applied again whenever new data arrives or selectedFilter changes. Each coupon is sorted as
 * used, expired or active from its used flag and end date.
 */
package ru.melrelix.android.presentation_mvvm.garage.certificates

import android.app.Application
import androidx.lifecycle.MutableLiveData
import org.koin.android.ext.android.get
import ru.melrelix.android.library.apis.CouponsApi
import ru.melrelix.android.library.models.CouponData
import ru.melrelix.android.presentation_mvvm.base.BaseNavViewModel
import ru.melrelix.android.utils.getDateFromStringDateFormat
import ru.melrelix.android.utils.isGreaterOrEqualToday

class CertificatesListViewModel(application: Application) : BaseNavViewModel(application) {

    val certificates = MutableLiveData<List<CertificateAdapterItem>>()
    private val couponsApi = application.get<CouponsApi>()
    /**
     * Stays null until the first successful load, and until then the filter yields an empty list.
     */
    internal var allCertificates: List<CouponData>? = null

    /**
     * The setter applies the filter again at once, so a change made before any load posts an empty
     * list.
     */
    var selectedFilter = CertificatesFilter.ACTIVE
        set(value) {
            field = value
            updateCertificatesByFilter()
        }

    override fun onBinding() {
        super.onBinding()
        getCoupons()
    }

    fun getCoupons() {
        withCustomLoading {
            safeCall(couponsApi.getCoupons()) { coupon ->
                coupon?.data?.let {
                    allCertificates = it
                    updateCertificatesByFilter()
                }
            }
        }
    }

    internal fun updateCertificatesByFilter() {
        // postValue can be called from any thread and hands the value to observers on the main
        // thread.
        certificates.postValue(convertToCertificateAdapterItem(getFilteredCertificates()))
    }

    private fun getFilteredCertificates(): List<CouponData> {
        return allCertificates?.filter {
            val endDate = getDateFromStringDateFormat(it.end)
            // Only the value 1 counts as used, and any other value is treated as unused.
            val isUsed = it.used == 1
            // A certificate without an end date never expires
            val isExpired = endDate?.isGreaterOrEqualToday()?.not() == true

            when (selectedFilter) {
                // A used coupon falls only under USED, whatever its date. For example, used = 1
                // with an end date of yesterday shows under USED and not under EXPIRED.
                CertificatesFilter.ACTIVE -> !isUsed && !isExpired
                CertificatesFilter.USED -> isUsed
                CertificatesFilter.EXPIRED -> !isUsed && isExpired
            }
        } ?: emptyList()
    }

    private fun convertToCertificateAdapterItem(certificates: List<CouponData>): List<CertificateAdapterItem> {
        return certificates.map { CertificateAdapterItem.Certificate(it) }
    }
}
