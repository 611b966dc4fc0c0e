/*
 * Base for string-backed adapters: a JSON null becomes null, and any other token is read as a
 * string and passed to fromNonNullString.
 */
package ru.melrelix.android.online_shop_api.tools

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

abstract class XNullableJsonAdapter<T> : JsonAdapter<T>() {

    override fun fromJson(reader: JsonReader): T? {
        return if (reader.peek() != JsonReader.Token.NULL)
            fromNonNullString(reader.nextString())
        else reader.nextNull()
    }

    abstract fun fromNonNullString(nextString: String): T?
}
