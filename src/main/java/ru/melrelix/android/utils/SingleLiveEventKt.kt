package ru.melrelix.android.utils

/**
 * Wraps any value, including null, with no replacements.
 */
fun <T> T.singleLiveEvent(): SingleLiveEvent<T> {
    return SingleLiveEvent(this)
}

/**
 * The same, called with the value as argument, as the view models write it.
 */
@JvmName("singleLiveEventOf")
fun <T> singleLiveEvent(value: T): SingleLiveEvent<T> = value.singleLiveEvent()
