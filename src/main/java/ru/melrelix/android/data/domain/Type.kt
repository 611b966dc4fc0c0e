/*
 * Enumerates three kinds, PHONE, SERVICE and EMAIL, in that ordinal order.
 */
package ru.melrelix.android.data.domain

enum class Type {
    PHONE, SERVICE, EMAIL;
}
