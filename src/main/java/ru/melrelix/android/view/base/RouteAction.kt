/*
 * Pairs a non-null payload of any type with a string key.
 */
package ru.melrelix.android.view.base

data class RouteAction<T : Any>(val key: String, val obj: T)
