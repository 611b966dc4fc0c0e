/*
 * Request body for placing an order: buyer name, email and phone, a pvzId number, address parts
 * and a comment, all nullable with null defaults.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateOrderRequest(
    @Json(name = "name") var name: String? = null,
    @Json(name = "lastname") var lastname: String? = null,
    @Json(name = "email") var email: String? = null,
    @Json(name = "phone") var phone: String? = null,
    @Json(name = "pvzId") var pvzId: Int? = null,
    @Json(name = "city") var city: String? = null,
    @Json(name = "street") var street: String? = null,
    @Json(name = "house") var house: String? = null,
    @Json(name = "flat") var flat: String? = null,
    @Json(name = "entrace") var entrace: String? = null,
    @Json(name = "floor") var floor: String? = null,
    @Json(name = "comment") var comment: String? = null,
)
