/*
 * Holds one product's details as decoded from JSON by a Moshi-generated adapter, including a
 * nested list of name/value characteristics. Each property defaults to null, so a key missing from
 * the payload leaves that property null.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Price and discount are BigDecimal, which keeps decimal amounts exact, while quantity is decoded
 * as a string rather than a number.
 */
@JsonClass(generateAdapter = true)
data class GetProductResponseItem(
    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "categoryId")
    var categoryId: Int? = null,
    @Json(name = "image")
    var image: String? = null,
    @Json(name = "price")
    var price: BigDecimal? = null,
    @Json(name = "discount")
    var discount: BigDecimal? = null,
    @Json(name = "arigatoPoints")
    var arigatoPoints: Int? = null,
    @Json(name = "quantity")
    var quantity: String? = null,
    @Json(name = "gallery")
    var gallery: List<String>? = null,
    @Json(name = "vendorCode")
    var vendorCode: String? = null,
    @Json(name = "country")
    var country: String? = null,
    @Json(name = "models")
    var models: List<String>? = null,
    @Json(name = "description")
    var description: String? = null,
    @Json(name = "characteristics")
    var characteristics: List<GetProductResponseItemCharacteristics>? = null,
)
