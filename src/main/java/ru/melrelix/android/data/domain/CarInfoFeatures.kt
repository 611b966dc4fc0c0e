/*
 * Holds a feature category with an optional list of CarInfoFeaturesItem and moves it through a
 * Parcel. Each item is written and read inline with that class's own parcel code.
 */
package ru.melrelix.android.data.domain

import android.os.Parcel
import android.os.Parcelable

data class CarInfoFeatures(
    val category: String? = null,
    val items: List<CarInfoFeaturesItem>? = null
) : Parcelable {
    /**
     * A zero flag means a null list; otherwise a size follows and that many items are read back.
     * An empty list is written as 1, 0 and comes back as an empty list, not null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else ArrayList<CarInfoFeaturesItem>().apply {
            repeat(parcel.readInt()) {
                add(CarInfoFeaturesItem.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        if (items == null) {
            parcel.writeInt(0)
            } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CarInfoFeatures> {
        override fun createFromParcel(parcel: Parcel): CarInfoFeatures {
            return CarInfoFeatures(parcel)
        }

        override fun newArray(size: Int): Array<CarInfoFeatures?> {
            return arrayOfNulls(size)
        }
    }
}
