/*
 * Turns a full service-history record into a Parcel and rebuilds it, field by field. writeToParcel
 * emits the fields in declaration order, and CREATOR.createFromParcel must read them back in
 * exactly that order, because a Parcel holds no field names. Each list is written as its size and
 * then its elements, which Dealer and SubaruFile write and read themselves.
 */
package ru.melrelix.android.data.domain

import android.os.Parcel
import android.os.Parcelable

data class ServiceHistoryFullItem(
    val comment: String,
    val content: String?,
    val custom_type: String,
    val create_date: String,
    val dealers: List<Dealer>,
    val documents: List<SubaruFile>,
    val images: List<SubaruFile>,
    val id: Int,
    val mileage: String,
    val personalCarId: Int,
    val price: String,
    val status: Int,
    val title: String,
    val type: Int,
    val type_title: String
) : Parcelable {

    companion object CREATOR: Parcelable.Creator<ServiceHistoryFullItem> {
        override fun createFromParcel(parcel: Parcel): ServiceHistoryFullItem {
            // Every string except content is forced with !!, so a null read here throws
            // NullPointerException. Only content may come back null.
            val comment = parcel.readString()!!
            val content = parcel.readString()
            val custom_type = parcel.readString()!!
            val create_date = parcel.readString()!!
            val dealersSize = parcel.readInt()
            // Reads the count first, then that many Dealer entries, so a count of 0 gives an empty
            // list. The reads stay aligned only if each Dealer read consumes exactly what its
            // write produced.
            val dealers = List(dealersSize) { Dealer.CREATOR.createFromParcel(parcel) }
            val documentsSize = parcel.readInt()
            val documents = List(documentsSize) { SubaruFile.CREATOR.createFromParcel(parcel) }
            val imagesSize = parcel.readInt()
            val images = List(imagesSize) { SubaruFile.CREATOR.createFromParcel(parcel) }
            val id = parcel.readInt()
            val mileage = parcel.readString()!!
            val personalCarId = parcel.readInt()
            val price = parcel.readString()!!
            val status = parcel.readInt()
            val title = parcel.readString()!!
            val type = parcel.readInt()
            val type_title = parcel.readString()!!
            return ServiceHistoryFullItem(comment, content, custom_type, create_date, dealers, documents, images, id, mileage, personalCarId, price, status, title, type, type_title)
        }

        override fun newArray(size: Int): Array<ServiceHistoryFullItem?> {
            return arrayOfNulls<ServiceHistoryFullItem>(size)
        }
    }

    /**
     * Returns 0 because no special objects such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(comment)
            writeString(content)
            writeString(custom_type)
            writeString(create_date)
            // The size prefix tells the reader how many elements follow. For example, two dealers
            // write 2 and then both dealer records.
            writeInt(dealers.size)
            dealers.forEach { it.writeToParcel(this, flags) }
            writeInt(documents.size)
            documents.forEach { it.writeToParcel(this, flags) }
            writeInt(images.size)
            images.forEach { it.writeToParcel(this, flags) }
            writeInt(id)
            writeString(mileage)
            writeInt(personalCarId)
            writeString(price)
            writeInt(status)
            writeString(title)
            writeInt(type)
            writeString(type_title)
        }
    }
}
