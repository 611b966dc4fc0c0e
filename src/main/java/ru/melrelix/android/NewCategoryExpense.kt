/*
 * Navigation screen that opens the expense editor, optionally preset to an expense category; as a
 * data class, two screens holding the same category compare equal.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.data.domain.CategoriesExpense
import ru.melrelix.android.view.garage.detail.expense.ExpenseEditorFragment

data class NewCategoryExpense(
    val categoriesExpense: CategoriesExpense? = null
) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment {
        // A null category is handed to the editor's factory method unchanged.
        return ExpenseEditorFragment.addCarExpenseInstance(categoriesExpense)
    }
}
