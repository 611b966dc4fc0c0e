/*
 * Holds a car campaign's id, title, body and creation time as a Parcelable value, and its Parcel
 * constructor reads fields in the order that writeToParcel writes them.
 */
package ru.melrelix.android.data.domain

import android.os.Parcel
import android.os.Parcelable

data class CarCampaign(
    val id: Int? = null,
    val title: String? = null,
    val body: String? = null,
    val created_at: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For a non-null id, also() writes the flag 1 before the id itself is written, while a
        // null id writes only 0.
        parcel.writeInt(if (id == null) 0 else id.also { parcel.writeInt(1) })
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(created_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarCampaign> {
        override fun createFromParcel(parcel: Parcel): CarCampaign {
            return CarCampaign(parcel)
        }

        override fun newArray(size: Int): Array<CarCampaign?> {
            return arrayOfNulls(size)
        }
    }
}
