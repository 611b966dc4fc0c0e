package ru.melrelix.android.presentation_mvvm.online_shop.catalog

/**
 * Each entry carries a fixed negative id: FILTER -1, SORTING -2, ALL -3.
 */
enum class MainQuickFilter(val id: Int) {
    /**
     * Главный кнопочный фильтр - Фильтр, для открытия всплывающего окна с фильтрами..
     */
    FILTER(-1),

    /**
     * Главный кнопочный фильтр - Сортировка, для открытия всплывающего окна с сортировкой.
     */
    SORTING(-2),

    /**
     * Главный кнопочный фильтр - Все, для показа всех товаров без фильтров.
     */
    ALL(-3)
}
