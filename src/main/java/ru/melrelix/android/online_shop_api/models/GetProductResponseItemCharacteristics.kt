/*
 * Decodes one name/value pair from a product's characteristics; either side stays null when its
 * key is missing.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetProductResponseItemCharacteristics(
    @Json(name = "name")
    var name: String? = null,
    @Json(name = "value")
    var value: String? = null,
)
