package ru.melrelix.android.utils

// Pairs for associate: the package's own to builds a MutablePair.
import kotlin.to

/**
 * Event holder: value and replacements can be read only once
 */
class SingleLiveEvent<out T> {
    /**
     * Reading clears the field, so a second read returns null.
     */
    var replace: Map<String, String>? = null
        get() {
            val temp = field
            field = null
            return temp
        }
        private set

    var value: @UnsafeVariance T? = null
        get() {
            val temp = field
            field = null
            return temp
        }
        private set

    constructor()

    /**
     * Duplicate keys in replace keep the last pair.
     */
    constructor(value: @UnsafeVariance T, vararg replace: Pair<String, String>) {
        this@SingleLiveEvent.value = value
        this.replace = replace.associate { it.first to it.second }
    }
}
