/*
 * Returns a random value for a reified type, choosing the generator by matching T's Java class
 * against primitive and boxed forms; unmatched types throw.
 */
package ru.melrelix.android.utils.network

import java.util.UUID
import kotlin.random.Random

inline fun <reified T> randomize(): T = when (T::class.java) {
    Int::class.java -> Random.nextInt(Int.MAX_VALUE)
    // Longs are drawn from the Int range, so they stay below Int.MAX_VALUE.
    Long::class.java, Long::class.javaObjectType -> Random.nextInt(Int.MAX_VALUE).toLong()
    Double::class.java, Double::class.javaObjectType -> Random.nextDouble(Double.MAX_VALUE)
    Float::class.java, Float::class.javaObjectType -> Random.nextDouble(Double.MAX_VALUE).toFloat()
    // The first character of a random UUID string is a hex digit.
    Char::class.java, Char::class.javaObjectType -> UUID.randomUUID().toString().first()
    Boolean::class.java -> Random.nextBoolean()
    java.lang.Boolean::class.java -> Random.nextBoolean()
    String::class.java -> UUID.randomUUID().toString()
    java.lang.Integer::class.java -> Random.nextInt(Int.MAX_VALUE)
    else -> throw Exception("Unknown type ${T::class.java}")
} as T
