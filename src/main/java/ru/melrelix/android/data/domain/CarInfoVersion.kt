/*
 * Pairs an engine string with an optional list of specifications and flattens both into a Parcel,
 * handing each list element to CarInfoSpecification's own parcel code. Reading must mirror writing
 * step for step.
 */
package ru.melrelix.android.data.domain

import android.os.Parcel
import android.os.Parcelable

data class CarInfoVersion(val engine: String? = null,
                          val specifications: List<CarInfoSpecification>? = null) : Parcelable {

    constructor(source: Parcel) : this(
            source.readString(),
            if (source.readInt() == 0) null else List(source.readInt()) { CarInfoSpecification.CREATOR.createFromParcel(source) }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(engine)
        if (specifications == null) {
            writeInt(0)
        } else {
            // The marker 1 keeps an empty list (1, 0) apart from null (0).
            writeInt(1)
            writeInt(specifications.size)
            specifications.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarInfoVersion> = object : Parcelable.Creator<CarInfoVersion> {
            override fun createFromParcel(source: Parcel): CarInfoVersion = CarInfoVersion(source)
            override fun newArray(size: Int): Array<CarInfoVersion?> = arrayOfNulls(size)
        }
    }
}
