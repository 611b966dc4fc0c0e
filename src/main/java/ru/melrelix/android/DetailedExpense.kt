/*
 * Opens one expense as a Cicerone screen with no arguments; callers must store the expense under
 * the "expense" property first, because the fragment receives nothing else.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.costs.detailedexpense.DetailedExpenseFragment

/**
 * The expense shown is the one stored under the "expense" property.
 */
object DetailedExpense : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = DetailedExpenseFragment()
}
