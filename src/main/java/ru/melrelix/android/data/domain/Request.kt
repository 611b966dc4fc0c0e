package ru.melrelix.android.data.domain

/**
 * Every field is nullable and defaults to null, so any subset of fields can be filled in.
 */
data class Request(
    val carId: Int? = null,
    val type: String? = null,
    val firstname: String? = null,
    val middlename: String? = null,
    val lastname: String? = null,
    val phone: String? = null,
    val email: String? = null,
    val data: String? = null,
    val cityId: Int? = null,
    val dealerId: Int? = null,
    val status: Int? = null
)
