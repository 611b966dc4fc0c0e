/*
 * Holds a pick-up point that is both a map object and a Parcelable. The constructor passes the
 * address, location, work time and distance up to MapObject under a fixed title. writeToParcel and
 * CREATOR must handle the same nine fields in one matching order.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.models

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import ru.melrelix.android.data.domain.Location
import ru.melrelix.android.data.domain.MapObject

/**
 * Every field defaults to null, so an empty instance is valid. dist is private and is otherwise
 * only handed to the MapObject constructor.
 */
data class PvzItemModel(
    val id: Int? = null,
    val location: Location? = null,
    private val dist: Float? = null,
    val pvzAddress: String? = null,
    val uuid: String? = null,
    val worktime: String? = null,
    val typeText: String? = null,
    val lat: BigDecimal? = null,
    val lng: BigDecimal? = null
) : MapObject(
    "Пункт выдачи СДЭК",
    pvzAddress,
    location,
    null,
    worktime,
    null,
    dist,
    emptyList(),
    null
), Parcelable {

    // Nullable numbers are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For id = 5 the parcel gets 1 then 5; for a null id it gets only 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // Null is accepted here and is read back as null.
        parcel.writeParcelable(location, flags)
        if (dist == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(dist)
        }
        parcel.writeString(pvzAddress)
        parcel.writeString(uuid)
        parcel.writeString(worktime)
        parcel.writeString(typeText)
        // BigDecimal goes through Java serialization because Parcel has no direct writer for it.
        parcel.writeSerializable(lat)
        parcel.writeSerializable(lng)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PvzItemModel> {
        override fun createFromParcel(parcel: Parcel): PvzItemModel {
            // Fields are read in write order, and a 0 flag yields null without consuming a value,
            // so the next read stays aligned.
            return PvzItemModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readParcelable(PvzItemModel::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?
            )
        }

        override fun newArray(size: Int): Array<PvzItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
