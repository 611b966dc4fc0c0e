/*
 * Pairs a document photo's url with a bitmap; either may be null.
 */
package ru.melrelix.android.presentation_mvvm.services.documents.models

import android.graphics.Bitmap

data class DocumentPhoto(
    val url: String?,
    val bitmap: Bitmap?
)
