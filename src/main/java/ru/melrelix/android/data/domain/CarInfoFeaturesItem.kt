/*
 * Holds one feature entry with a title, a body, an image string and optional interior and exterior
 * flags, and writes it to and reads it from a Parcel in a fixed field order.
 */
package ru.melrelix.android.data.domain

import android.os.Parcel
import android.os.Parcelable

data class CarInfoFeaturesItem(
    val title: String? = null,
    val body: String? = null,
    val img: String? = null,
    val interior: Boolean? = null,
    val exterior: Boolean? = null
) : Parcelable {
    /**
     * Each nullable Boolean takes a presence int and then 1 or 0 for the value. For example,
     * interior = false is stored as 1, 0, while null is stored as a lone 0, so reading must stop
     * after the flag in that case.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(img)
        if (interior == null) {
            parcel.writeInt(0)
            } else {
            parcel.writeInt(1)
            parcel.writeInt(if (interior) 1 else 0)
        }
        if (exterior == null) {
            parcel.writeInt(0)
            } else {
            parcel.writeInt(1)
            parcel.writeInt(if (exterior) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarInfoFeaturesItem> {
        override fun createFromParcel(parcel: Parcel): CarInfoFeaturesItem {
            return CarInfoFeaturesItem(parcel)
        }

        override fun newArray(size: Int): Array<CarInfoFeaturesItem?> {
            return arrayOfNulls(size)
        }
    }
}
