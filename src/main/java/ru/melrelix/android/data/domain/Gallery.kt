/*
 * Gallery is a parcelable group of albums with an optional id and title. writeToParcel flattens
 * it, and CREATOR rebuilds it by reading the same values in the same order, so both sides must
 * change together.
 */
package ru.melrelix.android.data.domain

import android.os.Parcel
import android.os.Parcelable

data class Gallery(
    val id: Int? = null,
    val title: String? = null,
    val albums: List<Album> = listOf()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Gallery> = object : Parcelable.Creator<Gallery> {
            override fun createFromParcel(parcel: Parcel): Gallery {
                return Gallery(
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    mutableListOf<Album>().also { list ->
                        repeat(parcel.readInt()) {
                            list.add(Album.CREATOR.createFromParcel(parcel))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Gallery?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 or 1 flag comes first. With a null id only the 0 is written, and the reader then
        // returns null without reading another int.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        // The count is written first so the reader's repeat knows how many albums to rebuild. An
        // empty list writes just 0.
        parcel.writeInt(albums.size)
        albums.forEach { album ->
            album.writeToParcel(parcel, flags)
        }
    }
}
