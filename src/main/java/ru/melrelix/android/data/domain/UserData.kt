/*
 * Holds user details with two non-null confirmation flags, and Serializable allows Java
 * serialization of the whole instance.
 */
package ru.melrelix.android.data.domain

import java.io.Serializable

data class UserData(
    val name: String?,
    val surname: String?,
    val birthday: String?,
    val isProfileConfirm: Boolean,
    val phone: String?,
    val email: String?,
    val isEmailConfirm: Boolean,
    val subaruID: String?,
    val city: String?,
) : Serializable
