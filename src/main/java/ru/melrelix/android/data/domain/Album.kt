/*
 * Holds an album's fields as an immutable value that can travel in an Android Parcel. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so the two must change
 * together. Each nullable Int goes as a 0/1 presence flag followed by the value, and files goes as
 * a count followed by each element.
 */
package ru.melrelix.android.data.domain

import android.os.Parcel
import android.os.Parcelable

data class Album(
    val id: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val galleryId: Int? = null,
    val files: List<SubaruFile> = emptyList()
) : Parcelable {

    /**
     * A flag of 0 yields null without reading any value after it.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        mutableListOf<SubaruFile>().apply {
            // For example, a count of 2 triggers two element reads in a row, and a count of 0
            // leaves the list empty.
            val size = parcel.readInt()
            repeat(size) {
                add(SubaruFile.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }

        parcel.writeString(title)
        parcel.writeString(description)

        galleryId?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run { parcel.writeInt(0) }

        parcel.writeInt(files.size)
        files.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Album> {
        override fun createFromParcel(parcel: Parcel): Album {
            return Album(parcel)
        }

        override fun newArray(size: Int): Array<Album?> {
            return arrayOfNulls(size)
        }
    }
}
