/*
 * Extends the plain notification sheet with one action: tapping the text opens a market URI built
 * from this app's own package name.
 */
package ru.melrelix.android.presentation_mvvm.notifications

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

/**
 * A notice that a new version of the app is out: its title and text; a tap on the text opens the
 * app's page in the store.
 */
class UpdateAppNotificationBottomSheet(
    title: String? = null,
    text: String? = null
) : NotificationBottomSheet(title, text) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The listener is added after super.onViewCreated, so the binding is already inflated and
        // the text already set.
        binding?.infoTv?.setOnClickListener {
            // No store app to take the link is not an error worth a message.
            try {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + requireContext().packageName)
                    )
                )
            } catch (e: Exception) {
                // The failure only goes to the log; nothing else happens on the tap.
                e.printStackTrace()
            }
        }
    }
}
