/*
 * Recommended-products reply parsed by Moshi: a result flag and a product list, both null when
 * absent.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GetRecomendedProductsResponse(

    @Json(name = "result")
    var result : Boolean? = null,

    @Json(name = "data")
    var data   : List<ProductItem>? = null

)
