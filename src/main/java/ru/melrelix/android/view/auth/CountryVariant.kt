/*
 * Two country variants, RUS and BY, with no data or behaviour.
 */
package ru.melrelix.android.view.auth

enum class CountryVariant {
    RUS,
    BY
}
