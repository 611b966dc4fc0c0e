/*
 * Parcelable city with an optional id, title and Location. The Parcel constructor reads back what
 * writeToParcel writes, in the same order: a 1/0 flag then id, the title string, and a flag then
 * the nested Location.
 */
package ru.melrelix.android.data.domain

import android.os.Parcel
import android.os.Parcelable

data class City(val id: Int? = null, val title: String? = null, val location: Location? = null) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.readString(),
        if (parcel.readInt() != 0) Location.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeInt(id)
            }
            writeString(title)
            // Location is written inline through its own writeToParcel, so the reader must call
            // Location.CREATOR at this same position.
            if (location == null) writeInt(0) else {
                writeInt(1)
                location.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        const val NO_CITY = -1

        @JvmField
        val CREATOR = object : Parcelable.Creator<City> {
            override fun createFromParcel(parcel: Parcel): City {
                return City(parcel)
            }

            override fun newArray(size: Int): Array<City?> {
                return arrayOfNulls(size)
            }
        }
    }
}
