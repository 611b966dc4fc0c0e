/*
 * Helpers for links out of the app, with UserPreferences remembering whether the app was rated and
 * when the rate sheet was last shown.
 */
package ru.melrelix.android.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.presentation_mvvm.RateAppBottomSheet
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Opens the link in whatever app handles ACTION_VIEW; with none, the failure is printed and
 * nothing opens.
 */
fun openWebsite(context: Context, url: String?) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Opens the app's page in the store and counts the app as rated, so the rate sheet is not offered
 * again.
 */
fun startRateAppActivity(context: Context, prefs: UserPreferences) {
    openWebsite(context, "market://details?id=${context.packageName}")
    prefs.saveAppRated()
}

/**
 * Offers the rate sheet to a user who has not rated the app, at most once in two days (the sheet
 * stores the time it was shown).
 */
fun FragmentManager.showRateAppBottomSheetIfNeed(prefs: UserPreferences) {
    if (prefs.isAppRated()) return
    // Whole days, rounded down: 47 hours give 1 and no sheet, 48 give 2 and the sheet shows.
    val diffInDays = TimeUnit.DAYS.convert(Date().time - prefs.getLastAppRateTime(), TimeUnit.MILLISECONDS)
    if (diffInDays > 1L) {
        RateAppBottomSheet().show(this, "RateAppBottomSheet")
    }
}
