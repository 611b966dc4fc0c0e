/*
 * Moshi model for a JSON body carrying one id under the key id, which defaults to null.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ActivateDiscountItemRequest (
    @Json(name = "id")
    public var id: kotlin.Int? = null,

)
