/*
 * Lets a fragment get a photo from the gallery or the camera, or clear it, and hands the result to
 * subclasses through onBitmapReady. For the camera, the code checks permission first, then creates
 * an empty MediaStore entry whose URI is kept in imageUri and passed as the capture output. Both
 * sources return through one launcher, which loads the bitmap from the returned data URI or else
 * from imageUri, rotates it by the stored orientation, and delivers it. Errors go to handleError.
 */
package ru.melrelix.android.presentation_mvvm.base

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.view.LayoutInflater

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BasePickPhotoFragment<T : ViewBinding, V : BaseNavViewModel>(
    bindingFactory: (LayoutInflater) -> T
) : BaseNavFragment<T, V>(bindingFactory) {

    /**
     * pickFromCamera sets this before the capture starts, and the result callback reads it when
     * the returned intent carries no data URI.
     */
    var imageUri: Uri? = null
    /**
     * The launchers are registered as field initializers, so they exist before the fragment is
     * created, which registerForActivityResult requires.
     */
    private val imageResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Results that are not OK, such as a cancelled picker, are ignored. Any failure
                // while decoding or rotating goes to handleError instead of crashing.
                lifecycleScope.launch(Dispatchers.Main) {
                    try {
                        (result.data?.data ?: imageUri)?.let {
                            val bitmap =
                                MediaStore.Images.Media.getBitmap(requireContext().contentResolver, it)
                            onBitmapReady(modifyOrientation(bitmap, it))
                        }
                    } catch (e: Exception) {
                        viewModel.handleError(e)
                    }
                }
            }
        }
    /**
     * A denied request does nothing, and the camera opens only when permission is granted.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) pickFromCamera()
        }

    open fun onBitmapReady(bitmap: Bitmap?) {}

    protected fun pickPhotoOrDelete() {
        PickPhotoVariantsBottomSheet(
            ::pickFromGallery,
            ::checkPermissionAndPickFromCamera,
            ::deletePhoto
        ).show(childFragmentManager, "PickPhotoVariantsBottomSheet")
    }

    protected fun pickPhoto() {
        PickPhotoVariantsBottomSheet(
            ::pickFromGallery,
            ::checkPermissionAndPickFromCamera,
            null
        ).show(childFragmentManager, "PickPhotoVariantsBottomSheet")
    }

    private fun pickFromGallery() {
        try {
            imageResultLauncher.launch(
                Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
            )
        } catch (e: Exception) {
            viewModel.handleError(e)
        }
    }

    private fun checkPermissionAndPickFromCamera() {
        // Before API 23 (M), permissions are granted at install time, so no runtime request is
        // made.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            pickFromCamera()
        } else {
            if (hasCameraPermission()) {
                pickFromCamera()
            } else {
                requestPermissionLauncher.launch(
                    Manifest.permission.CAMERA
                )
            }
        }
    }

    private fun pickFromCamera() {
        try {
            // An empty ContentValues still creates a new MediaStore row, and its URI is where the
            // camera is told to write the photo.
            imageUri = requireContext().contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                ContentValues()
            )
            imageResultLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
            })
        } catch (e: Exception) {
            viewModel.handleError(e)
        }
    }

    private fun deletePhoto() {
        // Passing null tells subclasses to clear the current photo.
        onBitmapReady(null)
    }

    private fun hasCameraPermission(): Boolean {
        return ActivityCompat.checkSelfPermission(
            requireContext(),
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Any failure while reading the orientation or rotating returns the bitmap unchanged.
     */
    private fun modifyOrientation(bitmap: Bitmap, photoUri: Uri): Bitmap {
        return try {
            val orientation = getOrientation(photoUri)
            // For example, an orientation of 90 yields a bitmap turned 90 degrees clockwise, so a
            // 4000×3000 image becomes 3000×4000.
            rotate(bitmap, orientation.toFloat())
        } catch (e: Exception) {
            bitmap
        }
    }

    // Falls back to 0 degrees when the orientation column can't be read
    private fun getOrientation(photoUri: Uri): Int {
        val cursor = requireContext().contentResolver.query(photoUri, arrayOf<String>(
            MediaStore.Images.ImageColumns.ORIENTATION), null, null, null)
        // The cursor is closed only on this path; a result with zero or several rows falls through
        // to 0.
        if (cursor != null && cursor.count == 1) {
            cursor.moveToFirst()
            val result = cursor.getInt(0)
            cursor.close()
            return result
        }
        return 0
    }

    private fun rotate(
        bitmap: Bitmap,
        degrees: Float
    ): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(degrees)
        // The whole source area is transformed by the matrix, and true turns on filtering while
        // resampling.
        return Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )
    }
}
