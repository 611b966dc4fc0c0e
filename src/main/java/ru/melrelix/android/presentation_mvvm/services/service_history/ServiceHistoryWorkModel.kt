/*
 * Carries one piece of service work, its title and price, through a Parcel. writeToParcel writes
 * the title and then the price as a serializable, and CREATOR's createFromParcel reads them back
 * in that same order, so both sides must change together.
 */
package ru.melrelix.android.presentation_mvvm.services.service_history

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class ServiceHistoryWorkModel(
    val title: String?,
    val price: BigDecimal?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ServiceHistoryWorkModel> {
        override fun createFromParcel(parcel: Parcel): ServiceHistoryWorkModel {
            return ServiceHistoryWorkModel(parcel.readString(), parcel.readSerializable() as BigDecimal?)
        }

        override fun newArray(size: Int): Array<ServiceHistoryWorkModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeSerializable(price)
    }


}
