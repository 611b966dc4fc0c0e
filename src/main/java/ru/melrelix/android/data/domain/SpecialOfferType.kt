/*
 * Pairs an optional id and title, both defaulting to null.
 */
package ru.melrelix.android.data.domain

data class SpecialOfferType(
    val id: Int? = null,
    val title: String? = null,
)
