/*
 * Converts a map of named values into an Android Bundle or into a JSON string. Both walk the map
 * as given and leave it unchanged.
 */
package ru.melrelix.android.di

import android.os.Bundle

import com.squareup.moshi.Types

import ru.melrelix.android.utils.getMoshi

/**
 * Event parameters for Firebase: numbers and booleans keep their type, anything else is written as
 * its text; null values are left out.
 */
fun Map<String, Any?>.toBundle(): Bundle = Bundle().apply {
    forEach { (key, value) ->
        when (value) {
            // A null value writes nothing, so its key is absent from the Bundle. Types not listed,
            // such as Short or a List, go through the else branch as text.
            null -> Unit
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is Boolean -> putBoolean(key, value)
            else -> putString(key, value.toString())
        }
    }
}

/**
 * The same parameters as one JSON object, through the app's Moshi (enums by their JSON names).
 */
fun Map<String, Any?>.toJsonString(): String =
    getMoshi().adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    ).toJson(this)
