/*
 * Holds a campaign's title and text read from JSON by Moshi, each null when its key is absent.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceCampaignModel(@Json(name = "title")
                                var title: String? = null,

                                @Json(name = "text")
                                var text: String? = null)
