/*
 * Helpers that build car titles, compute product and cart prices with null amounts counted as
 * zero, format prices in rubles and pick Russian noun forms for counts.
 */
@file:JvmName("UtilsKt")

package ru.melrelix.android.presentation_mvvm.online_shop

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.online_shop_api.models.GetCartResponseData
import ru.melrelix.android.online_shop_api.models.GetProductResponseItem
import ru.melrelix.android.online_shop_api.models.ProductItem
import ru.melrelix.android.presentation_mvvm.online_shop.models.CarParameters

fun CarModel.toTitle(): String {
    // A non-empty name is used as is; otherwise the title is built from the model title, yearNew
    // and engine.
    return if (name.isNullOrEmpty()) {
        "${model?.title} $yearNew $engine"
    } else {
        name.toString()
    }
}

fun CarParameters.toTitle(): String {
    return "${this.model.title} ${this.year.year} ${this.engine.title} ${this.transmission.title}"
}

fun ProductItem.getTotalPrice(): BigDecimal {
    return price ?: BigDecimal.ZERO
}

fun ProductItem.getPriceWithDiscount(): BigDecimal {
    val price = price ?: BigDecimal.ZERO
    val discount = discount ?: BigDecimal.ZERO
    // Price minus discount, for example 500 and 50 give 450.
    return price.subtract(discount)
}

fun GetProductResponseItem.getTotalPrice(): BigDecimal {
    return price ?: BigDecimal.ZERO
}

fun GetProductResponseItem.getPriceWithDiscount(): BigDecimal {
    val price = price ?: BigDecimal.ZERO
    val discount = discount ?: BigDecimal.ZERO
    return price.subtract(discount)
}

fun GetCartResponseData.getTotalSum(): BigDecimal {
    val summ = summ ?: BigDecimal.ZERO
    val discount = discount ?: BigDecimal.ZERO
    // The discount is added back to summ, so a summ of 900 and a discount of 100 give a total of
    // 1000.
    return summ.add(discount)
}

fun GetCartResponseData.getSumWithDiscount(): BigDecimal {
    val summ = summ ?: BigDecimal.ZERO
    // Only arigatoPointsApplied is subtracted here, not the discount field.
    val discount = arigatoPointsApplied?.toBigDecimal() ?: BigDecimal.ZERO
    return summ.subtract(discount)
}

fun GetCartResponseData.getProductQuantityById(productId: Int?): Int? {
    productId ?: return null
    // Returns null when productId is null, the list is null or no product matches; otherwise the
    // first match wins.
    return products?.firstOrNull { it.product?.id == productId }?.quantity
}

fun GetCartResponseData.getProductMaxQuantityById(productId: Int?): Int? {
    productId ?: return null
    return products?.firstOrNull { it.product?.id == productId }?.product?.quantityNum
}

fun BigDecimal?.toFormatPrice(): String {
    if (this == null) {
        return "0 ₽"
    }
    val result = try {
        val symbols = DecimalFormatSymbols.getInstance()
        symbols.groupingSeparator = ' '
        symbols.decimalSeparator = '.'
        val formatter = DecimalFormat("#,###,###.##", symbols)
        // A fractional part of at least 0.01 forces two decimals, so 12.5 prints as "12.50 ₽" and
        // 1000 as "1 000 ₽".
        if (remainder(BigDecimal.ONE) >= 0.01.toBigDecimal()) {
            formatter.minimumFractionDigits = 2
        }
        formatter.format(this)
    } catch (error: Exception) {
        "0"
    } + " ₽"
    return result
}

fun geDiscountPercent(totalPrice: BigDecimal, priceWithDiscount: BigDecimal): Int {
    // Gives (1 − discounted / total) × 100, rounded half up, so 200 and 150 give 25; a zero total
    // makes divide throw ArithmeticException.
    return 1.toBigDecimal().minus(
        priceWithDiscount.divide(
            totalPrice,
            10,
            RoundingMode.HALF_UP,
        )
    ).multiply(100.toBigDecimal()).setScale(0, RoundingMode.HALF_UP).intValueExact()
}

fun getProductCountFormattedSting(productsCount: Int?): String? {
    return getFormattedStringWithEnding(
        value = productsCount,
        one = "товар",
        many = "товаров",
        few = "товара",
    )
}

fun getDayFormattedSting(days: Int?): String? {
    return getFormattedStringWithEnding(
        value = days,
        one = "день",
        many = "дней",
        few = "дня",
    )
}

private fun getFormattedStringWithEnding(
    value: Int?,
    one: String,
    many: String,
    few: String,
): String? {
    // Returns null when value is null or negative.
    if (value == null || value < 0) return null
    // Numbers ending in 1, except those ending in 11, take the "one" form; for example 1, 21 and
    // 101 do, while 11 does not.
    val ending = if (value % 100 == 1 ||
        value % 100 == 21 ||
        value % 100 == 31 ||
        value % 100 == 41 ||
        value % 100 == 51 ||
        value % 100 == 61 ||
        value % 100 == 71 ||
        value % 100 == 81 ||
        value % 100 == 91
    ) {
        one
    } else if (
        value % 100 == 0 ||
        value % 100 in 5..20 ||
        value % 10 >= 5 || value % 10 == 0
    ) {
        many
    } else {
        // Only endings 2–4 outside 12–14 remain here, such as 2, 23 and 104.
        few
    }
    return "$value $ending"
}
