package ru.melrelix.android.online_shop_api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Для пустых ответов
 */
@JsonClass(generateAdapter = true)
data class EmptyResponse(
    @Json(name = "result") var result: Boolean? = null,
)
