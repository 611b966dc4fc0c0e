package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * @param name Имя посетителя
 * @param phone Телефон
 * @param email Email
 * @param cityId Идентификатор города
 * @param dealerId Идентификатор дилера
 * @param carId Идентификатор автомобиля - для варианта confirmCar
 * @param type Тип сервисной записи
 * @param needDate Дата записи
 * @param needTime Время записи
 * @param plannedWorks Список работ, на которые клиент записывается на сервис
 * @param vin VIN автомобиля
 * @param comment Комментарий посетителя
 * @param tirefitting Идентификатор сезона - указывается для записи на шиномонтаж
 * @param mileage Пробег автомобиля
 * @param maintenanceId Количество пройденных ТО - только для записи на ТО
 * @param addWorksIds Идентификаторы дополнительных работ - только для записи на ТО
 */
@JsonClass(generateAdapter = true)

data class ServiceRequest (

    /* Имя посетителя */
    @Json(name = "name")
    var name: String? = null,

    /* Телефон */
    @Json(name = "phone")
    var phone: String? = null,

    /* Email */
    @Json(name = "email")
    var email: String? = null,

    /* Идентификатор города */
    @Json(name = "cityId")
    var cityId: Int? = null,

    /* Идентификатор дилера */
    @Json(name = "dealerId")
    var dealerId: Int? = null,

    /* Идентификатор автомобиля - для варианта confirmCar */
    @Json(name = "carId")
    var carId: Int? = null,

    /* Тип сервисной записи */
    @Json(name = "type")
    var type: TypeEnum? = null,

    /* Дата записи */
    @Json(name = "need_date")
    var needDate: String? = null,

    /* Время записи */
    @Json(name = "need_time")
    var needTime: String? = null,

    /* Список работ, на которые клиент записывается на сервис */
    @Json(name = "planned_works")
    var plannedWorks: String? = null,

    /* VIN автомобиля */
    @Json(name = "vin")
    var vin: String? = null,

    /* Комментарий посетителя */
    @Json(name = "comment")
    var comment: String? = null,

    /* Идентификатор сезона - указывается для записи на шиномонтаж */
    @Json(name = "tirefitting")
    var tirefitting: Int? = null,

    /* Пробег автомобиля */
    @Json(name = "mileage")
    var mileage: Int? = null,

    /* Количество пройденных ТО - только для записи на ТО */
    @Json(name = "maintenanceId")
    var maintenanceId: Int? = null,

    /* Идентификаторы дополнительных работ - только для записи на ТО */
    @Json(name = "addWorksIds")
    var addWorksIds: List<Int>? = null

) {

    /**
    * Тип сервисной записи
    *
    * Values: service,maintenance,testdrive,confirmUser,confirmCar,tirefitting,servicecalculator
    */

    @JsonClass(generateAdapter = false)
    enum class TypeEnum(val value: String) {

        @Json(name = "service")
        SERVICE("service"),

        @Json(name = "maintenance")
        MAINTENANCE("maintenance"),

        @Json(name = "testdrive")
        TESTDRIVE("testdrive"),

        /**
         * Wire values are case-sensitive; "confirmUser" keeps its capital U, and a mismatch would
         * fail to parse into this enum.
         */
        @Json(name = "confirmUser")
        CONFIRMUSER("confirmUser"),

        @Json(name = "confirmCar")
        CONFIRMCAR("confirmCar"),

        /**
         * Shares its wire name with the tirefitting field, which carries the season id used with
         * this type.
         */
        @Json(name = "tirefitting")
        TIREFITTING("tirefitting"),

        @Json(name = "servicecalculator")
        SERVICECALCULATOR("servicecalculator");

    }

}
