/*
 * Carries a short offer summary through an Android Parcel and converts a library SpecialOfferModel
 * into it. The id uses a 0/1 presence marker, the four strings follow in order, and the Creator
 * must read them in that same order.
 */
package ru.melrelix.android.data.domain

import android.os.Parcel
import android.os.Parcelable
import ru.melrelix.android.library.models.SpecialOfferModel

data class SpecialOfferInfo(
    val id: Int? = null,
    val title: String? = null,
    val img: String? = null,
    val text: String? = null,
    val url: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SpecialOfferInfo> {
            // Reads the marker first, then reads the id only when the marker is 1.
            override fun createFromParcel(parcel: Parcel): SpecialOfferInfo {
                return SpecialOfferInfo(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<SpecialOfferInfo?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * With id = 7 this writes 1 then 7; with a null id it writes just 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Writes a presence marker (0 or 1) followed by the id when present
        parcel.writeInt(
            if (id == null) {
                0
            } else {
                parcel.writeInt(1)
                id
            }
        )
        parcel.writeString(title)
        parcel.writeString(img)
        parcel.writeString(text)
        parcel.writeString(url)
    }
}

/**
 * Copies the five matching fields by name, one to one.
 */
fun SpecialOfferModel.toSpecialOfferInfo(): SpecialOfferInfo {
    return SpecialOfferInfo(
        id = id,
        title = title,
        img = img,
        text = text,
        url = url,
    )
}
