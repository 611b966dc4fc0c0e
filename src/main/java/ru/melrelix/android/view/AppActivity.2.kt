package ru.melrelix.android.view

import android.content.Context
import android.widget.Toast

/**
 * Shows a short-duration toast using this context; must be called on the main thread like any
 * Toast.
 */
fun Context.toast(message: String) =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
