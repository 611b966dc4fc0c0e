/*
 * Holds one parameter/value pair plus an ellipsize flag and makes it Parcelable so Android can
 * pass it between components. The Parcel constructor must read fields in the same order
 * writeToParcel writes them: param, value, then the flag.
 */
package ru.melrelix.android.data.domain

import android.os.Parcel
import android.os.Parcelable

data class CarInfoSpecification(val param: String? = null,
                                val value: String? = null,
                                val needEllipsize: Boolean = false) : Parcelable {

    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(param)
        writeString(value)
        // The flag is stored as 1 or 0; reading treats any nonzero int as true.
        writeInt((if (needEllipsize) 1 else 0))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarInfoSpecification> = object : Parcelable.Creator<CarInfoSpecification> {
            override fun createFromParcel(source: Parcel): CarInfoSpecification = CarInfoSpecification(source)
            override fun newArray(size: Int): Array<CarInfoSpecification?> = arrayOfNulls(size)
        }
    }
}
