/*
 * Remembers whether each refill card is expanded, keyed by any object, in one map shared for the
 * whole process. onClicked flips the card's content between shown and hidden and saves the new
 * state, and isVisible reads it back. clear forgets every card.
 */
package ru.melrelix.android.presentation_mvvm.base

import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import ru.melrelix.android.databinding.ItemExpandableRefillBinding

object ExpandableCardViewManager {
    private val remembered = mutableMapOf<Any, Boolean>()

    fun isVisible(obj: Any): Boolean {
        // A key never clicked counts as collapsed.
        return remembered[obj] ?: false
    }

    fun onClicked(binding: ItemExpandableRefillBinding, key: Any) {
        // This has to run before the visibility change so the change is animated.
        TransitionManager.beginDelayedTransition(binding.layoutContainer, AutoTransition())
        binding.layoutContent.visibility =
            if (binding.layoutContent.visibility == View.VISIBLE) {
                View.GONE
            } else {
                View.VISIBLE
            }
        remembered[key] = binding.layoutContent.visibility == View.VISIBLE
    }

    fun clear() {
        remembered.clear()
    }
}
