/*
 * Writes a short service-history entry into a Parcel and rebuilds it from one. writeToParcel and
 * CREATOR.createFromParcel use the same field order, so either must change together with the
 * other.
 */
package ru.melrelix.android.data.domain

import android.os.Parcel
import android.os.Parcelable

data class ServiceHistoryShortItem(
    val id: Int,
    val createDate: String,
    val carId: Int,
    val price: String,
    val title: String,
    val dealer: Dealer?,
    val mileage: String,
): Parcelable {

    companion object CREATOR: Parcelable.Creator<ServiceHistoryShortItem> {
        override fun createFromParcel(parcel: Parcel): ServiceHistoryShortItem {
            val id = parcel.readInt()
            val createDate = parcel.readString()!!
            val carId = parcel.readInt()
            val price = parcel.readString()!!
            val title = parcel.readString()!!
            // The int before the dealer is a presence flag. 0 means no dealer follows and mileage
            // is read next. Any other value reads a Dealer first.
            val dealer = if(parcel.readInt() == 0) null else Dealer.CREATOR.createFromParcel(parcel)
            val mileage = parcel.readString()!!

            return ServiceHistoryShortItem(id, createDate, carId, price, title, dealer, mileage)
        }

        override fun newArray(size: Int): Array<ServiceHistoryShortItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeString(createDate)
            writeInt(carId)
            writeString(price)
            writeString(title)
            // A null dealer writes only 0. Otherwise 1 is written and then the dealer's own
            // fields, matching the flag check on read.
            if (dealer == null) {
                writeInt(0)
            } else {
                writeInt(1)
                dealer.writeToParcel(this, flags)
            }
            writeString(mileage)
        }
    }
}
