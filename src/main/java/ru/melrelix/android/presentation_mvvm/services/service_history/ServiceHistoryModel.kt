/*
 * Holds one service history entry's display data and turns it into an Android Parcel and back, so
 * it can be passed between screens. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them back in that same order, so adding or moving a field means
 * changing both together. Works and spares are written as a count followed by each item's own
 * parcel data. Mileage is written as a 0/1 presence flag, followed by the value only when it is
 * present.
 */
package ru.melrelix.android.presentation_mvvm.services.service_history

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class ServiceHistoryModel(
    val title: String?,
    val worksName: String?,
    val dealerName: String?,
    val carTitle: String?,
    val carVin: String?,
    val carImg: String?,
    val mileage: Int?,
    val date: String?,
    val works: List<ServiceHistoryWorkModel>,
    val spares: List<ServiceHistorySpareModel>,
    val price: BigDecimal?
) : Parcelable {
    /**
     * Reads back in the exact order that writeToParcel writes. A mismatch shifts every later
     * field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // a presence flag precedes the mileage value
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        mutableListOf<ServiceHistoryWorkModel>().apply {
            // Uses the count written by writeToParcel and reads each item with its own CREATOR. A
            // count of 0 gives an empty list.
            repeat(parcel.readInt()) {
                (ServiceHistoryWorkModel.CREATOR.createFromParcel(parcel))
                    .let(::add)
            }
        },
        mutableListOf<ServiceHistorySpareModel>().apply {
            repeat(parcel.readInt()) {
                (ServiceHistorySpareModel.CREATOR.createFromParcel(parcel))
                    .let(::add)
            }
        },
        parcel.readSerializable() as BigDecimal?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeString(worksName)
            writeString(dealerName)
            writeString(carTitle)
            writeString(carVin)
            writeString(carImg)
            // For example, a mileage of 12000 writes 1 and then 12000. A null mileage writes only
            // 0, which the constructor reads back as null.
            if (mileage == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(mileage)
            }
            writeString(date)
            writeInt(works.size)
            works.forEach { it.writeToParcel(this, flags) }
            writeInt(spares.size)
            spares.forEach { it.writeToParcel(this, flags) }
            // BigDecimal is Serializable, so it goes through writeSerializable, and a null price
            // is written as well.
            writeSerializable(price)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Naming the companion object CREATOR exposes it as the static field that Android looks up
     * when it rebuilds this Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<ServiceHistoryModel> {
        override fun createFromParcel(parcel: Parcel): ServiceHistoryModel {
            return ServiceHistoryModel(parcel)
        }

        override fun newArray(size: Int): Array<ServiceHistoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
