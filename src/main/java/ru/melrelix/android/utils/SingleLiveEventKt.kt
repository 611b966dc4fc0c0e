package ru.melrelix.android.utils

/**
 * Wraps any value, including null, with no replacements.
 */
fun <T> T.singleLiveEvent(): SingleLiveEvent<T> {
    return SingleLiveEvent(this)
}
