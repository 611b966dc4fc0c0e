/*
 * Turns enum values used as Retrofit string parameters into the name from the constant's Moshi
 * @Json annotation, so requests use the JSON spelling.
 */
package ru.melrelix.android.online_shop_api.tools

import com.squareup.moshi.Json
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class EnumToValueConverterFactory : Converter.Factory() {

    class EnumToValueConverter : Converter<Any, String> {
        override fun convert(enumValue: Any): String {
            return (enumValue as Enum<*>).let {
                // Example: a constant annotated @Json(name = "in_stock") yields "in_stock";
                // without the annotation, toString() is used.
                it.javaClass.getField(it.name).getAnnotation(Json::class.java)?.name
                        ?: it.toString()
            }
        }
    }

    private val enumConverter = EnumToValueConverter()

    override fun stringConverter(
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
    ): Converter<*, String>? {
        return if (type is Class<*> && type.isEnum) enumConverter else null
    }
}
