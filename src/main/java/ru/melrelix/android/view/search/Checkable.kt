/*
 * Pairs a value with a mutable checked flag that toggle flips.
 */
package ru.melrelix.android.view.search

data class Checkable<Data>(val data: Data, var isChecked: Boolean = false) {
    fun toggle() {
        isChecked = !isChecked
    }
}
