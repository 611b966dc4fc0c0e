/*
 * Parses and formats ZonedDateTime as ISO date-time strings, with JSON null passing through as
 * null.
 */
package ru.melrelix.android.online_shop_api.tools

import com.squareup.moshi.JsonWriter
import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class ZonedDateTimeAdapter : XNullableJsonAdapter<ZonedDateTime>() {

    private val formatter = DateTimeFormatter.ISO_DATE_TIME

    override fun fromNonNullString(nextString: String): ZonedDateTime {
        // Text with no offset or zone fails ZonedDateTime parsing; it is then read as a local
        // date-time placed at UTC ("Z"), and a failure there propagates.
        return try {
            ZonedDateTime.parse(nextString, formatter)
        } catch (e: DateTimeException) {
            LocalDateTime.parse(nextString, formatter).atZone(ZoneId.of("Z"))
        }
    }

    override fun toJson(writer: JsonWriter, value: ZonedDateTime?) {
        if (value != null) {
            writer.value(value.format(formatter))
        } else {
            writer.nullValue()
        }
    }
}
