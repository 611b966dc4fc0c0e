/*
 * Runs file picking for fragments in two halves: an open call starts an activity for a result
 * under one of four request codes, and handleActivityResult turns that result into a FileItem. The
 * camera's target uri is kept in cameraUri before launch, so a camera result belongs to the latest
 * openCamera; the other pickers return their uri in the result intent.
 */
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

import com.blankj.utilcode.util.Utils

import java.io.File
import java.util.Locale

import ru.melrelix.android.data.domain.FileItem

/**
 * Picks files for the editors: opens the file, image, gallery and camera pickers with its own
 * request codes, and turns what they return into a [FileItem].
 */
object FilePickerHelper {

    /**
     * Kept consecutive for isOurIntent, whose range check covers 7301..7304; a new code has to
     * stay inside that range or widen it.
     */
    private const val REQUEST_PICK_FILE = 7301
    private const val REQUEST_PICK_IMAGES = 7302
    private const val REQUEST_GALLERY = 7303
    private const val REQUEST_CAMERA = 7304

    /** Where the camera writes the picture it takes; read when its result arrives. */
    private var cameraUri: Uri? = null

    fun isOurIntent(requestCode: Int): Boolean =
        requestCode in REQUEST_PICK_FILE..REQUEST_CAMERA

    fun openFilePicker(fragment: Fragment) = openDocument(fragment, "*/*", REQUEST_PICK_FILE)

    fun openImagesPicker(fragment: Fragment) = openDocument(fragment, "image/*", REQUEST_PICK_IMAGES)

    fun openGallery(fragment: Fragment) {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        fragment.startActivityForResult(intent, REQUEST_GALLERY)
    }

    /**
     * The picture goes to the app's cache, shared with the camera app through the FileProvider.
     */
    fun openCamera(fragment: Fragment) {
        val context = fragment.requireContext()
        val file = File(context.cacheDir, "photo_${System.currentTimeMillis()}.jpg")
        // The authority is the package name plus ".provider"; getUriForFile throws when no
        // FileProvider is registered under it for this path.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)
        // handleActivityResult takes the camera's uri from here, not from the result intent; a
        // later openCamera replaces it.
        cameraUri = uri
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        fragment.startActivityForResult(intent, REQUEST_CAMERA)
    }

    private fun openDocument(fragment: Fragment, type: String, requestCode: Int) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
            .setType(type)
            .addCategory(Intent.CATEGORY_OPENABLE)
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * The file a picker of this helper returned; null for another request, a cancelled pick or a
     * result without a file. Gallery photos are not files ([FileItem.isFile] false).
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): FileItem? {
        if (!isOurIntent(requestCode) || resultCode != Activity.RESULT_OK) return null
        // A camera result ignores data; a missing uri on either path gives null.
        val uri = (if (requestCode == REQUEST_CAMERA) cameraUri else data?.data) ?: return null
        val resolver = Utils.getApp().contentResolver

        var displayName: String? = null
        // Stays 0 when the provider gives no size, so such a file shows as "0 Б".
        var size = 0L
        // Columns follow the projection, 0 name and 1 size; only the first row is read, and a null
        // cursor leaves both defaults.
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) {
                    displayName = cursor.getString(0)
                    if (!cursor.isNull(1)) size = cursor.getLong(1)
                }
            }
        val name = displayName ?: uri.lastPathSegment ?: ""
        // The MIME type from the resolver wins; only without it is the extension cut from the
        // name, e.g. "report.pdf" gives "pdf" and a name with no dot gives "".
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri))
            ?: name.substringAfterLast('.', "")

        // E.g. name "Photo.JPG" with extension "jpg" gives name "Photo", as the match in
        // removeExtension ignores case.
        return FileItem(
            uri = uri,
            name = removeExtension(name, extension),
            extension = extension,
            size = formatSize(size),
            isFile = requestCode != REQUEST_GALLERY
        )
    }

    /**
     * The content of [uri] in Base64; with a [mimeType], as a data URL ("data:image/png;base64,...").
     */
    fun readUriToBase64(uri: Uri, mimeType: String? = null): String {
        val bytes = Utils.getApp().contentResolver.openInputStream(uri)!!.use { it.readBytes() }
        // NO_WRAP keeps the result on one line, without the usual line breaks, so it fits inside a
        // data URL.
        val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
        return if (mimeType == null) base64 else "data:$mimeType;base64,$base64"
    }

    /**
     * Size for display: bytes below one kilobyte, then kilobytes and megabytes with one decimal.
     */
    fun formatSize(size: Long): String = when {
        // Worked: 512 gives "512 Б", 1536 gives 1.5 КБ, 3145728 gives 3.0 МБ; the decimal
        // separator follows the default locale.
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
