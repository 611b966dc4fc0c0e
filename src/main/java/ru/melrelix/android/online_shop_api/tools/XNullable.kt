/*
 * Qualifier marking a property whose null must be written out explicitly.
 */
package ru.melrelix.android.online_shop_api.tools

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.RUNTIME)
annotation class XNullable
