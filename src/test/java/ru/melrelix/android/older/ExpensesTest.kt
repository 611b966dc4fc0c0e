package ru.melrelix.android.older

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import ru.melrelix.android.CarExpensesList
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.PersonalCarModel
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.view.costs.detailedexpense.DetailedExpenseFragment
import ru.melrelix.android.view.garage.detail.expense.CarExpensesListFragment
import ru.melrelix.android.view.garage.detail.expense.ExpenseEditorFragment

/** Expenses of the chosen car: the month's list with its total, the editor, the detail. */
@RunWith(RobolectricTestRunner::class)
class ExpensesTest : OlderScreens() {

    private lateinit var car: PersonalCarModel

    private fun openList() {
        launch()
        signIn()
        car = addCar()
        koinContext.setProperty("CHOSEN_CAR", car)
        open(CarExpensesList)
        shown<CarExpensesListFragment>()
    }

    private fun addFromMenu(): ExpenseEditorFragment {
        view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_costs_add, 0)
        val editor = shown<ExpenseEditorFragment>()
        waitFor("categories") { view<Spinner>(R.id.categorySpinner).adapter?.count ?: 0 > 1 }
        return editor
    }

    private fun pickDate(date: LocalDate) {
        click(R.id.etDate)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun fill(sum: String, mileage: String, description: String) {
        view<EditText>(R.id.etSum).setText(sum)
        view<EditText>(R.id.etMileage).setText(mileage)
        view<EditText>(R.id.etDescription).setText(description)
    }

    private fun serverExpenses() = repo.loadCarExpenses(token, car.id!!).blockingFirst()

    @Test
    fun anExpenseAddedInTheEditorIsSavedAndListedWithTheMonthTotal() {
        openList()
        waitFor("empty month") { view<TextView>(R.id.tvTotalCosts).text == "0 ₽" }

        addFromMenu()
        view<Spinner>(R.id.categorySpinner).setSelection(1)
        pickDate(LocalDate.now())
        fill("1500", "12000", "Заправка")
        click(R.id.btnSave)

        shown<CarExpensesListFragment>()
        val saved = serverExpenses().single()
        assertEquals("Заправка", saved.description)
        assertEquals("1500", saved.price)
        assertEquals("Топливо", saved.categoryTitle)
        waitFor("total") { view<TextView>(R.id.tvTotalCosts).text == "1500 ₽" }
        assertEquals(1, view<RecyclerView>(R.id.rvExpenses).adapter!!.itemCount)
    }

    @Test
    fun theEditorMarksEachMissingFieldAndSavesNothing() {
        openList()
        addFromMenu()
        fill("", "", " ")
        click(R.id.btnSave)

        val empty = activity.getString(R.string.error_empty_field)
        assertEquals(empty, view<TextInputLayout>(R.id.etSumContainer).error)
        assertEquals(empty, view<TextInputLayout>(R.id.etDateContainer).error)
        assertEquals(empty, view<TextInputLayout>(R.id.etDescriptionContainer).error)
        assertEquals("Заполните поле", view<TextInputLayout>(R.id.etMileageContainer).error)
        assertEquals(activity.getString(R.string.error_empty_expense_type), lastToast())

        pickDate(LocalDate.now().plusDays(1))
        assertEquals(activity.getString(R.string.error_choose_date_on_past), lastToast())
        assertEquals("", view<EditText>(R.id.etDate).text.toString())
        assertTrue(serverExpenses().isEmpty())
    }

    @Test
    fun anExpenseIsShownInDetailThenChangedAndDeleted() {
        launch()
        signIn()
        car = addCar()
        repo.addExpense(car.id!!, 1, today(), 700, 12100, "Доливка", token, null).blockingAwait()
        koinContext.setProperty("CHOSEN_CAR", car)
        open(CarExpensesList)
        shown<CarExpensesListFragment>()
        waitFor("list") { view<RecyclerView>(R.id.rvExpenses).adapter!!.itemCount == 1 }

        view<RecyclerView>(R.id.rvExpenses).clickItem(0)
        shown<DetailedExpenseFragment>()
        waitFor("detail") { view<TextView>(R.id.tvExpenseSum).text == "700 ₽" }
        assertEquals("Доливка", view<TextView>(R.id.tvExpenseDescription).text.toString())
        assertEquals("12100 км", view<TextView>(R.id.tvExpenseMileage).text.toString())

        view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_edit_car_expense, 0)
        shown<ExpenseEditorFragment>()
        waitFor("filled") { view<EditText>(R.id.etSum).text.toString() == "700" }
        view<EditText>(R.id.etSum).setText("900")
        click(R.id.btnSave)

        shown<CarExpensesListFragment>()
        assertEquals("900", serverExpenses().single().price)
        waitFor("new total") { view<TextView>(R.id.tvTotalCosts).text == "900 ₽" }

        view<RecyclerView>(R.id.rvExpenses).clickItem(0)
        shown<DetailedExpenseFragment>()
        view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_delete_car_expense, 0)
        shown<CarExpensesListFragment>()
        assertTrue(serverExpenses().isEmpty())
        waitFor("emptied") { view<TextView>(R.id.tvTotalCosts).text == "0 ₽" }
        assertEquals(0, view<RecyclerView>(R.id.rvExpenses).adapter!!.itemCount)
    }

    private fun today() = LocalDate.now().let { "%02d.%02d.%d".format(it.dayOfMonth, it.monthValue, it.year) }
}
