/*
 * Cicerone activity screen launching the image capture intent without extras, so no output file is
 * set.
 */
package ru.melrelix.android

import android.content.Context
import android.content.Intent
import android.provider.MediaStore
import com.github.terrakok.cicerone.androidx.ActivityScreen

object Camera : ActivityScreen {
    override fun createIntent(context: Context): Intent {
        return Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    }
}
