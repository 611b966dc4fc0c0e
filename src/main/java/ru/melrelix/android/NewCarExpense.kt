/*
 * Opens the shared ExpenseEditorFragment through addCarExpenseInstance as a Cicerone screen; no
 * car travels with it, so CHOSEN_CAR must hold the car beforehand.
 */
package ru.melrelix.android

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melrelix.android.view.garage.detail.expense.ExpenseEditorFragment

/**
 * A new expense of the chosen car (the CHOSEN_CAR property), in no preset category.
 */
object NewCarExpense : FragmentScreen {
    override fun createFragment(factory: FragmentFactory): Fragment = ExpenseEditorFragment.addCarExpenseInstance()
}
