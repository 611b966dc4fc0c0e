/*
 * Wraps a list of CampaignModel under the JSON key data, next to a Boolean result flag.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both properties default to null, so callers must handle a missing flag or list.
 */
@JsonClass(generateAdapter = true)
data class CampaignModelListResponse(@Json(name = "result")
                                     var result: Boolean? = null,

                                     @Json(name = "data")
                                     var data: List<CampaignModel>? = null)
