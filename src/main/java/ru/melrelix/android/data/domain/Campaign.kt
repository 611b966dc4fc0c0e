/*
 * Holds a campaign's fields as a Parcelable value, and its Parcel constructor must read fields in
 * the same order that writeToParcel writes them.
 */
package ru.melrelix.android.data.domain

import android.os.Parcel
import android.os.Parcelable

data class Campaign(
    val id: Int? = null,
    val title: String? = null,
    val body: String? = null,
    val created_at: String? = null,
    val is_completed: Boolean = false,
    val campaign_link: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only 0. Otherwise also() writes the flag 1 first and then returns the
        // id, so the stream gets 1 followed by the id, which matches the constructor.
        parcel.writeInt(if (id == null) 0 else id.also { parcel.writeInt(1) })
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(created_at)
        // The Boolean is stored as an Int, and the reader treats any nonzero value as true.
        parcel.writeInt(if (is_completed) 1 else 0)
        parcel.writeString(campaign_link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Campaign> {
        override fun createFromParcel(parcel: Parcel): Campaign {
            return Campaign(parcel)
        }

        override fun newArray(size: Int): Array<Campaign?> {
            return arrayOfNulls(size)
        }
    }
}
