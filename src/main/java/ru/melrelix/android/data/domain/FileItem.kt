/*
 * Holds one file's URI, name, extension and size text, plus removal and download flags.
 */
package ru.melrelix.android.data.domain

import android.net.Uri

data class FileItem(
    val uri: Uri,
    val name: String,
    val extension: String,
    val size: String,
    val isFile: Boolean,
    val isCanRemove: Boolean = true,
    val isDownloadable: Boolean = false,
    var index: Int = -1
)
