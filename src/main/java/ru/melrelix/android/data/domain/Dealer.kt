/*
 * Models a dealer as a MapObject: the constructor passes title, address, location, favorite,
 * office and service hours, distance, phones and URL up to the superclass, and keeps the rest as
 * its own fields. writeToParcel and the CREATOR companion must write and read every field in the
 * same order. Nullable values are preceded by a 1/0 presence int, and lists by their size.
 * toDealer builds a Dealer from a DealerModel, filling only what that model carries.
 */
package ru.melrelix.android.data.domain

import android.os.Parcel
import android.os.Parcelable
import ru.melrelix.android.library.models.DealerModel

/**
 * Дилер
 */
data class Dealer(

        /**
         * Идентификатор дилера
         */
        val id: Int? = null,

        /**
         * Название дилера
         */
        val title: String? = null,

        /**
         * Геолокация дилера
         */
        val location: Location? = null,

        /**
         * Расстояние до дилера от выбранных координат
         */
        private val dist: Float? = null,

        /**
         * Телефоны дилера
         */
        val phones: List<String> = emptyList(),

        /**
         * e-mail дилера
         */
        val mainEmail: String? = null,

        /**
         * Полный адрес дилера
         */
        val fullAddress: String? = null,

        /**
         * Признак продажи новых автомобилей
         */
        val isSaleNewCars: Boolean? = null,

        /**
         * Признак продажи подержанных автомобилей
         */
        val isSaleUsedCars: Boolean? = null,

        /**
         * Признак сервиса
         */
        val isHasService: Boolean? = null,

        /**
         * Код дилера
         */
        val code: String? = null,

        /**
         * Шоурумы дилера
         */
        val showrooms: String? = null,

        /**
         *  Идентификатор города
         */
        val cityId: Int? = null,

        /**
         * Город
         */
        val city: City? = null,
        
        /**
         * Ссылка дилера
         */
        val url: String? = null,

        /**
         * Доступные для тест-драйва модели
         */
        val testDriveModels: List<CarModel>? = emptyList(),

        /**
         * Время работы
         */
        val fullTimeWork: String? = null,
        val workTimeFrom: String? = null,
        val workTimeTo: String? = null,

        /**
         * Дилер надежный
         */
        val isTrusted: Int? = null,

        /**
         * Статус дилера
         */
        val status: Int? = null,

        /**
         * Отображать дилера в списке тест-драйва
         */
        val isShowTestDriverCar: Boolean? = null,

        /**
         * Изображение дилера
         */
        val image: SubaruFile? = null,

        /**
         * Все изображения дилера
         */
        val images: List<SubaruFile> = emptyList(),

        /**
         * Специальные предложения
         */
        val specialOffers: List<ru.melrelix.android.data.domain.SpecialOffer> = emptyList(),

        /**
         * Время работы офиса
         */
        val timeOffice: String? = null,

        /**
         * Время работы сервиса
         */
        val timeService: String? = null,

        /**
         * Признак избранного
         */
        private val favorite: Boolean,

        val currency: String? = null
) : MapObject(
        label = title,
        address = fullAddress,
        loc = location,
        isFavorite = favorite,
        workTimeOffice = timeOffice,
        workTimeService = timeService,
        distance = dist,
        contactPhones = phones,
        webSiteUrl = url
) {
        override fun describeContents(): Int {
                return 0
        }

        // Writes all 29 constructor fields, including the private dist and favorite, in the order
        // createFromParcel reads them. Adding, removing or moving a field here needs the same
        // change there, or every later read is shifted. MapObject's arguments are not written
        // separately; reading calls the Dealer constructor, which passes the restored values up
        // again.
        override fun writeToParcel(out: Parcel, flags: Int) {
                out.run {
                        // A null value writes the single int 0; a value writes 1 and then the
                        // value.
                        if (id == null) {
                                writeInt(0)
                        } else {
                                writeInt(1)
                                writeInt(id)
                        }
                        writeString(title)
                        if (location == null) {
                                writeInt(0)
                        } else {
                                writeInt(1)
                                location.writeToParcel(out, flags)
                        }
                        // dist is private but must still be written, since the constructor needs
                        // it to restore the distance given to MapObject.
                        if (dist == null) {
                                writeInt(0)
                        } else {
                                writeInt(1)
                                writeFloat(dist)
                        }
                        // phones is never null, so it has no flag; writeStringList records the
                        // count, and createStringArrayList reads it back.
                        writeStringList(phones)
                        writeString(mainEmail)
                        writeString(fullAddress)
                        // Nullable booleans take up to two ints: false writes 1 then 0, true
                        // writes 1 then 1, and null writes a single 0. The reader maps a non-zero
                        // second int to true.
                        if (isSaleNewCars == null) {
                                writeInt(0)
                        } else {
                                writeInt(1)
                                writeInt(if (isSaleNewCars) 1 else 0)
                        }
                        if (isSaleUsedCars == null) {
                                writeInt(0)
                        } else {
                                writeInt(1)
                                writeInt(if (isSaleUsedCars) 1 else 0)
                        }
                        if (isHasService == null) {
                                writeInt(0)
                        } else {
                                writeInt(1)
                                writeInt(if (isHasService) 1 else 0)
                        }
                        writeString(code)
                        writeString(showrooms)
                        // cityId and city are written independently, so a parcel can carry an id
                        // without a City object, or the reverse.
                        if (cityId == null) {
                                writeInt(0)
                        } else {
                                writeInt(1)
                                writeInt(cityId)
                        }
                        if (city == null) {
                                writeInt(0)
                        } else {
                                writeInt(1)
                                city.writeToParcel(out, flags)
                        }
                        writeString(url)
                        // testDriveModels is the only nullable list. Null writes 0, while an empty
                        // list writes 1 then size 0, so the two stay distinct after a round trip.
                        // Three models write 1, then 3, then each model in turn.
                        if (testDriveModels == null) {
                                writeInt(0)
                        } else {
                                writeInt(1)
                                writeInt(testDriveModels.size)
                                testDriveModels.forEach {
                                        it.writeToParcel(out, flags)
                                }
                        }
                        writeString(fullTimeWork)
                        writeString(workTimeFrom)
                        writeString(workTimeTo)
                        if (isTrusted == null) {
                                writeInt(0)
                        } else {
                                writeInt(1)
                                writeInt(isTrusted)
                        }
                        if (status == null) {
                                writeInt(0)
                        } else {
                                writeInt(1)
                                writeInt(status)
                        }
                        if (isShowTestDriverCar == null) {
                                writeInt(0)
                        } else {
                                writeInt(1)
                                writeInt(if (isShowTestDriverCar) 1 else 0)
                        }
                        if (image == null) {
                                writeInt(0)
                        } else {
                                writeInt(1)
                                image.writeToParcel(out, flags)
                        }
                        // images and specialOffers are non-null, so only their size precedes the
                        // elements.
                        writeInt(images.size)
                        images.forEach {
                                it.writeToParcel(out, flags)
                        }
                        writeInt(specialOffers.size)
                        specialOffers.forEach {
                                it.writeToParcel(out, flags)
                        }
                        writeString(timeOffice)
                        writeString(timeService)
                        // favorite is not nullable and takes one int, 1 or 0, with no presence
                        // flag.
                        writeInt(if (favorite) 1 else 0)
                        writeString(currency)
                }

        }

        // Because the companion is named CREATOR, the class exposes the static CREATOR field that
        // Android's Parcelable mechanism looks up.
        companion object CREATOR : Parcelable.Creator<Dealer> {
                /**
                 * Kotlin evaluates named arguments in the order they are written at the call site,
                 * and each read consumes the parcel. This argument list must therefore follow the
                 * write order exactly, whatever the parameter order.
                 */
                override fun createFromParcel(parcel: Parcel): Dealer {
                        return parcel.run {
                                // For each nullable field, the first readInt is the presence flag.
                                // A parcel holding 1, 42 for id yields 42; a parcel holding 0
                                // yields null and reads nothing more for that field.
                                Dealer(
                                        id = if (readInt() == 0) null else readInt(),
                                        title = readString(),
                                        location = if (readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
                                        dist = if (readInt() == 0) null else readFloat(),
                                        phones = createStringArrayList(),
                                        mainEmail = readString(),
                                        fullAddress = readString(),
                                        isSaleNewCars = if (readInt() == 0) null else readInt() != 0,
                                        isSaleUsedCars = if (readInt() == 0) null else readInt() != 0,
                                        isHasService = if (readInt() == 0) null else readInt() != 0,
                                        code = readString(),
                                        showrooms = readString(),
                                        cityId = if (readInt() == 0) null else readInt(),
                                        city = if (readInt() == 0) null else City.CREATOR.createFromParcel(parcel),
                                        url = readString(),
                                        testDriveModels = if (readInt() == 0) null else readInt().let { size ->
                                                ArrayList<CarModel>(size).apply {
                                                        // Reads exactly size models; the count alone marks
                                                        // the end of the list, so a wrong count shifts every
                                                        // field after it.
                                                        repeat(size) {
                                                                this.add(CarModel.CREATOR.createFromParcel(parcel))
                                                        }
                                                }
                                        },
                                        fullTimeWork = readString(),
                                        workTimeFrom = readString(),
                                        workTimeTo = readString(),
                                        isTrusted = if (readInt() == 0) null else readInt(),
                                        status = if (readInt() == 0) null else readInt(),
                                        isShowTestDriverCar = if (readInt() == 0) null else readInt() != 0,
                                        image = if (readInt() == 0) null else SubaruFile.createFromParcel(parcel),
                                        images = readInt().let { size ->
                                                ArrayList<SubaruFile>(size).apply {
                                                        repeat(size) {
                                                                this.add(SubaruFile.createFromParcel(parcel))
                                                        }
                                                }
                                        },
                                        specialOffers = readInt().let { size ->
                                                ArrayList<SpecialOffer>(size).apply {
                                                        repeat(size) {
                                                                this.add(SpecialOffer.CREATOR.createFromParcel(parcel))
                                                        }
                                                }
                                        },
                                        timeOffice = readString(),
                                        timeService = readString(),
                                        favorite = readInt() != 0,
                                        currency = readString()
                                )
                        }
                }

                override fun newArray(size: Int): Array<Dealer?> {
                        return arrayOfNulls(size)
                }
        }
}

/**
 * Maps a DealerModel onto a Dealer; fields the model lacks, such as dist, city, images and the
 * sale flags, keep their constructor defaults. location is set only when both lat and lng are
 * non-null. A non-null phone becomes a one-element list, and a null phone becomes an empty list.
 * favorite is true only when the model's value equals 1; any other value gives false.
 */
fun DealerModel.toDealer(): Dealer =
    Dealer(
        id = id,
        title = title,
        location = if (lat != null && lng != null) Location(lat!!.toDouble(), lng!!.toDouble()) else null,
        phones = phone?.let { listOf(it) } ?: emptyList(),
        mainEmail = email,
        fullAddress = address,
        cityId = cityId,
        url = website,
        timeOffice = timeOffice,
        timeService = timeService,
        favorite = favorite == 1,
        currency = currency
    )
