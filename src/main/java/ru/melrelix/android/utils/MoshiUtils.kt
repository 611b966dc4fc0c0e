/*
 * Builds one shared Moshi instance with lenient Int, Boolean and BigDecimal adapters, Kotlin
 * reflection as a fallback, and enum adapters that use per-enum defaults for unknown server
 * values. It also exposes this instance together with an adapter for string maps, list type and
 * adapter helpers keyed by reified types, and string-to-boolean conversion.
 */
package ru.melrelix.android.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.lang.reflect.Type
import ru.melrelix.android.library.models.CouponData
import ru.melrelix.android.library.models.DocumentsTypeItemFieldModel
import ru.melrelix.android.library.models.NotificationItemModel
import ru.melrelix.android.online_shop_api.models.OrderItem

/**
 * addLast places the reflection factory after every add() entry, so the custom adapters take
 * precedence for their types.
 */
private val moshi: Moshi =
    Moshi.Builder()
        .addLast(KotlinJsonAdapterFactory())
        .add(MoshiIntAdapter())
        .add(BigDecimalAdapter)
        .add(MoshiBooleanAdapter())
        .addDefaultValueEnumAdapters()
        .build()


private val type = Types.newParameterizedType(
    Map::class.java,
    String::class.java,
    String::class.java
)
private val errorsAdapter: JsonAdapter<Map<String, Any>> = moshi.adapter(type)

fun getMoshi() = moshi

fun getErrorsAdapter() = errorsAdapter

/**
 * The adapter is looked up by elementType alone, and E only types the result, so the two must
 * agree.
 */
inline fun <reified E> Moshi.adapter(elementType: Type = Any::class.java): JsonAdapter<E> =
    adapter(elementType)

/**
 * Example: listAdapter<String>(String::class.java) returns an adapter for List<String>.
 */
inline fun <reified E> Moshi.listAdapter(elementType: Type = Any::class.java): JsonAdapter<List<E>> =
    adapter(listType<E>(elementType))

inline fun <reified E> listType(elementType: Type = Any::class.java): Type =
    Types.newParameterizedType(List::class.java, elementType)

private fun Moshi.Builder.addDefaultValueEnumAdapters(): Moshi.Builder =
    apply {
        // Адаптеры для enum, которые подставляют значение по умолчанию,
        // если с сервера пришло неизвестное значение.
        addDefaultValueEnumAdapter(OrderItem.StatusEnum::class.java, OrderItem.StatusEnum.CANCELLED)
        addDefaultValueEnumAdapter(OrderItem.DeliveryTypeEnum::class.java, OrderItem.DeliveryTypeEnum.PVZ)
        addDefaultValueEnumAdapter(NotificationItemModel.TypeSlugEnum::class.java, null)
        addDefaultValueEnumAdapter(DocumentsTypeItemFieldModel.TypeEnum::class.java, DocumentsTypeItemFieldModel.TypeEnum.STRING)
        addDefaultValueEnumAdapter(CouponData.BacktickclassBacktickEnum::class.java, CouponData.BacktickclassBacktickEnum.CERTIFICATE)
        addDefaultValueEnumAdapter(CouponData.TypeEnum::class.java, CouponData.TypeEnum.WELCOME)
    }

/**
 * Registers the adapter from DefaultValueEnumMoshiAdapterFactory for exactly this enum class and
 * returns the same builder so calls can be chained.
 */
private inline fun <reified T : Enum<T>> Moshi.Builder.addDefaultValueEnumAdapter(type: Class<T>, defaultValue: T?): Moshi.Builder {
    add(type, DefaultValueEnumMoshiAdapterFactory.create(type, defaultValue))
    return this
}

/**
 * Numeric text goes through Int.toBoolean, so "1" is true and "2" is false; other text uses
 * String.toBoolean, which is true only for "true" in any letter case.
 */
fun String.toRealBoolean(): Boolean =
    toIntOrNull()?.toBoolean() ?: this.toBoolean()

fun Int.toBoolean() = this == 1
