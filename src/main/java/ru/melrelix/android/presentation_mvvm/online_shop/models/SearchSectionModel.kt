/*
 * Groups an ordered list of search items into one section.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.models

class SearchSectionModel(
    val searchItemList: List<SearchItem>
)
