/*
 * Describes one work entry as an id, a name and a decimal count, read from and written to JSON
 * through a generated Moshi adapter.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class AddWorksItem(
    @Json(name = "id")
    var id: Int? = null,

    @Json(name = "name")
    var name: String? = null,

    @Json(name = "count")
    var count: BigDecimal? = null
)
