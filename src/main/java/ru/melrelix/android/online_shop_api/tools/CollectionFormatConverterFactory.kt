/*
 * Supplies Retrofit string converters for String or List parameters that carry one of the CSV,
 * SSV, TSV or PIPES markers, joining list items with that marker's separator. Parameters of other
 * types, or with no marker, get null, so Retrofit falls through to later factories.
 */
package ru.melrelix.android.online_shop_api.tools

import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class CollectionFormatConverterFactory : Converter.Factory() {

    private class CollectionFormatConverter(private val separator: String) : Converter<Any, String> {
        override fun convert(value: Any): String {
            return when (value) {
                is String -> value
                is List<*> -> value.joinToString(separator)
                else -> throw RuntimeException("Unsupported type")
            }
        }
    }

    override fun stringConverter(
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
    ): Converter<*, String>? {
        val rawType = Converter.Factory.getRawType(type)
        if (rawType == String::class.java || rawType == List::class.java) {
            // The first marker found wins; for example, a PIPES-marked list [a, b] becomes "a|b".
            annotations.forEach {
                when (it) {
                    is CSV -> return CollectionFormatConverter(",")
                    is SSV -> return CollectionFormatConverter(" ")
                    is TSV -> return CollectionFormatConverter("\t")
                    is PIPES -> return CollectionFormatConverter("|")
                    else -> {
                    }
                }
            }
            return null
        }
        return null
    }
}
