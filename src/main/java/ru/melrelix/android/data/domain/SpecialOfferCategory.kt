/*
 * Holds an optional category id and title; both default to null.
 */
package ru.melrelix.android.data.domain

data class SpecialOfferCategory(
    val id: Int? = null,
    val title: String? = null,
)
