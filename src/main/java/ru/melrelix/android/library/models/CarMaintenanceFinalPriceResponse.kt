package ru.melrelix.android.library.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * Стоимость ТО
 *
 * @property sparesPrice Стоимость запчастей
 * @property workPrice Стоимость работ
 * @property baseToPrice Стоимость базовых операций ТО
 * @property additionalWorkSparePrice Стоимость запчастей для дополнительных работ
 * @property additionalWorkPrice Стоимость дополнительных работ
 * @property additionalToPrice Стоимость дополнительных операций ТО
 * @property totalPrice Полная стоимость ТО
 * @property works Работы
 * @property spares Запчасти
 * @property additionalWorks Дополнительные работы с ценами
 * @property allWorksCount Общее количество по всем работам
 * @property pdf Содержимое pdf файла
 */
@JsonClass(generateAdapter = true)
data class CarMaintenanceFinalPriceResponse(

    @Json(name = "result")
    var result: Boolean? = null,

    @Json(name = "sparesPrice")
    var sparesPrice: BigDecimal? = null,

    @Json(name = "workPrice")
    var workPrice: BigDecimal? = null,

    @Json(name = "baseToPrice")
    var baseToPrice: BigDecimal? = null,

    @Json(name = "additionalWorkSparePrice")
    var additionalWorkSparePrice: BigDecimal? = null,

    @Json(name = "additionalWorkPrice")
    var additionalWorkPrice: BigDecimal? = null,

    @Json(name = "additionalToPrice")
    var additionalToPrice: BigDecimal? = null,

    @Json(name = "totalPrice")
    var totalPrice: BigDecimal? = null,

    @Json(name = "works")
    var works: List<String>? = null,

    @Json(name = "spares")
    var spares: List<SparesItem>? = null,

    @Json(name = "additionalWorks")
    var additionalWorks: List<AddWorksWithPriceItem>? = null,

    @Json(name = "allWorksCount")
    var allWorksCount: BigDecimal? = null,

    @Json(name = "pdf")
    var pdf: String? = null
)
