package ru.melrelix.android.presentation_mvvm.balance_details.adapter

/**
 * Returns defaultValue() for null or "". Anything else, including " ", is returned as is.
 */
inline fun String?.ifNullOrEmpty(defaultValue: () -> String?): String? {
    if (this.isNullOrEmpty()) return defaultValue()
    return this
}
