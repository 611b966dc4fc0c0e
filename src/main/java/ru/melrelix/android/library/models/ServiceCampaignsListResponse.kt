/*
 * Wraps a campaign list response: a result flag and a data list of ServiceCampaignModel, both null
 * when absent.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceCampaignsListResponse(@Json(name = "result")
                                        var result: Boolean? = null,

                                        @Json(name = "data")
                                        var data: List<ServiceCampaignModel>? = null)
