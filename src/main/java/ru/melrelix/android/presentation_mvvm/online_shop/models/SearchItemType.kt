/*
 * Kinds of search suggestion; SearchItem parcels them by constant name.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.models

enum class SearchItemType {
    QUERY,
    CATEGORY,
    PRODUCT,
}
