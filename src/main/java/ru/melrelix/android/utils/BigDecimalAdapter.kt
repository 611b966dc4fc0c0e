/*
 * Moshi adapter that reads BigDecimal from JSON strings through its String constructor and writes
 * it back with toString, so decimal digits stay exact.
 */
package ru.melrelix.android.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

import java.math.BigDecimal

//For correct working of json
internal object BigDecimalAdapter {
    @FromJson
    fun fromJson(string: String): BigDecimal {
        return BigDecimal(string)
    }

    @ToJson
    fun toJson(value: BigDecimal): String {
        return value.toString()
    }
}
