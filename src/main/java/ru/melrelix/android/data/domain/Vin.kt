/*
 * Parcelable value type holding a vin string, a boolean flag and a campaign list. writeToParcel
 * and the Parcel constructor must keep the same order: string, flag as an int, campaign count,
 * then each campaign. If one side changes without the other, reads go out of step.
 */
package ru.melrelix.android.data.domain

import android.os.Parcel
import android.os.Parcelable

data class Vin(
        val vin: String? = null,
        val isSubaruSold: Boolean = false,
        val campaign: List<Campaign> = emptyList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt() != 0,
            // Count followed by each campaign, as written by writeToParcel
            List(parcel.readInt()) { Campaign.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vin)
        // The flag is written as 1 or 0, and the constructor reads any non-zero int as true.
        parcel.writeInt(if (isSubaruSold) 1 else 0)
        parcel.writeInt(campaign.size)
        campaign.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Vin> {
        override fun createFromParcel(parcel: Parcel): Vin = Vin(parcel)

        override fun newArray(size: Int): Array<Vin?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Vin> = Creator()
    }
}
