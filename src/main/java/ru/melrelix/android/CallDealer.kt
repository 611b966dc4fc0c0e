/*
 * Cicerone activity screen that builds an ACTION_VIEW intent for a tel: URI made from the given
 * phone.
 */
package ru.melrelix.android

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.github.terrakok.cicerone.androidx.ActivityScreen

class CallDealer(private val mPhone: String) : ActivityScreen {

    override fun createIntent(context: Context) = Intent(Intent.ACTION_VIEW, Uri.parse("tel:$mPhone"))
}
