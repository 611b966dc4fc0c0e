/*
 * Tags which kind of value a SelectedCarModel carries.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.models

enum class SelectedCarModelType {
    MODEL,
    PARAMETERS,
}
