/*
 * Holds a notification in the form the screens use, with every field optional, and copies it out
 * of the library's NotificationItemModel.
 */
package ru.melrelix.android.presentation_mvvm.notifications

import ru.melrelix.android.library.models.NotificationItemModel

/**
 * A notification as its list row and its tap read it.
 */
data class NotificationModel(
    val id: Int? = null,
    val typeSlug: NotificationItemModel.TypeSlugEnum? = null,
    val itemId: Int? = null,
    val img: String? = null,
    val title: String? = null,
    val text: String? = null,
    val readed: Boolean? = null,
    val url: String? = null
)

/**
 * Copies each field under the same name; nothing is converted or given a default.
 */
fun NotificationItemModel.toNotificationModel() = NotificationModel(
    id = id,
    typeSlug = typeSlug,
    itemId = itemId,
    img = img,
    title = title,
    text = text,
    readed = readed,
    url = url
)
