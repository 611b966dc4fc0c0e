/*
 * Activity screen that offers two ways to choose an image from a single chooser: content selection
 * by image type, and picking from the external media store.
 */
package ru.melrelix.android

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.provider.MediaStore
import com.github.terrakok.cicerone.androidx.ActivityScreen

object PickImageFromGallery : ActivityScreen {
    override fun createIntent(context: Context): Intent {
        val getIntent = Intent(Intent.ACTION_GET_CONTENT)
        getIntent.type = "image/*"

        val pickIntent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        pickIntent.type = "image/*"

        val chooserIntent = Intent.createChooser(getIntent, "Выберите изображение")
        // As an initial intent, the media store pick is listed next to the apps that answer the
        // wrapped content request.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(pickIntent))

        return chooserIntent
    }
}
