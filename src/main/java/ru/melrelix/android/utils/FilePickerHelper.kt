package ru.melrelix.android.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Base64
import android.webkit.MimeTypeMap

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.Utils as AppUtils

import java.io.File
import java.util.Locale

import ru.melrelix.android.data.domain.FileItem

object FilePickerHelper {

    private const val REQUEST_CAMERA = 9101
    private const val REQUEST_FILE = 9102
    private const val REQUEST_GALLERY = 9103
    private const val REQUEST_IMAGES = 9104

    /**
     * Where the camera writes the photo it was last asked for; read back when its result comes.
     */
    private var cameraUri: Uri? = null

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

    /**
     * The camera writes a full-size photo into the app's cache, handed to it through the
     * FileProvider.
     */
    fun openCamera(fragment: Fragment) {
        val context = fragment.requireContext()
        val file = File(context.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.provider", file)
        cameraUri = uri
        fragment.startActivityForResult(
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION),
            REQUEST_CAMERA
        )
    }

    fun openFilePicker(fragment: Fragment) = openContent(fragment, "*/*", REQUEST_FILE)

    fun openImagesPicker(fragment: Fragment) = openContent(fragment, "image/*", REQUEST_IMAGES)

    fun openGallery(fragment: Fragment) {
        fragment.startActivityForResult(
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
            REQUEST_GALLERY
        )
    }

    private fun openContent(fragment: Fragment, type: String, requestCode: Int) {
        fragment.startActivityForResult(
            Intent(Intent.ACTION_GET_CONTENT)
                .setType(type)
                .addCategory(Intent.CATEGORY_OPENABLE),
            requestCode
        )
    }

    fun isOurIntent(requestCode: Int): Boolean =
        requestCode == REQUEST_CAMERA || requestCode == REQUEST_FILE ||
            requestCode == REQUEST_GALLERY || requestCode == REQUEST_IMAGES

    /**
     * The picked file or the photo taken, with its name, extension and size as the content
     * resolver reports them; null when the pick was cancelled or the request is not ours. Files
     * come from the file and images pickers, photos from the gallery and the camera.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): FileItem? {
        if (!isOurIntent(requestCode) || resultCode != Activity.RESULT_OK) return null
        val uri = (if (requestCode == REQUEST_CAMERA) cameraUri else data?.data) ?: return null
        val resolver = AppUtils.getApp().contentResolver
        var name: String? = null
        var size = 0L
        resolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 }?.let { name = cursor.getString(it) }
                cursor.getColumnIndex(OpenableColumns.SIZE).takeIf { it >= 0 }?.let { size = cursor.getLong(it) }
            }
        }
        val fileName = name ?: uri.lastPathSegment.orEmpty()
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri))
            ?: fileName.substringAfterLast('.', "")
        return FileItem(
            uri = uri,
            name = fileName,
            extension = extension,
            size = formatSize(size),
            isFile = requestCode == REQUEST_FILE || requestCode == REQUEST_IMAGES
        )
    }

    /**
     * The file's bytes in Base64; with a MIME type, as a data URI ("data:<mime>;base64,...").
     */
    fun readUriToBase64(uri: Uri, mimeType: String? = null): String {
        val bytes = AppUtils.getApp().contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: ByteArray(0)
        val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
        return if (mimeType == null) base64 else "data:$mimeType;base64,$base64"
    }
}
