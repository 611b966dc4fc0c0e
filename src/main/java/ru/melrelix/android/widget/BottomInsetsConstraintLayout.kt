/*
 * A ConstraintLayout that gives each child the full window insets but applies only the bottom
 * system inset to itself. Children can therefore react to the top and side insets while this
 * layout's own handling sees just the bottom.
 */
package ru.melrelix.android.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.WindowInsets
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout

open class BottomInsetsConstraintLayout : ConstraintLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        val insetBottom = insets.systemWindowInsetBottom
        // For example, insets of 24 top and 48 bottom become 0, 0, 0, 48.
        val insetsReplacement = insets.replaceSystemWindowInsets(0, 0, 0, insetBottom)

        (0 until childCount)
            .map(this::getChildAt)
            .forEach { it.dispatchApplyWindowInsets(insets) }

        // The superclass handles the reduced insets, and its result is what this method returns.
        return super.onApplyWindowInsets(insetsReplacement)
    }
}
