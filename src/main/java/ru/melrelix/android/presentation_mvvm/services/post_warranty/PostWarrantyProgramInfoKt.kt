/*
 * Copies every field of a program model one-to-one into the parcelable info type, with no change
 * or check.
 */
@file:JvmName("PostWarrantyProgramInfoKt")

package ru.melrelix.android.presentation_mvvm.services.post_warranty

import ru.melrelix.android.library.models.PostwarrantyProgramModel

fun PostwarrantyProgramModel.toPostWarrantyProgramInfo(): PostWarrantyProgramInfo {
    return PostWarrantyProgramInfo(
        id = this.id,
        title = this.title,
        img = this.img,
        text = this.text,
        url = this.url
    )
}
