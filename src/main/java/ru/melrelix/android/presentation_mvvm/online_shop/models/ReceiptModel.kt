/*
 * Receipt data with a nullable name, date and url that can be put into a Bundle as a Parcelable;
 * writeToParcel and createFromParcel must keep the same three-string order.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.models

import android.os.Parcel
import android.os.Parcelable

data class ReceiptModel(
    val name: String?,
    val date: String?,
    val url: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(date)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiptModel> {
        override fun createFromParcel(parcel: Parcel): ReceiptModel {
            // Reads back in write order: name, then date, then url.
            return ReceiptModel(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ReceiptModel?> {
            return arrayOfNulls(size)
        }
    }
}
