/*
 * Holds one car version (optional id, year and title, a list of CarFeature specifications and an
 * optional engine) and makes it Parcelable. writeToParcel and the Parcel constructor must keep the
 * same order: id and year as a 1/0 presence int plus value, title as a string, specifications as a
 * count then each feature, and engine as a flag then the feature.
 */
package ru.melrelix.android.data.domain

import android.os.Parcel
import android.os.Parcelable

data class CarVersion(
    val id: Int? = null,
    val year: Int? = null,
    val title: String? = null,
    val specifications: List<CarFeature> = emptyList(),
    val engine: CarFeature? = null
) : Parcelable {
    /**
     * Each readInt consumes the parcel, so the presence flag is read before the value. If id was
     * null, the parcel holds only 0 for it, and the next int read is already year's flag.
     */
    constructor(parcel: Parcel) : this(
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.run { if (readInt() == 0) null else readInt() },
        parcel.readString(),
        parcel.readInt().let { count ->
            ArrayList<CarFeature>(count).apply {
                repeat(count) {
                    add(CarFeature.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() != 0) CarFeature.CREATOR.createFromParcel(parcel) else null
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, dest: Int) {
        parcel.run {
            if (id == null) writeInt(0) else {
                writeInt(1)
                writeInt(id)
            }
            if (year == null) writeInt(0) else {
                writeInt(1)
                writeInt(year)
            }
            writeString(title)
            // The count lets the reader size its list and stop after exactly that many features.
            writeInt(specifications.size)
            specifications.forEach {
                it.writeToParcel(parcel, dest)
            }
            if (engine == null) writeInt(0) else {
                writeInt(1)
                engine.writeToParcel(parcel, dest)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CarVersion> {
            override fun createFromParcel(parcel: Parcel): CarVersion {
                return CarVersion(parcel)
            }

            override fun newArray(size: Int): Array<CarVersion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
