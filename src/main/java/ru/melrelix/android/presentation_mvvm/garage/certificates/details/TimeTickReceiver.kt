/*
 * Turns a broadcast into a plain callback, so a caller can act once a minute without handling
 * intents.
 */
package ru.melrelix.android.presentation_mvvm.garage.certificates.details

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Calls [onTick] on each minute tick of the system clock (Intent.ACTION_TIME_TICK), while
 * registered for it.
 */
class TimeTickReceiver(private val onTick: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Any other action, or a null intent, is ignored.
        if (intent?.action == Intent.ACTION_TIME_TICK) {
            onTick()
        }
    }
}
