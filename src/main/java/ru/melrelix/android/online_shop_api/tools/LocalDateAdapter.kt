/*
 * Converts LocalDate to and from ISO yyyy-MM-dd strings and writes JSON null for a null value;
 * reading null is handled by the XNullableJsonAdapter base.
 */
package ru.melrelix.android.online_shop_api.tools

import com.squareup.moshi.JsonWriter
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class LocalDateAdapter : XNullableJsonAdapter<LocalDate>() {

    private val formatter = DateTimeFormatter.ISO_LOCAL_DATE

    override fun fromNonNullString(nextString: String): LocalDate {
        return LocalDate.parse(nextString, formatter)
    }

    override fun toJson(writer: JsonWriter, value: LocalDate?) {
        if (value != null) {
            writer.value(value.format(formatter))
        } else {
            writer.nullValue()
        }
    }
}
