/*
 * Parcelable expense category with an id, a title, an optional sum and color, and a mutable
 * totalCost. writeToParcel and the Parcel constructor share one order: int, string, string, int,
 * string.
 */
package ru.melrelix.android.data.domain

import android.os.Parcel
import android.os.Parcelable

data class CategoriesExpense(
    val id: Int,
    val title: String,
    val sum: String? = null,
    var totalCost: Int = 0,
    val color: String? = null
) : Parcelable {
    /**
     * Non-null fields carry no presence flag. The !! on title throws if the string read is null,
     * which the writer never produces because title is non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(sum)
        parcel.writeInt(totalCost)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoriesExpense> {
            override fun createFromParcel(parcel: Parcel): CategoriesExpense {
                return CategoriesExpense(parcel)
            }

            override fun newArray(size: Int): Array<CategoriesExpense?> {
                return arrayOfNulls(size)
            }
        }
    }
}
