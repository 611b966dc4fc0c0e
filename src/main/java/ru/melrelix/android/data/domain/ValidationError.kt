/*
 * Holds an optional field name together with the validation messages for it.
 */
package ru.melrelix.android.data.domain

class ValidationError(
        val field: String? = null,
        val messages: Array<String>? = arrayOf()
)
