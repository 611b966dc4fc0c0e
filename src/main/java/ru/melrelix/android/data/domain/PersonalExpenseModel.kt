/*
 * Holds one personal expense record with optional car, category and image data, and converts it to
 * and from an Android Parcel. writeToParcel writes the fields in a fixed order, and
 * Creator.createFromParcel reads them back in that same order, so the two must always change
 * together. Android uses the static CREATOR field to rebuild instances.
 */
package ru.melrelix.android.data.domain

import android.os.Parcel
import android.os.Parcelable

data class PersonalExpenseModel(
    val id: Int? = null,
    val userId: String? = null,
    val createDate: String? = null,
    val price: String? = null,
    val personalCarId: Int? = null,
    val carTitle: String? = null,
    val mileage: String? = null,
    val category: Int? = null,
    var categoryTitle: String? = null,
    val description: String? = null,
    val image: SubaruFile? = null,
    val imagesList: List<SubaruFile>? = null,
    val mainImage: SubaruFile? = null
) : Parcelable {

    /**
     * Returns 0, the plain value Parcelable expects when no special contents are flagged.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // Each nullable Int is written as a presence flag and then the value. For example, id
            // = 5 writes 1, 5, while null writes only 0.
            if (id != null) {
                writeInt(1)
                writeInt(id)
            } else writeInt(0)
            // Strings need no flag because writeString stores null itself and readString returns
            // it.
            writeString(userId)
            writeString(createDate)
            writeString(price)
            if (personalCarId != null) {
                writeInt(1)
                writeInt(personalCarId)
            } else writeInt(0)
            writeString(carTitle)
            writeString(mileage)
            if (category != null) {
                writeInt(1)
                writeInt(category)
            } else writeInt(0)
            writeString(categoryTitle)
            writeString(description)
            if (image != null) {
                writeInt(1)
                image.writeToParcel(out, flags)
            } else writeInt(0)
            // The list is written as a flag, an element count, then each element in order, so an
            // empty list writes 1, 0.
            if (imagesList != null) {
                writeInt(1)
                writeInt(imagesList.size)
                imagesList.forEach {
                    it.writeToParcel(out, flags)
                }
            } else
                writeInt(0)
            if (mainImage != null) {
                writeInt(1)
                mainImage.writeToParcel(out, flags)
            } else writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<PersonalExpenseModel> {
        override fun createFromParcel(parcel: Parcel): PersonalExpenseModel {
            // Reads fields in exactly the write order. Each readInt() != 0 consumes the flag
            // before the optional value, so reordering any field shifts every later read.
            return PersonalExpenseModel(
                id = if (parcel.readInt() != 0) parcel.readInt() else null,
                userId = parcel.readString(),
                createDate = parcel.readString(),
                price = parcel.readString(),
                personalCarId = if (parcel.readInt() != 0) parcel.readInt() else null,
                carTitle = parcel.readString(),
                mileage = parcel.readString(),
                category = if (parcel.readInt() != 0) parcel.readInt() else null,
                categoryTitle = parcel.readString(),
                description = parcel.readString(),
                image = if (parcel.readInt() != 0) SubaruFile.CREATOR.createFromParcel(parcel) else null,
                imagesList = if (parcel.readInt() != 0) {
                    // The stored size presizes the list and sets how many elements the loop reads.
                    val listSize = parcel.readInt()
                    val list = ArrayList<SubaruFile>(listSize)
                    for (index in 0 until listSize) {
                        list.add(SubaruFile.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else null,
                mainImage = if (parcel.readInt() != 0) SubaruFile.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * Returns a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<PersonalExpenseModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalExpenseModel> = Creator()
    }

}
