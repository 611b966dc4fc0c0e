/*
 * Activity screen that opens the system document picker for any MIME type.
 */
package ru.melrelix.android

import android.content.Context
import android.content.Intent
import com.github.terrakok.cicerone.androidx.ActivityScreen

object PickFile : ActivityScreen {
    override fun createIntent(context: Context): Intent {
        return createPickIntent("*/*")
    }
}
