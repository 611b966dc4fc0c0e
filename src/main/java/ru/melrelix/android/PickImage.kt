/*
 * Activity screen that opens the system document picker limited to image types.
 */
package ru.melrelix.android

import android.content.Context
import android.content.Intent
import com.github.terrakok.cicerone.androidx.ActivityScreen

object PickImage : ActivityScreen {
    override fun createIntent(context: Context): Intent {
        return createPickIntent("image/*")
    }
}
