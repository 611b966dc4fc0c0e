/*
 * Carries the catalog sort type and optional price bounds as one serializable value.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.catalog

import java.io.Serializable

data class FiltersSettings(
    val filterType: FilterType,
    val minPrice: Float?,
    val maxPrice: Float?
) : Serializable
