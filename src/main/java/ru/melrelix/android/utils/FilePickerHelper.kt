package ru.melrelix.android.utils

import android.webkit.MimeTypeMap

import java.util.Locale

object FilePickerHelper {

    /**
     * Size for display: bytes below one kilobyte, then kilobytes and megabytes with one decimal.
     */
    fun formatSize(size: Long): String = when {
        size < 1024 -> "$size Б"
        size < 1024 * 1024 -> String.format(Locale.getDefault(), "%.1f КБ", size / 1024.0)
        else -> String.format(Locale.getDefault(), "%.1f МБ", size / (1024.0 * 1024.0))
    }

    fun getMimeTypeFromUrl(url: String?): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url ?: ""))

    /**
     * The name without a trailing ".extension"; a name that does not end with it is returned as is.
     */
    fun removeExtension(name: String, extension: String?): String =
        if (extension != null && name.endsWith(".$extension", ignoreCase = true)) name.dropLast(extension.length + 1)
        else name
}
