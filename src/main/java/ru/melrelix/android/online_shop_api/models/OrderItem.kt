/*
 * Describes one order as exchanged in JSON through Moshi, with a generated adapter mapping each
 * JSON key to a property. Status and delivery type are enums whose JSON strings come from their
 * @Json names, and each constant also keeps the same string in value.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Every property is nullable and defaults to null, so an object with missing keys still parses and
 * callers must null-check each field.
 */
@JsonClass(generateAdapter = true)
data class OrderItem (

    @Json( name = "id")
    var id: Int? = null,

    @Json( name = "name")
    var name: String? = null,

    @Json( name = "status")
    var status: StatusEnum? = null,

    @Json( name = "statusText")
    var statusText: String? = null,

    @Json( name = "isPayed")
    var isPayed: Boolean? = null,

    @Json( name = "isRefunded")
    var isRefunded: Boolean? = null,

    @Json( name = "productsAmount")
    var productsAmount: Int? = null,

    @Json( name = "summ")
    var summ: BigDecimal? = null,

    @Json( name = "deliveryPrice")
    var deliveryPrice: BigDecimal? = null,

    @Json( name = "discount")
    var discount: BigDecimal? = null,

    @Json( name = "arigatoPointsSpent")
    var arigatoPointsSpent: BigDecimal? = null,

    @Json( name = "arigatoPointsEarned")
    var arigatoPointsEarned: BigDecimal? = null,

    @Json( name = "currency")
    var currency: String? = null,

    @Json( name = "date_created")
    var dateCreated: String? = null,

    @Json( name = "date_delivered")
    var dateDelivered: String? = null,

    @Json( name = "deliveryType")
    var deliveryType: DeliveryTypeEnum? = null,

    @Json( name = "deliveryTypeText")
    var deliveryTypeText: String? = null,

    @Json( name = "address")
    var address: String? = null,

    @Json( name = "pvz")
    var pvz: String? = null,

    @Json( name = "products")
    var products: List<CartProductItem>? = null,

    @Json( name = "receipts")
    var receipts: List<ReceiptItem>? = null

) {

    // Without a generated adapter, Moshi's standard enum handling reads the @Json names, so a
    // status string outside these six makes parsing fail.
    @JsonClass(generateAdapter = false)
    enum class StatusEnum(val value: String) {
        /**
         * JSON name and value always match here, so "new" reads as NEW and NEW.value gives back
         * "new".
         */
        @Json(name = "new")
        NEW("new"),

        @Json(name = "delivering")
        DELIVERING("delivering"),

        @Json(name = "done")
        DONE("done"),

        @Json(name = "return")
        RETURN("return"),

        @Json(name = "cancelled")
        CANCELLED("cancelled"),

        @Json(name = "confirmed")
        CONFIRMED("confirmed"),
    }

    @JsonClass(generateAdapter = false)
    enum class DeliveryTypeEnum(val value: String) {
        /**
         * Only "pvz" and "address" are accepted for the delivery type.
         */
        @Json(name = "pvz")
        PVZ("pvz"),

        @Json(name = "address")
        ADDRESS("address"),
    }

}
