/*
 * Holds one coupon or certificate record decoded from JSON by Moshi, with each property read from
 * the key named in its @Json annotation. The two nested enums restrict "class" and "type" to fixed
 * sets of strings, while dates and the used flag stay as raw strings and ints for callers to
 * interpret.
 */
package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi generates this adapter at compile time; every property is nullable with a null default, so
 * an object missing any key still decodes with that property null.
 */
@JsonClass(generateAdapter = true)
data class CouponData(

    /* Идентификатор */
    @Json(name = "id")
    var id: Int? = null,

    /* Название */
    @Json(name = "title")
    var title: String? = null,

    /* Текст по акции */
    @Json(name = "descr")
    var descr: String? = null,

    /* Данные в QR-коде */
    @Json(name = "qr")
    var qr: String? = null,

    /* Название сертификата */
    @Json(name = "title2")
    var title2: String? = null,

    /* Текст под сертификатом */
    @Json(name = "descr2")
    var descr2: String? = null,

    /* Ссылка на целевой ресурс */
    @Json(name = "url")
    var url: String? = null,

    /* Текст по акции укороченный */
    @Json(name = "descr_small")
    var descrSmall: String? = null,

    /* Текст сертификата укороченный */
    @Json(name = "descr2_small")
    var descr2Small: String? = null,

    /* Изображение */
    @Json(name = "img")
    var img: String? = null,

    /* Номер VIN */
    @Json(name = "vin")
    var vin: String? = null,

    /* Модель автомобиля */
    @Json(name = "model")
    var model: String? = null,

    @Json(name = "class")
    var `class`: BacktickclassBacktickEnum? = null,

    @Json(name = "type")
    var type: TypeEnum? = null,

    /* Дата начала действия */
    @Json(name = "start")
    var start: String? = null,

    /* Дата окончания действия */
    @Json(name = "end")
    var end: String? = null,

    /* Статус использования */
    @Json(name = "used")
    var used: Int? = null,

    /* Дата использования */
    @Json(name = "usedDate")
    var usedDate: String? = null,

    /* Код активации */
    @Json(name = "code")
    var code: String? = null,

    @Json(name = "resultDate")
    var resultDate: String? = null,

    /* Текстовый комментарий */
    @Json(name = "resultText")
    var resultText: String? = null

) : Serializable {

    @JsonClass(generateAdapter = false)
    enum class BacktickclassBacktickEnum(val value: String) {
        /**
         * value repeats the wire string for use outside Moshi, so QR.value is "qr".
         */
        @Json(name = "qr") QR("qr"),

        @Json(name = "certificate") CERTIFICATE("certificate"),

        @Json(name = "activation_code") ACTIVATION_CODE("activation_code"),

        @Json(name = "timer") TIMER("timer")
    }

    /**
     * Decoded the same way as the class enum, so "to1rub" maps to TO1RUB and any unlisted "type"
     * fails decoding.
     */
    @JsonClass(generateAdapter = false)
    enum class TypeEnum(val value: String) {
        @Json(name = "welcome") WELCOME("welcome"),

        @Json(name = "to1rub") TO1RUB("to1rub"),

        @Json(name = "service") SERVICE("service"),

        @Json(name = "raffle") RAFFLE("raffle")
    }
}
