/*
 * Discount item reply with a result flag and CouponData under data; both stay null if absent.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetDiscountItemResponse(

        @Json(name = "result")
        var result: Boolean? = null,

        @Json(name = "data")
        var data: CouponData? = null
)
