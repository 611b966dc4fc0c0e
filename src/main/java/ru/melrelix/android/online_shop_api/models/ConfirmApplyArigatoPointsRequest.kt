/*
 * Request body holding a single code value, which Moshi writes under the JSON key code.
 */
package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConfirmApplyArigatoPointsRequest(
    @Json(name = "code") var code: String? = null,
)
