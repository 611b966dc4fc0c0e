/*
 * Quick filter shown as text when isText is set, otherwise as an image resource; maintenance is
 * optional.
 */
package ru.melrelix.android.presentation_mvvm.online_shop.models

import ru.melrelix.android.online_shop_api.models.MaintananceItem

data class QuickFilterModel(
    val id: Int,
    val isText: Boolean,
    val imgResourceId: Int?,
    val text: String?,
    val maintenance: MaintananceItem? = null
)
