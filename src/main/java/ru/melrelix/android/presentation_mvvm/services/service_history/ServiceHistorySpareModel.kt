/*
 * Carries one spare part's title, price and points through a Parcel, written by writeToParcel and
 * rebuilt by CREATOR. Both sides must keep one field order: title string, price as a serializable,
 * then the points flag and value.
 */
package ru.melrelix.android.presentation_mvvm.services.service_history

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class ServiceHistorySpareModel(
    val title: String?,
    val price: BigDecimal?,
    val points: Int?,
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<ServiceHistorySpareModel> {
        override fun createFromParcel(parcel: Parcel): ServiceHistorySpareModel {
            // Reads in write order, so a spare with points 5 is written as 1, 5 and read back as
            // 5, while a flag of 0 gives null points.
            return ServiceHistorySpareModel(
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<ServiceHistorySpareModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeSerializable(price)
        // A 0/1 presence flag precedes the nullable points value
        if (points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(points)
        }
    }
}
