/*
 * Builds fake loyalty history models. Each getter fills its fields with fresh UUID strings or
 * numbers from 0 to 999. getPointAddingModel also nests a list of item models plus a car model and
 * a dealer model.
 */
package ru.melrelix.android.presentation_mvvm.balance_details

import ru.melrelix.android.library.models.CarModel
import ru.melrelix.android.library.models.DealerModel
import ru.melrelix.android.library.models.PointAddingItemModel
import ru.melrelix.android.library.models.PointAddingModel
import ru.melrelix.android.library.models.PointDecreaseModel

/** Builds placeholder models filled with random values. */
object RandomModel {
    fun getPointAddingItemModel(): PointAddingItemModel {
        return PointAddingItemModel(
            getRandomString(),
            getRandomInt(),
            getRandomString(),
        )
    }

    fun getCarModel(): CarModel {
        return CarModel(getRandomInt(), getRandomString())
    }

    fun getDealerModel(): DealerModel {
        return DealerModel(getRandomInt(), getRandomString())
    }

    /**
     * Calls builder once per index, so every element is built on its own. A size of 0 or less
     * yields an empty list.
     */
    fun <T> BuildList(size: Int = 10, builder: () -> T): List<T> {
        return (0 until size).map { builder() }
    }

    /**
     * Uses BuildList's default size, so every model carries ten item models.
     */
    fun getPointAddingModel(): PointAddingModel {
        return PointAddingModel(
            getRandomString(),
            getRandomString(),
            getRandomInt(),
            BuildList { getPointAddingItemModel() },
            getCarModel(),
            getDealerModel()
        )
    }

    fun getPointDecreaseModel(): PointDecreaseModel {
        return PointDecreaseModel(
            getRandomString(),
            getRandomString(),
            getRandomInt(),
            getCarModel(),
            getDealerModel(),
            getRandomString()
        )
    }
}
