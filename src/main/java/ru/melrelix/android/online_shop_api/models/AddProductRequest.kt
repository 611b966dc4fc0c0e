/*
 * Carries a product id and amount as a JSON body, each nullable.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter for this class, and a key missing from the JSON leaves its
 * field at the null default.
 */
@JsonClass(generateAdapter = true)
data class AddProductRequest(
    @Json(name = "id") var id: Int? = null,
    @Json(name = "amount") var amount: Int? = null
)
