/*
 * Collects account, contact and car fields for a user, with files as SubaruFile entries. Every
 * field is nullable and defaults to null, so any subset can be built.
 */
package ru.melrelix.android.data.domain

data class UserProfile(
    val id: Int? = null,
    val email: String? = null,
    val status: Int? = null,
    val accessToken: String? = null,
    val files: List<SubaruFile>? = null,
    val firstName: String? = null,
    val middleName: String? = null,
    val surname: String? = null,
    val phone: String? = null,
    val birthday: String? = null,
    val carModel: String? = null,
    val carModification: String? = null,
    val carYear: String? = null,
    val city: City? = null,
)
