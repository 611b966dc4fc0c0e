package ru.melrelix.android.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapters.EnumJsonAdapter

//Used to parse enum values in json if we don't know all of them
//If there is value not from provided set, it will be default value
internal object DefaultValueEnumMoshiAdapterFactory {
    fun <T : Enum<T>> create(
        enumType: Class<T>,
        defaultValue: T?
    ): JsonAdapter<T> {
        // Unknown enum names map to defaultValue, and nullSafe lets a JSON null become null
        // instead of throwing.
        return EnumJsonAdapter.create(enumType)
            .withUnknownFallback(defaultValue)
            .nullSafe()
    }
}
