/*
 * Moshi adapter that reads a nullable Int leniently: numbers are read as they are, booleans become
 * 1 or 0, and numeric strings are parsed; any other token is skipped and gives null. Writing
 * outputs the value unchanged.
 */
package ru.melrelix.android.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class MoshiIntAdapter : JsonAdapter<Int?>() {

    @FromJson
    override fun fromJson(reader: JsonReader): Int? {
        return if (reader.peek() == JsonReader.Token.NUMBER) {
            reader.nextInt()
        } else if (reader.peek() == JsonReader.Token.BOOLEAN) {
            val value = reader.nextBoolean()
            if (value == true) 1 else 0
        } else if (reader.peek() == JsonReader.Token.STRING) {
            try {
                // JsonReader.nextInt also parses a STRING token that holds an integer, so "42"
                // gives 42, while other text throws and reaches the catch.
                reader.nextInt()
            } catch (ex: Exception) {
                // skip a string that is not a number
                reader.nextString()
                null
            }
        } else {
            reader.nextSource()
            null
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Int?) {
        writer.value(value)
    }
}
