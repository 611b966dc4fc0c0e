/*
 * Holds a color entry with two titles, optional red, green and blue components and an image
 * string, and lets it pass through an Android Parcel. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, because Parcel data carries no field names.
 */
package ru.melrelix.android.data.domain

import android.os.Parcel
import android.os.Parcelable

data class CarInfoColor(
    val title: String? = null,
    val titleEn: String? = null,
    val r: Int? = null,
    val g: Int? = null,
    val b: Int? = null,
    val img: String? = null
) : Parcelable {
    /**
     * Each nullable component is read as a presence int and then, only when that int is nonzero,
     * as the value. For example, r = 200 arrives as 1 then 200, and a null r arrives as a single
     * 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(titleEn)
        if (r == null) {
            parcel.writeInt(0)
            } else {
            parcel.writeInt(1)
            parcel.writeInt(r)
        }
        if (g == null) {
            parcel.writeInt(0)
            } else {
            parcel.writeInt(1)
            parcel.writeInt(g)
        }
        if (b == null) {
            parcel.writeInt(0)
            } else {
            parcel.writeInt(1)
            parcel.writeInt(b)
        }
        parcel.writeString(img)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarInfoColor> {
        override fun createFromParcel(parcel: Parcel): CarInfoColor {
            return CarInfoColor(parcel)
        }

        override fun newArray(size: Int): Array<CarInfoColor?> {
            return arrayOfNulls(size)
        }
    }
}
