/*
 * Navigation screen that holds one PersonalExpenseModel and passes it to
 * ExpenseEditorFragment.updateExpenseInstance. As a plain class, distinct instances compare
 * unequal even for the same expense.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.data.domain.PersonalExpenseModel
import ru.melrelix.android.view.garage.detail.expense.ExpenseEditorFragment

class UpdateExpense(private val expense: PersonalExpenseModel) : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = ExpenseEditorFragment.updateExpenseInstance(expense)
}
