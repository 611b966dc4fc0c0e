/*
 * Activity screen that parses the given URL string as a Uri and sends it to any app handling
 * ACTION_VIEW.
 */
package ru.melrelix.android

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import com.github.terrakok.cicerone.androidx.ActivityScreen

class OpenBrowser(private val url: String) : ActivityScreen {
    override fun createIntent(context: Context): Intent {
        return Intent(ACTION_VIEW, Uri.parse(url))
    }
}
