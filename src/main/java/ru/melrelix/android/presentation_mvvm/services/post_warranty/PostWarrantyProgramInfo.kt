/*
 * Parcelable bundle of a program's id, title, image, HTML text and link, passed as the details
 * argument.
 */
package ru.melrelix.android.presentation_mvvm.services.post_warranty

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PostWarrantyProgramInfo(
    val id: Int? = null,
    val title: String? = null,
    val img: String? = null,
    val text: String? = null,
    val url: String? = null
) : Parcelable
