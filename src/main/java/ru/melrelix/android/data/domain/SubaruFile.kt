/*
 * Describes a file record whose metadata fields are all nullable, and implements Parcelable by
 * hand so instances can be written to and read from an Android Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order. Each nullable Int or Boolean is
 * preceded by a 0/1 presence flag, while strings rely on Parcel's own null handling.
 */
package ru.melrelix.android.data.domain

import android.os.Parcel
import android.os.Parcelable

data class SubaruFile(
    val id: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val isMain: Boolean? = null,
    val path: String? = null,
    val type: String? = null,
    val filename: String? = null,
    val size: String? = null,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SubaruFile> {
        /**
         * Reads fields in exactly the order writeToParcel writes them. For isMain, a flag of 1
         * followed by 0 yields false, and a flag of 0 yields null.
         */
        override fun createFromParcel(parcel: Parcel): SubaruFile {
            // Nullable fields are preceded by a presence flag (0 = null)
            return SubaruFile(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SubaruFile?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        parcel.writeString(description)
        if (isMain == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an Int, so true becomes 1 and false becomes 0.
            parcel.writeInt(if (isMain) 1 else 0)
        }
        parcel.writeString(path)
        parcel.writeString(type)
        parcel.writeString(filename)
        parcel.writeString(size)
    }
}
