package ru.melrelix.android.utils

import android.content.Context
import android.widget.Toast

/**
 * Shows short toasts using the application context.
 */
class Toaster(private val mAppContext: Context) {

    /**
     * Uses the context given at construction for every toast.
     */
    fun show(message : String) {
        Toast.makeText(mAppContext, message, Toast.LENGTH_SHORT).show()
    }
}
