/*
 * MaintenanceDealer pairs an optional Dealer with seven optional BigDecimal prices and carries
 * them through Parcels. The dealer is written behind a 0/1 presence flag and uses Dealer's own
 * parcel code, while the prices go in as Serializable values. createFromParcel reads back in
 * exactly the write order, so inserting or reordering a field on only one side shifts every later
 * value.
 */
package ru.melrelix.android.data.domain

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

/** Информация о дилере и стоимости работ/запчастей */
data class MaintenanceDealer(
    val dealer: Dealer?,

    val sparesPrice: BigDecimal?,

    val workPrice: BigDecimal?,

    val baseToPrice: BigDecimal?,

    val additionalWorkSparePrice: BigDecimal?,

    val additionalWorkPrice: BigDecimal?,

    val additionalToPrice: BigDecimal?,

    val totalPrice: BigDecimal?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MaintenanceDealer> = object : Parcelable.Creator<MaintenanceDealer> {
            override fun createFromParcel(parcel: Parcel): MaintenanceDealer {
                // Each readSerializable result is cast to BigDecimal?, so a price written as null
                // comes back as null.
                return MaintenanceDealer(
                    parcel.readInt().takeIf { it != 0 }?.let { Dealer.CREATOR.createFromParcel(parcel) },
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readSerializable() as BigDecimal?,
                    parcel.readSerializable() as BigDecimal?
                )
            }

            override fun newArray(size: Int): Array<MaintenanceDealer?> = arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        dealer?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        // The seven prices follow in declaration order, and this sequence must stay identical to
        // the reads in createFromParcel.
        parcel.writeSerializable(sparesPrice)
        parcel.writeSerializable(workPrice)
        parcel.writeSerializable(baseToPrice)
        parcel.writeSerializable(additionalWorkSparePrice)
        parcel.writeSerializable(additionalWorkPrice)
        parcel.writeSerializable(additionalToPrice)
        parcel.writeSerializable(totalPrice)
    }
}
