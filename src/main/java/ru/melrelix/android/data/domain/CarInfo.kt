/*
 * Defines a parcelable car description and the converters that build it from the library's model
 * classes. The extension functions at the bottom map the library model tree top-down into domain
 * types. The resulting CarInfo is flattened into a Parcel by writeToParcel and rebuilt by CREATOR
 * in the same field order. Each list is written as a presence flag, then a count, then each
 * element's own parcel record.
 */
package ru.melrelix.android.data.domain

import android.os.Parcel
import android.os.Parcelable
import ru.melrelix.android.library.models.CarInfoColorModel
import ru.melrelix.android.library.models.CarInfoFeaturesItemModel
import ru.melrelix.android.library.models.CarInfoFeaturesModel
import ru.melrelix.android.library.models.CarInfoModel
import ru.melrelix.android.library.models.CarInfoSpecificationModel
import ru.melrelix.android.library.models.CarInfoVersionModel

data class CarInfo(
    val id: Int? = null,
    val title: String? = null,
    val fullTitle: String? = null,
    val tagline: String? = null,
    val startPrice: String? = null,
    val img: String? = null,
    val imgInList: String? = null,
    val brochure: String? = null,
    val pricelist: String? = null,
    val characteristics: String? = null,
    val gallery: List<String>? = null,
    val colors: List<CarInfoColor>? = null,
    val versions: List<CarInfoVersion>? = null,
    val features: List<CarInfoFeatures>? = null
) : Parcelable {
    /**
     * Strings go through writeString, which encodes null itself, so the id is the only scalar that
     * needs an explicit presence flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(title)
        parcel.writeString(fullTitle)
        parcel.writeString(tagline)
        parcel.writeString(startPrice)
        parcel.writeString(img)
        parcel.writeString(imgInList)
        parcel.writeString(brochure)
        parcel.writeString(pricelist)
        parcel.writeString(characteristics)
        // writeStringList records null distinctly, and createStringArrayList on the read side
        // returns null for it, so the gallery needs no flag.
        parcel.writeStringList(gallery)
        if (colors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: two colors write 1, 2 and then two color records, an empty list writes 1,
            // 0, and null writes only 0.
            parcel.writeInt(colors.size)
            colors.forEach { it.writeToParcel(parcel, flags) }
        }
        if (versions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(versions.size)
            versions.forEach { it.writeToParcel(parcel, flags) }
        }
        if (features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(features.size)
            features.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<CarInfo> {
        /**
         * Reads mirror writeToParcel in order: the id flag, nine strings, the gallery, then three
         * flagged and counted lists.
         */
        override fun createFromParcel(parcel: Parcel) = CarInfo(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<CarInfoColor>(size).apply {
                    // The count read just before decides how many element records to consume, and
                    // each element reads its own fields from the current parcel position.
                    for (i in 0 until size) {
                        add(CarInfoColor.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<CarInfoVersion>(size).apply {
                    for (i in 0 until size) {
                        add(CarInfoVersion.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                ArrayList<CarInfoFeatures>(size).apply {
                    for (i in 0 until size) {
                        add(CarInfoFeatures.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        )

        override fun newArray(size: Int): Array<CarInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0
}

/**
 * Copies the scalar fields and the gallery as they are and converts each nested list element by
 * element; a null list stays null rather than becoming empty.
 */
fun CarInfoModel.toCarInfo() = CarInfo(
    id = id,
    title = title,
    fullTitle = fullTitle,
    tagline = tagline,
    startPrice = startPrice,
    img = img,
    imgInList = imgInList,
    brochure = brochure,
    pricelist = pricelist,
    characteristics = characteristics,
    gallery = gallery,
    colors = colors?.map { it.toCarInfoColor() },
    versions = versions?.map { it.toCarInfoVersion() },
    features = features?.map { it.toCarInfoFeatures() }
)

fun CarInfoColorModel.toCarInfoColor() = CarInfoColor(
    title = title,
    titleEn = titleEn,
    r = r,
    g = g,
    b = b,
    img = img
)

/**
 * Null entries inside specifications are dropped, so the domain list can be shorter than the model
 * list; a null specifications list stays null.
 */
fun CarInfoVersionModel.toCarInfoVersion() = CarInfoVersion(
    engine = engine,
    specifications = specifications?.mapNotNull { it?.toCarInfoSpecification() }
)

fun CarInfoSpecificationModel.toCarInfoSpecification() = CarInfoSpecification(
    param = param,
    value = value
)

/**
 * Unlike specifications, items uses map, so each element is converted directly without any null
 * filtering.
 */
fun CarInfoFeaturesModel.toCarInfoFeatures() = CarInfoFeatures(
    category = category,
    items = items?.map { it.toCarInfoFeaturesItem() }
)

fun CarInfoFeaturesItemModel.toCarInfoFeaturesItem() = CarInfoFeaturesItem(
    title = title,
    body = body,
    img = img,
    interior = interior,
    exterior = exterior
)
