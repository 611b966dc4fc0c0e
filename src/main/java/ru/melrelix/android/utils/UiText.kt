/*
 * Wraps UI text as either a literal string or a string resource id with key/value pairs, plus a
 * flag asking for it to be shown as a dialog. asString resolves either kind against a Context.
 */
package ru.melrelix.android.utils

import android.content.Context
import androidx.annotation.StringRes

sealed class UiText(private val _isDialog: Boolean) {
    val asDialog: Boolean get() = _isDialog

    data class DynamicString(
        val value: String,
        private val _asDialog: Boolean = false,
    ) : UiText(_asDialog)

    class StringResource(
        @StringRes val resId: Int,
        _asDialog: Boolean = false,
        vararg val args: Pair<String, String>,
    ) : UiText(_asDialog)

    /**
     * Replaces every occurrence of each key in line with its value, pair by pair, so later pairs
     * also see earlier replacements. For example, "{n} of {m}" with ("{n}","2") and ("{m}","5")
     * gives "2 of 5".
     */
    fun withArgs(line: String, vararg args: Pair<String, String>): String {
        var value = line
        args.forEach {
            value = value.replace(it.first, it.second)
        }
        return value
    }

    fun asString(context: Context): String {
        return when(this) {
            is DynamicString -> value
            is StringResource -> context.getString(resId)
        }
    }

    companion object {
        /**
         * General-use factory method.
         */
        operator fun invoke(
            @StringRes resId: Int,
            asDialog: Boolean = false,
            vararg args: Pair<String, String>,
        ): UiText = StringResource(resId, asDialog, *args)
    }
}
