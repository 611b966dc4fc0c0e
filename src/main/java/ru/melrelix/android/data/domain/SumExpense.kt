/*
 * Wraps a single non-nullable integer sum as a value object.
 */
package ru.melrelix.android.data.domain

data class SumExpense(
    val sum: Int,
)
