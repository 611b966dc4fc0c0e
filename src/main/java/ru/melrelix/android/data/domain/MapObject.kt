/*
 * Common data for points shown on a map, with location, working hours and contact details.
 */
package ru.melrelix.android.data.domain

import android.os.Parcelable

/**
 * Only isFavorite and distance can change after construction.
 */
abstract class MapObject(
    val label: String?,
    val address: String?,
    val loc: Location?,
    var isFavorite: Boolean?,
    val workTimeOffice: String?,
    val workTimeService: String?,
    var distance: Float?,
    val contactPhones: List<String>,
    val webSiteUrl: String?
) : Parcelable
