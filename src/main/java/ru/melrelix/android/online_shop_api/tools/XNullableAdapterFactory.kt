/*
 * Handles properties marked @XNullable by wrapping the adapter Moshi would otherwise choose.
 * Non-null values go to that next adapter, while null is read as null and always written as an
 * explicit JSON null.
 */
package ru.melrelix.android.online_shop_api.tools

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

class XNullableAdapterFactory : JsonAdapter.Factory {

    override fun create(
            type: Type,
            annotations: MutableSet<out Annotation>,
            moshi: Moshi
    ): JsonAdapter<*>? {
        // Returning null lets Moshi try its other factories for unmarked types.
        if (!annotations.any { it is XNullable }) {
            return null
        }

        return object : JsonAdapter<Any?>() {

            override fun fromJson(reader: JsonReader): Any? {
                return if (reader.peek() != JsonReader.Token.NULL)
                    // The qualifier is removed before asking for the next adapter; otherwise this
                    // factory would match again.
                    moshi.nextAdapter<Any?>(
                                    this@XNullableAdapterFactory,
                                    type,
                                    removeXNullableAnnotation(annotations)
                            )?.fromJson(reader)
                else reader.nextNull()
            }

            override fun toJson(writer: JsonWriter, value: Any?) {
                if (value == null) {
                    // Moshi drops a null member when serializeNulls is off, so the flag is forced
                    // on for this one value and then restored.
                    val oldSerializeNulls = writer.serializeNulls
                    writer.serializeNulls = true
                    writer.nullValue()
                    writer.serializeNulls = oldSerializeNulls
                } else {
                    moshi.nextAdapter<Any?>(
                                    this@XNullableAdapterFactory,
                                    type,
                                    removeXNullableAnnotation(annotations)
                            )?.toJson(writer, value)
                }
            }
        }
    }

    internal fun removeXNullableAnnotation(
            annotations: MutableSet<out Annotation>
    ): Set<Annotation> =
            annotations.filterNot { it is XNullable }.toMutableSet()
}
