package ru.melrelix.android.online_shop_api.tools

/**
 * Marks a field as an array serialized using the space-separator-value (ssv) format.
 */
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class SSV
