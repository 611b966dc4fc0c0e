/*
 * Holds a car asset's fields, including one optional SubaruFile image and a list of files, as a
 * Parcelable value. The Parcel constructor mirrors writeToParcel field by field. Nullable Ints and
 * the image each get a 0/1 presence flag before their data, and the list gets a count before its
 * elements.
 */
package ru.melrelix.android.data.domain

import android.os.Parcel
import android.os.Parcelable

data class CarAsset(
    val id: Int? = null,
    val title: String? = null,
    val modelId: String? = null,
    val content: String? = null,
    val status: Int? = null,
    val image: SubaruFile? = null,
    val files: List<SubaruFile> = emptyList()
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else SubaruFile.CREATOR.createFromParcel(parcel),
        mutableListOf<SubaruFile>().apply {
            val size = parcel.readInt()
            repeat(size) {
                add(SubaruFile.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        parcel.writeString(title)
        parcel.writeString(modelId)
        parcel.writeString(content)
        status?.let { parcel.writeInt(1); parcel.writeInt(it) } ?: parcel.writeInt(0)
        // The flag must come before the nested write so that the reader knows whether to parse an
        // image.
        image?.let { parcel.writeInt(1); it.writeToParcel(parcel, flags) } ?: parcel.writeInt(0)

        parcel.writeInt(files.size)
        files.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CarAsset> {
        override fun createFromParcel(parcel: Parcel): CarAsset {
            return CarAsset(parcel)
        }

        override fun newArray(size: Int): Array<CarAsset?> {
            return arrayOfNulls(size)
        }
    }
}
