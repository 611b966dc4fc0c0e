/*
 * Pairs an optional field name with messages, an empty array by default.
 */
package ru.melrelix.android.data.domain

data class Error(
    val field: String? = null,
    val messages: Array<String>? = emptyArray()
)
