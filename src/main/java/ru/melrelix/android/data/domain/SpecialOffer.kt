/*
 * Makes an offer record transportable through an Android Parcel, with a Creator that reads fields
 * in exactly the order writeToParcel writes them. Nullable Ints and the image get a 0/1 presence
 * marker before the value, and strings rely on Parcel's own null handling. The images list is
 * written as a count plus its elements, and dealers adds a marker before its count.
 */
package ru.melrelix.android.data.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * Only id lacks a default; images can never be null, while dealers may be.
 */
data class SpecialOffer(
    val id: Int?,
    val title: String? = null,
    val announcement: String? = null,
    val shortTitle: String? = null,
    val content: String? = null,
    val slug: String? = null,
    val typeId: Int? = null,
    var typeName: String? = null,
    val categoryId: Int? = null,
    val status: Int? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val appContent: String? = null,
    val appContentType: Int? = 0,
    val image: SubaruFile? = null,
    val images: List<SubaruFile> = listOf(),
    val footnoteTitle: String? = null,
    val footnoteContent: String? = null,
    val url: String? = null,
    val dealers: List<Dealer>? = listOf(),
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpecialOffer> = object : Parcelable.Creator<SpecialOffer> {
            override fun createFromParcel(parcel: Parcel): SpecialOffer {
                // Arguments are evaluated left to right, so each conditional consumes its 0/1
                // marker before the value; any reorder here or in writeToParcel shifts every later
                // read.
                return SpecialOffer(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else SubaruFile.CREATOR.createFromParcel(
                        parcel
                    ),
                    mutableListOf<SubaruFile>().apply {
                        // A count of 0 yields an empty list, never null.
                        repeat(parcel.readInt()) {
                            add(SubaruFile.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else mutableListOf<Dealer>().apply {
                        // This is only reached after marker 1, so an empty dealers list, written
                        // as 1 then 0, reads back empty, while null stays null.
                        repeat(parcel.readInt()) {
                            add(Dealer.CREATOR.createFromParcel(parcel))
                        }
                    },
                )
            }

            override fun newArray(size: Int): Array<SpecialOffer?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the wire format; for example, id = 5 writes 1 then 5, and id = null
     * writes only 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        parcel.writeString(announcement)
        parcel.writeString(shortTitle)
        parcel.writeString(content)
        parcel.writeString(slug)
        if (typeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(typeId)
        }
        parcel.writeString(typeName)
        if (categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status)
        }
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(appContent)
        // The default appContentType of 0 is non-null, so a default offer writes 1 then 0 here.
        if (appContentType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appContentType)
        }
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // SubaruFile's own layout follows the marker, so SubaruFile.CREATOR must read it at
            // exactly this point.
            image.writeToParcel(parcel, flags)
        }
        // There is no marker because images is non-null; two images write 2 and then both entries.
        parcel.writeInt(images.size)
        images.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(footnoteTitle)
        parcel.writeString(footnoteContent)
        parcel.writeString(url)
        if (dealers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            with(dealers) {
                parcel.writeInt(this.size)
                dealers.forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }
}
