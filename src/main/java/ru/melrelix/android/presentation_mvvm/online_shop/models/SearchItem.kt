/*
 * One search suggestion tagged by SearchItemType that can round-trip through a Parcel.
 * writeToParcel stores the type by its enum name and then each field in declaration order, and
 * createFromParcel must read them back in exactly that order.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.models

import android.os.Parcel
import android.os.Parcelable

data class SearchItem(
    val type: SearchItemType,
    val title: String,
    val subTitle: String?,
    val whiteSubTitle: Boolean?,
    val img: String?,
    val categoryId: Int?,
    val productId: Int?,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        if(whiteSubTitle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if(whiteSubTitle) 1 else 0)
        }
        parcel.writeString(img)
        if(categoryId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(categoryId)
        }
        if(productId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(productId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SearchItem> {
        override fun createFromParcel(parcel: Parcel): SearchItem {
            // Arguments are evaluated left to right, so each flag read comes before its value
            // read. For example, whiteSubTitle = true was written as 1, 1 and reads back true,
            // while null wrote a single 0 and skips the value read. A null type or title string
            // throws here.
            return SearchItem(
                SearchItemType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcel.readInt(),
                if(parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SearchItem?> {
            return arrayOfNulls(size)
        }
    }
}
