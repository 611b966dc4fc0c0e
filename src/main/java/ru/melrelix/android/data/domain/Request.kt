/*
 * Mutable holder for request fields, all nullable and defaulting to null, so a request can be
 * filled in field by field.
 */
package ru.melrelix.android.data.domain

data class Request(
    var carId: Int? = null,
    var type: String? = null,
    var firstname: String? = null,
    var middlename: String? = null,
    var lastname: String? = null,
    var phone: String? = null,
    var email: String? = null,
    var data: String? = null,
    var cityId: Int? = null,
    var dealerId: Int? = null,
    var status: Int? = null
)
