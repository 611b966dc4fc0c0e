/*
 * Reads JSON strings into BigDecimal values and writes BigDecimal values back as JSON numbers, or
 * null when absent.
 */
package ru.melrelix.android.online_shop_api.tools

import com.squareup.moshi.JsonWriter
import java.math.BigDecimal

class BigDecimalJsonAdapter : XNullableJsonAdapter<BigDecimal>() {

    override fun fromNonNullString(nextString: String): BigDecimal {
        return BigDecimal(nextString)
    }

    override fun toJson(writer: JsonWriter, value: BigDecimal?) {
        if (value != null) writer.value(value) else writer.nullValue()
    }
}
