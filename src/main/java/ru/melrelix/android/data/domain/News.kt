/*
 * A news item whose fields all default to null, so any subset of them may be given.
 */
package ru.melrelix.android.data.domain

data class News(
    val id: Long? = null,
    val title: String? = null,
    val slug: String? = null,
    val publishedAt: String? = null,
    val previewText: String? = null,
    val previewImageUrl: String? = null,
    val detailText: String? = null
)
