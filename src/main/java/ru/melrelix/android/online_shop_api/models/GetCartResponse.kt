/*
 * Decodes the cart reply into a result flag and a GetCartResponseData payload; a missing key
 * leaves that field null.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetCartResponse(
    @Json(name = "result") var result: Boolean? = null,
    @Json(name = "data") var data: GetCartResponseData? = null,
)
