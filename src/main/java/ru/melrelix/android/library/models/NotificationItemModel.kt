/*
 * Describes one notification decoded by Moshi: the generated adapter fills the nullable fields and
 * turns the typeSlug string into a TypeSlugEnum constant by its @Json name. readed is the read
 * flag exactly as the JSON sends it.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationItemModel(

    @Json(name = "id")
    var id: Int? = null,
    @Json(name = "typeId")
    var typeId: Int? = null,
    @Json(name = "typeTitle")
    var typeTitle: String? = null,
    @Json(name = "typeSlug")
    var typeSlug: TypeSlugEnum? = null,
    @Json(name = "itemId")
    var itemId: Int? = null,
    @Json(name = "date")
    var date: String? = null,
    @Json(name = "img")
    var img: String? = null,
    @Json(name = "title")
    var title: String? = null,
    @Json(name = "text")
    var text: String? = null,
    @Json(name = "readed")
    var readed: Boolean? = null,
    @Json(name = "url")
    var url: String? = null

) {

    @JsonClass(generateAdapter = false)
    enum class TypeSlugEnum(val value: String) {

        @Json(name = "news_new")
        NEWS_NEW("news_new"),
        @Json(name = "app_update")
        APP_UPDATE("app_update"),
        @Json(name = "offer_new")
        OFFER_NEW("offer_new"),
        @Json(name = "nps_poll")
        NPS_POLL("nps_poll"),
        @Json(name = "dealer_grade")
        DEALER_GRADE("dealer_grade"),
        @Json(name = "service_campaign_completed")
        SERVICE_CAMPAIGN_COMPLETED("service_campaign_completed"),
        @Json(name = "recall_campaign_founded")
        RECALL_CAMPAIGN_FOUNDED("recall_campaign_founded"),
        @Json(name = "service")
        SERVICE("service"),
        @Json(name = "document")
        DOCUMENT("document"),
        @Json(name = "points")
        POINTS("points"),
        @Json(name = "coupon")
        COUPON("coupon"),
        @Json(name = "catalog")
        CATALOG("catalog")

    }

}
