/*
 * Maps AppBarLayout offset callbacks to an EXPANDED, COLLAPSED or IDLE state and a scroll
 * fraction. onStateChanged runs only when the new state differs from the stored one, while
 * onScrollPercentChanged runs on every callback.
 */
package ru.melrelix.android.view

import android.util.Log
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first callback that lands mid-scroll reports no state change.
     */
    private var mCurrentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout, offset: Int) {
        mCurrentState = if (offset == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(State.EXPANDED)
            }

            State.EXPANDED
        } else if (Math.abs(offset) >= appBarLayout
                .totalScrollRange
        ) {
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(State.COLLAPSED)
            }

            State.COLLAPSED
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(State.IDLE)
            }

            State.IDLE
        }

        // An offset of -150 with a totalScrollRange of 300 gives 0.5, and a fully collapsed bar
        // gives at least 1.
        val scrollPercent = abs(offset.toFloat()) / appBarLayout.totalScrollRange
        onScrollPercentChanged(scrollPercent)
        Log.d("AppBarTag", "scrollPercent: $scrollPercent")
    }

    open fun onStateChanged(state: State) {}
    open fun onScrollPercentChanged(scrollPercent: Float) {}
}
