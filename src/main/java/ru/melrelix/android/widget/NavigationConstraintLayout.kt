/*
 * A ConstraintLayout that hides its first direct BottomNavigationView child when the bottom system
 * inset is at least 150 and shows it otherwise. It then dispatches the insets to each child and
 * consumes the system window insets, so the result it returns carries none of them.
 */
package ru.melrelix.android.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomnavigation.BottomNavigationView

class NavigationConstraintLayout : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Scans only direct children and returns the first BottomNavigationView, or null if there is
     * none, in which case the visibility update is skipped.
     */
    private fun getChildBottomNavigationView(): BottomNavigationView? {
        (0 until childCount)
            .map(this::getChildAt)
            .forEach {
                if (it is BottomNavigationView)
                    return@getChildBottomNavigationView it
            }
        return null
    }

    override fun onApplyWindowInsets(insets: WindowInsets?): WindowInsets {
        // For example, a bottom inset of 200 gives GONE, while 100 or null insets give VISIBLE.
        if (insets != null && insets.systemWindowInsetBottom >= 150) getChildBottomNavigationView()?.visibility =
            View.GONE
        else getChildBottomNavigationView()?.visibility = View.VISIBLE


        (0 until childCount)
            .map(this::getChildAt)
            .forEach { it.dispatchApplyWindowInsets(insets) }

        // When insets is null, the expression is null and the superclass result is returned
        // instead.
        val insetsReplacement = insets?.consumeSystemWindowInsets()
        return insetsReplacement ?: super.onApplyWindowInsets(insets)
    }
}
