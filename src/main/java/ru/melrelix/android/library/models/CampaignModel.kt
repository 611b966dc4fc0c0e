/*
 * Describes one campaign record with a title, a description, a processed flag, a code and two
 * dates, mapped to JSON by Moshi.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * The class implements java.io.Serializable, and every property type here is serializable, so an
 * instance can travel through Java serialization. Both dates stay raw strings, and nothing here
 * parses them.
 */
@JsonClass(generateAdapter = true)
data class CampaignModel(@Json(name = "title")
                         var title: String? = null,

                         @Json(name = "description")
                         var description: String? = null,

                         @Json(name = "isProcessed")
                         var isProcessed: Boolean? = null,

                         @Json(name = "date")
                         var date: String? = null,

                         @Json(name = "dateProcessed")
                         var dateProcessed: String? = null,

                         @Json(name = "code")
                         var code: String? = null) : Serializable
