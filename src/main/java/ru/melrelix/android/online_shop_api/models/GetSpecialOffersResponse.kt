/*
 * Special-offers reply parsed by Moshi: a result flag and a list of offer items, null when absent.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetSpecialOffersResponse(

    @Json(name = "result")
    var result : Boolean?                      = null,

    @Json(name = "data")
    var data   : List<SpecialOffersItem>? = null

)
