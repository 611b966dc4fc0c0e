/*
 * Older Firebase wrapper that only reports screen views: openScreen sets the current screen for an
 * activity under a given name, and any exception is silently swallowed.
 */
package ru.melrelix.android.analytics

import android.app.Activity

import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticHelperOld(private val firebaseAnalytics: FirebaseAnalytics) {


    fun openScreen(activity: Activity, name: String) {
        safeRun {

            firebaseAnalytics.setCurrentScreen(
                activity, name, null
            )
        }
    }

    private fun trackEvent(eventName: String, params: Map<String, String>? = null) {
    }

    /**
     * Runs the action and discards every Exception without logging, so a failing Firebase call
     * never reaches the caller.
     */
    private fun safeRun(action: () -> Unit) {
        try {
            action.invoke()
        } catch (e: Exception) {

        }
    }

    /**
     * Lowercase screen names suitable as the name argument of openScreen.
     */
    object Screens {
        const val PROFILE = "profile"
        const val MY_CARS = "my_cars"
        const val FEEDBACK = "feedback"
        const val DEALERS = "dealers"
        const val CARS = "cars"
        const val SPECIAL_OFFERS = "special_offers"
        const val INFORMATION = "information"
        const val EXPENSES = "expenses"
        const val SERVICE = "service"
        const val TEST_DRIVE = "test_drive"
        const val NEWS = "news"
        const val YOUTUBE = "youtube"
        const val TO_SITE = "to_site"
        const val CHECK_VIN = "check_vin"
        const val HOT_LINE = "hot_line"
    }

}
