package ru.melrelix.android.presentation_mvvm.online_shop.catalog

class PricesValidator {

    companion object {

        /**
         * Функция для валидации значения из [valueFrom] до [valueTo].
         * Проверяем на корретность значения мин и макс цен [currentMin] и [currentMax].
         */
        fun validate(valueFrom: Float, valueTo: Float, currentMin: Float, currentMax: Float): Pair<Float, Float> {
            var min = currentMin
            var max = currentMax

            if (min < valueFrom) {
                min = valueFrom
            }

            if (min > valueTo) {
                min = valueTo
            }

            if (max > valueTo) {
                max = valueTo
            }

            // A maximum below the range collapses onto min. The equal case is then handled below.
            if (max < valueFrom) {
                max = min
            }

            // Equal or crossed bounds become a one-unit span. It is anchored at min but kept at
            // least 1 below valueTo, so max never exceeds valueTo.
            if ((min == max) || (min > max)) {
                val aroundMinVal = kotlin.math.min(valueTo - 1, min)
                min = aroundMinVal
                max = aroundMinVal + 1
            }

            return min to max
        }
    }
}
