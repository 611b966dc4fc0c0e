/*
 * Builds this API's Retrofit converter factory by wrapping the collection-format and enum string
 * converters with Moshi JSON conversion. The default Moshi registers XNullableAdapterFactory ahead
 * of the other factories, so it gets the first chance at each type.
 */
package ru.melrelix.android.online_shop_api.tools

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import retrofit2.Converter
import retrofit2.converter.moshi.MoshiConverterFactory

object GeneratedCodeConverters {

    private val moshi =
            Moshi.Builder()
                    .add(XNullableAdapterFactory())
                    .add(KotlinJsonAdapterFactory())
                    .add(TypesAdapterFactory())
                    .build()

    @JvmStatic
    fun converterFactory(): Converter.Factory = WrapperConverterFactory(
            CollectionFormatConverterFactory(),
            EnumToValueConverterFactory(),
            MoshiConverterFactory.create(moshi)
    )

    /**
     * Same wiring, but with a caller-supplied Moshi in place of the default one.
     */
    @JvmStatic
    fun converterFactory(moshi: Moshi): Converter.Factory =
            WrapperConverterFactory(
                    CollectionFormatConverterFactory(),
                    EnumToValueConverterFactory(),
                    MoshiConverterFactory.create(moshi)
            )
}
