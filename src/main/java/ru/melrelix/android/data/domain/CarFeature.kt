/*
 * Holds one car feature record, with every field optional, and moves it through an Android Parcel.
 * Each nullable int or nested object is written as a 0/1 presence flag followed by its value, and
 * createFromParcel reads the flags and values back in exactly the same order.
 */
package ru.melrelix.android.data.domain

import android.os.Parcel
import android.os.Parcelable

data class CarFeature(
    val id: Int? = null,
    val featureId: Int? = null,
    val value: String? = null,
    val handbook: Handbook? = null,
    val image: SubaruFile? = null,
    val mainImage: SubaruFile? = null
) : Parcelable {
    /**
     * Example: id = 7 writes the ints 1, 7, while a null id writes only 0, so the reader skips the
     * value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        if (featureId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(featureId)
        }
        parcel.writeString(value)
        if (handbook == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Nested objects write themselves inline into the same parcel, so their own field
            // layout becomes part of this stream.
            handbook.writeToParcel(parcel, flags)
        }
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        if (mainImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mainImage.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CarFeature> {
        /**
         * Constructor arguments evaluate left to right, which keeps each read aligned with its
         * write; changing the field order on only one side corrupts every field after it.
         */
        override fun createFromParcel(parcel: Parcel) = CarFeature(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else Handbook.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else SubaruFile.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else SubaruFile.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<CarFeature?> = arrayOfNulls(size)
    }
}
