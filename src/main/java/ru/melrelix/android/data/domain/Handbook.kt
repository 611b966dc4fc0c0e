/*
 * Handbook is a parcelable record with an optional id, four optional strings and an optional
 * image, and writeToParcel and CREATOR must keep the same field order.
 */
package ru.melrelix.android.data.domain

import android.os.Parcel
import android.os.Parcelable

data class Handbook(
    val id: Int? = null,
    val title: String? = null,
    val internationalTitle: String? = null,
    val hex: String? = null,
    val units: String? = null,
    val image: SubaruFile? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // This writes 1 and then the id, or 0 alone for null. createFromParcel mirrors it with
        // takeIf { it != 0 }, so a 0 flag yields null without reading further.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(title)
        parcel.writeString(internationalTitle)
        parcel.writeString(hex)
        parcel.writeString(units)
        // The image uses the same presence flag and then hands its body to SubaruFile's own
        // writeToParcel, which CREATOR reads back through SubaruFile.CREATOR.
        image?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Handbook> = object : Parcelable.Creator<Handbook> {
            override fun createFromParcel(parcel: Parcel): Handbook {
                // The four strings need no flag because Parcel's writeString and readString carry
                // null themselves.
                return Handbook(
                    parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().takeIf { it != 0 }?.let { SubaruFile.CREATOR.createFromParcel(parcel) },
                )
            }

            override fun newArray(size: Int): Array<Handbook?> = arrayOfNulls(size)
        }
    }

}
