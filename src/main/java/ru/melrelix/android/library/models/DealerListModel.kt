/*
 * Decodes a JSON envelope holding a result flag, a message, and a list of DealerModel entries
 * under the key data.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DealerListModel(
    @Json(name = "result") var result: Boolean? = null,
    @Json(name = "message") var message: String? = null,
    @Json(name = "data") var data: List<DealerModel>? = null
)
