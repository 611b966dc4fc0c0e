/*
 * Holds one checkout item's title and integer passed value, both nullable, parsed by Moshi.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceCheckoutItem(
        @Json(name = "title") var title: String? = null,
        @Json(name = "passed") var passed: Int? = null
)
