/*
 * Two delivery options: express delivery or collection at a pick-up point.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.models

enum class DeliveryType {
    EXPRESS, PICK_UP_POINT
}
