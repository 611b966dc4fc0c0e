/*
 * Price range and total item count for a listing of goods.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.models

import java.math.BigDecimal

data class GoodsPageInfo(
    val minPrice: BigDecimal,
    val maxPrice: BigDecimal,
    val allItemsCount: Int,
)
