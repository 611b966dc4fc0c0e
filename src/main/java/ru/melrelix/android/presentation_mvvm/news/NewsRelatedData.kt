/*
 * Short parcelable form of a news item used in related lists. It uses the same flag-before-id
 * layout as NewsData, so NewsData can read it inline.
 */
package ru.melrelix.android.presentation_mvvm.news

import android.os.Parcel
import android.os.Parcelable

data class NewsRelatedData(
    val id: Int? = null,
    val title: String? = null,
    val img: String? = null
): Parcelable {
    companion object CREATOR: Parcelable.Creator<NewsRelatedData> {
        override fun createFromParcel(parcel: Parcel): NewsRelatedData = NewsRelatedData(
            id = if(parcel.readInt() == 0) null else parcel.readInt(),
            title = parcel.readString(),
            img = parcel.readString()
        )

        override fun newArray(size: Int): Array<NewsRelatedData?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For a non-null id the block writes the 1 flag first and then returns id for the outer
        // writeInt, giving 1, id; a null id writes a single 0.
        dest.writeInt(
            if(id == null) 0 else{
                dest.writeInt(1)
                id
            }
        )
        dest.writeString(title)
        dest.writeString(img)
    }
}
