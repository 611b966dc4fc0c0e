/*
 * Lists the three orders in which the goods list can be sorted.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.catalog

/**
 * Sorting of the goods list; its name goes to the server as sortBy.
 */
enum class FilterType {
    BY_POPULARITY,
    BY_ASCENDING_PRICE,
    BY_DESCENDING_PRICE
}
