/*
 * Activity screen that opens a URL with ACTION_VIEW and adds a boolean extra new_window set to
 * true; the receiving app decides whether to use it.
 */
package ru.melrelix.android

import android.content.Context
import android.content.Intent
import android.content.Intent.ACTION_VIEW
import android.net.Uri
import android.os.Bundle
import com.github.terrakok.cicerone.androidx.ActivityScreen

class OpenSite(private val mUrl: String) : ActivityScreen {

    override fun createIntent(context: Context): Intent {
        val webpage: Uri = Uri.parse(mUrl)
        val intent = Intent(ACTION_VIEW, webpage)
        val b = Bundle()
        b.putBoolean("new_window", true)
        intent.putExtras(b)
        return intent
    }
}
