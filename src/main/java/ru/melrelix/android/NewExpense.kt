/*
 * Navigation screen that opens the expense editor with no arguments, using the fragment's plain
 * constructor instead of its category factory.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.garage.detail.expense.ExpenseEditorFragment

object NewExpense : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        return ExpenseEditorFragment()
    }
}
