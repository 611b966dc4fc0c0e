/*
 * Moshi adapter that reads a nullable Boolean leniently from a boolean, a number or a string, and
 * returns null for any other token after skipping it; writing outputs the value unchanged.
 */
package ru.melrelix.android.utils

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson

class MoshiBooleanAdapter : JsonAdapter<Boolean?>() {

    @FromJson
    override fun fromJson(reader: JsonReader): Boolean? {
        return if (reader.peek() == JsonReader.Token.BOOLEAN) {
            reader.nextBoolean()
        } else if (reader.peek() == JsonReader.Token.NUMBER) {
            // Only 1 counts as true, so 0 and 2 both give false.
            reader.nextInt() == 1
        } else if (reader.peek() == JsonReader.Token.STRING) {
            try {
                // Example: "1" gives true, "0" gives false, "TRUE" gives true, and other text
                // gives false.
                reader.nextString().toRealBoolean()
            } catch (ex: Exception) {
                reader.nextString()
                null
            }
        } else {
            reader.nextSource()
            null
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: Boolean?) {
        writer.value(value)
    }
}
