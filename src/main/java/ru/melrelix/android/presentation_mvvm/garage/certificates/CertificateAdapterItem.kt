/*
 * Models the two kinds of row the certificates list can show: a road-assistance entry or a single
 * coupon, each wrapping its source model.
 */
package ru.melrelix.android.presentation_mvvm.garage.certificates

import ru.melrelix.android.library.models.CouponData
import ru.melrelix.android.library.models.RoadAssistanceModel

sealed class CertificateAdapterItem {
    data class RoadAssistance(val roadAssistance: RoadAssistanceModel): CertificateAdapterItem()
    data class Certificate(val certificate: CouponData): CertificateAdapterItem()
}
