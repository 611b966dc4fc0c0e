/*
 * Maps library models to the parcelable presentation classes and turns a related item into a
 * NewsData.
 */
@file:JvmName("NewsDataKt")

package ru.melrelix.android.presentation_mvvm.news

import ru.melrelix.android.library.models.NewsItemModel
import ru.melrelix.android.library.models.NewsItemRelatedModel

fun NewsItemModel.toNewsData() = NewsData(
    id = id,
    title = title,
    date = date,
    text = text,
    img = img,
    related = related?.map { it.toNewsRelatedData() }
)

fun NewsItemRelatedModel.toNewsRelatedData() = NewsRelatedData(
    id = id,
    title = title,
    img = img
)

/**
 * Only id, title and img carry over; date, text and related stay null.
 */
fun NewsRelatedData.toNewsData() = NewsData(
    id = id,
    title = title,
    img = img
)
