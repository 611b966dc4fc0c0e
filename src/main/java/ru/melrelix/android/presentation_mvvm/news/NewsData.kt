/*
 * Holds one news item for the presentation layer and writes it into a Parcel. writeToParcel and
 * createFromParcel must use the same fields in the same order. The nullable id and related each
 * start with a 0/1 presence flag.
 */
package ru.melrelix.android.presentation_mvvm.news

import android.os.Parcel
import android.os.Parcelable

data class NewsData(
    val id: Int? = null,
    val title: String? = null,
    val img: String? = null,
    val date: String? = null,
    val text: String? = null,
    val related: List<NewsRelatedData>? = null
): Parcelable {
    companion object CREATOR: Parcelable.Creator<NewsData> {
        override fun createFromParcel(parcel: Parcel): NewsData {
            // Reads in the order writeToParcel wrote: flag then id, four strings, then flag, count
            // and that many NewsRelatedData records.
            return NewsData(
                id = if(parcel.readInt() == 0) null else parcel.readInt(),
                title = parcel.readString(),
                img = parcel.readString(),
                date = parcel.readString(),
                text = parcel.readString(),
                related = if(parcel.readInt() == 0) null else
                    ArrayList<NewsRelatedData>().apply {
                        // The count read before the items sets how many times the loop runs, and
                        // each related record reads its own fields from the same parcel.
                        repeat(parcel.readInt()) {
                            add(NewsRelatedData.createFromParcel(parcel))
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<NewsData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag stands for a null id; otherwise 1 is followed by the id, so id 5 writes 1, 5.
        if(id == null) dest.writeInt(0) else{
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(title)
        dest.writeString(img)
        dest.writeString(date)
        dest.writeString(text)
        if(related == null) dest.writeInt(0) else{
            dest.writeInt(1)
            // The size goes first so the reader knows how many records follow; an empty list
            // writes 1, 0 and reads back as an empty list, not null.
            dest.writeInt(related.size)
            related.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
