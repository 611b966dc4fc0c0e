/*
 * Location holds a latitude and longitude that travel through Parcels as two doubles, lat first,
 * and can become a MapKit Point.
 */
package ru.melrelix.android.data.domain

import android.os.Parcel
import android.os.Parcelable

import com.yandex.mapkit.geometry.Point

data class Location(
    val lat: Double,
    val lon: Double
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
            override fun createFromParcel(parcel: Parcel): Location = Location(
                parcel.readDouble(),
                parcel.readDouble()
            )

            override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
        }

        /**
         * (0.0, 0.0) serves as the empty marker, so isEmpty is true for it and also for a real
         * location at exactly that coordinate.
         */
        fun empty() = Location(0.0, 0.0)
    }

    fun toPoint(): Point {
        return Point(lat, lon)
    }

    val isEmpty: Boolean
        get() = lat == 0.0 && lon == 0.0

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lon)
    }
}
