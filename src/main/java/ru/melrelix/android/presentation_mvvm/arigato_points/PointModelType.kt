/*
 * Kind of history entry; the details screen chooses its value template and its list contents by
 * it.
 */
package ru.melrelix.android.presentation_mvvm.arigato_points

enum class PointModelType {
    REPLENISHMENT,
    EXPENSES
}
