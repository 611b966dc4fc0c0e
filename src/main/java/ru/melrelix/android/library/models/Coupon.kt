/*
 * Moshi model of a coupon reply that holds a result flag, a message and a list of CouponData under
 * data, each nullable.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Coupon(

        @Json(name="result")
        var result: Boolean? = null,
        @Json(name="message")
        var message: String? = null,
        @Json(name="data")
        var data: List<CouponData>? = null

)
