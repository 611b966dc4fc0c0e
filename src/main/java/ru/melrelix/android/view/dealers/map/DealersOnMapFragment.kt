package ru.melrelix.android.view.dealers.map

/**
 * Tab captions shown as is, without string resources.
 */
private const val ALL_DEALERS_TITLE = "Все"
private const val FAVORITE_DEALERS_TITLE = "Избранные"
