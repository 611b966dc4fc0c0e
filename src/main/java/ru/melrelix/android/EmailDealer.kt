/*
 * Builds an ACTION_SENDTO intent with a mailto URI for a Cicerone activity screen, so only apps
 * that handle that scheme are offered.
 */
package ru.melrelix.android

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.github.terrakok.cicerone.androidx.ActivityScreen

/** Письмо дилеру: the mail app opens with the address filled in. */
class EmailDealer(private val mEmail: String) : ActivityScreen {
    override fun createIntent(context: Context) = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$mEmail"))
}
