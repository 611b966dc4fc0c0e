/*
 * Maps an API ReceiptItem into the Parcelable ReceiptModel, copying name, date and url unchanged.
 */
@file:JvmName("ReceiptModelKt")

package ru.melrelix.android.presentation_mvvm.online_shop.models

import ru.melrelix.android.online_shop_api.models.ReceiptItem

fun ReceiptItem.toReceiptModel(): ReceiptModel {
    return ReceiptModel(
        this.name,
        this.date,
        this.url,
    )
}
