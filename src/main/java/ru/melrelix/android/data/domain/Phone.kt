/*
 * Holds a phone entry's title and a type that defaults to Type.PHONE.
 */
package ru.melrelix.android.data.domain

data class Phone(
    var title: String? = null,
    var type: Type = Type.PHONE
)
