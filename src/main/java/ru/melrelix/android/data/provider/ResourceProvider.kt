/*
 * Delegates string, formatted string, pixel-size and plural lookups to the wrapped Android
 * Resources.
 */
package ru.melrelix.android.data.provider

import android.content.res.Resources

class ResourceProvider(private val mResources: Resources) {

    fun getString(id: Int): String {
        return mResources.getString(id)
    }

    fun getString(id: Int, vararg args: Any): String {
        return mResources.getString(id, *args)
    }

    fun getDimensionSize(id: Int): Int {
        return mResources.getDimensionPixelSize(id)
    }

    /**
     * Passes count twice: once to pick the plural form and once as the format argument.
     */
    fun getPlural(id: Int, count: Int): String = mResources.getQuantityString(id, count, count)
}
