/*
 * Lists the coupon states a user can filter the certificates list by.
 */
package ru.melrelix.android.presentation_mvvm.garage.certificates

enum class CertificatesFilter {
    ACTIVE,
    USED,
    EXPIRED
}
