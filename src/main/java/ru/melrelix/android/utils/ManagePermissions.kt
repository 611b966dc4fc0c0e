/*
 * Splits a runtime-permission request in two: checkPermissions asks, and processPermissionsResult
 * judges the activity's result. An empty grantResults, which arrives when the request is
 * interrupted, counts as refused, and the returned permissions array goes unread.
 */
package ru.melrelix.android.utils

import android.app.Activity
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Запрашивает у пользователя разрешения [permissions], которых у приложения ещё нет; ответ
 * приходит в onRequestPermissionsResult активности с кодом [requestCode].
 */
class ManagePermissions(
    private val activity: Activity,
    private val permissions: List<String>,
    private val requestCode: Int
) {

    /**
     * Asks only when at least one permission is missing, and then for all of them at once.
     */
    fun checkPermissions() {
        // any stops at the first permission that is not granted.
        val missing = permissions.any {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing) {
            // The whole list is sent, granted permissions included, under the one requestCode.
            ActivityCompat.requestPermissions(activity, permissions.toTypedArray(), requestCode)
        }
    }

    /**
     * True when the answer is to this request and grants every permission asked for.
     */
    fun processPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray): Boolean =
        requestCode == this.requestCode && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }
}
