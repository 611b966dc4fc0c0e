/*
 * Lists a service book item's works one per line; null works give null.
 */
package ru.melrelix.android.compose_core.utils

import ru.melrelix.android.library.models.ServiceBookItem

val ServiceBookItem.worksOrNull: String?
    get() = works?.joinToString(", ")?.replace(", ", "\n")
