/*
 * Maps a coupon type to the placeholder drawable shown for that coupon.
 */
@file:JvmName("CertificateAdapterItemKt")

package ru.melrelix.android.presentation_mvvm.garage.certificates

import ru.melrelix.android.R
import ru.melrelix.android.library.models.CouponData

/**
 * Welcome, service and to-1-rub types each get their own image, while null or any other type falls
 * back to the to-1-rub placeholder.
 */
fun CouponData.TypeEnum?.getDefaultImgResId() = when (this) {
    CouponData.TypeEnum.WELCOME -> R.drawable.certificate_type_welcome_placeholder
    CouponData.TypeEnum.TO1RUB -> R.drawable.certificate_type_to_1_rub_placeholder
    CouponData.TypeEnum.SERVICE -> R.drawable.certificate_type_service_placeholder
    else -> R.drawable.certificate_type_to_1_rub_placeholder
}
