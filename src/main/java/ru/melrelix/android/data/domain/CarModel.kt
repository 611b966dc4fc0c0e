/*
 * CarModel carries car model data across Android Parcels. writeToParcel writes every field in
 * declaration order, and Creator.createFromParcel reads them back in that same order, so the two
 * must be changed together whenever a field is added, removed or reordered. Lists are written as
 * an element count followed by each element's own parcel form. Nested types are read back through
 * their own CREATOR fields.
 */
package ru.melrelix.android.data.domain

import android.os.Parcel
import android.os.Parcelable

data class CarModel(
    val id: Int? = null,
    val title: String? = null,
    val rusTitle: String? = null,
    val isActive: Boolean? = null,
    val isAllowTestDrive: Boolean? = null,
    val versionLabel: String? = null,
    val prices: List<SubaruFile> = emptyList(),
    val brochures: List<SubaruFile> = emptyList(),
    val image: SubaruFile? = null,
    val gallery: Gallery? = null,
    val features: List<CarFeature> = emptyList(),
    val specifications: List<CarFeature> = emptyList(),
    val engines: List<CarFeature> = emptyList(),
    val colors: List<CarFeature> = emptyList(),
    val interiorColors: List<CarFeature> = emptyList(),
    val carAssets: List<CarAsset> = emptyList(),
    val carVersions: List<CarVersion> = emptyList(),
    val personalId: Int? = null,
    val carUrl: String? = null,
) : Parcelable {

    /**
     * Rebuilds a CarModel by reading the parcel strictly in the order that writeToParcel wrote it.
     */
    class Creator : Parcelable.Creator<CarModel> {
        override fun createFromParcel(parcel: Parcel): CarModel {
            // Arguments are read positionally, so the order must match exactly. For example, a
            // null id is read as a single 0, while id 5 is read as flag 1 and then 5. A list count
            // of 0 yields an empty list, and readString gives back null where writeString was
            // given null.
            return CarModel(
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
                parcel.readString(),
                List(parcel.readInt()) { SubaruFile.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { SubaruFile.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else SubaruFile.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else Gallery.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { CarFeature.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { CarFeature.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { CarFeature.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { CarFeature.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { CarFeature.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { CarAsset.CREATOR.createFromParcel(parcel) },
                List(parcel.readInt()) { CarVersion.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
            )
        }

        /**
         * Entries start as null, which is why the element type is nullable.
         */
        override fun newArray(size: Int): Array<CarModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarModel> = Creator()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are preceded by a presence flag: 0 = null, 1 = present.
        parcel.apply {
            id?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            writeString(title)
            writeString(rusTitle)
            // A Boolean is stored as the presence flag plus 1 or 0. For example, false writes 1
            // then 0, while null writes only 0.
            isActive?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
            isAllowTestDrive?.let { writeInt(1); writeInt(if (it) 1 else 0) } ?: writeInt(0)
            writeString(versionLabel)
            // The list fields are non-null, so a bare count is enough and no presence flag is
            // needed. An empty list writes just 0.
            writeInt(prices.size)
            prices.forEach { it.writeToParcel(this, flags) }
            writeInt(brochures.size)
            brochures.forEach { it.writeToParcel(this, flags) }
            // The nested object writes its own fields after the flag and passes the same flags
            // through.
            image?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
            gallery?.let { writeInt(1); it.writeToParcel(this, flags) } ?: writeInt(0)
            writeInt(features.size)
            features.forEach { it.writeToParcel(this, flags) }
            writeInt(specifications.size)
            specifications.forEach { it.writeToParcel(this, flags) }
            writeInt(engines.size)
            engines.forEach { it.writeToParcel(this, flags) }
            writeInt(colors.size)
            colors.forEach { it.writeToParcel(this, flags) }
            writeInt(interiorColors.size)
            interiorColors.forEach { it.writeToParcel(this, flags) }
            writeInt(carAssets.size)
            carAssets.forEach { it.writeToParcel(this, flags) }
            writeInt(carVersions.size)
            carVersions.forEach { it.writeToParcel(this, flags) }
            personalId?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
            writeString(carUrl)
        }
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0
}
