/*
 * Checks every scroll event; a subclass only implements onEndReached.
 */
package ru.melrelix.android.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * Calls [onEndReached] when a scroll towards the end of the list reaches its last item, e.g. to
 * load the next page.
 */
abstract class EndReachedScrollManager : RecyclerView.OnScrollListener() {

    abstract fun onEndReached()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only forward moves count, a positive dy or dx, and only when canScrollVertically(1) or
        // canScrollHorizontally(1) reports no room left that way.
        if ((dy > 0 && !recyclerView.canScrollVertically(1)) || (dx > 0 && !recyclerView.canScrollHorizontally(1))) {
            onEndReached()
        }
    }
}
