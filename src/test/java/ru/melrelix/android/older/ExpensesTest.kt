/*
 * Covers the expense screens of one car added for a signed-in user, with the car passed through
 * the "CHOSEN_CAR" Koin property. The helpers open the list, open the editor from the toolbar,
 * answer its date dialog and fill its text fields. serverExpenses reads what the repository holds
 * for the car, so each test checks both the server and the screen. Expenses can also be seeded
 * through repo.addExpense before the list opens, and the last test goes through the date range
 * picker and the per-category screens that follow it.
 */
package ru.melrelix.android.older

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.MotionEvent
import android.view.ViewGroup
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
import ru.melrelix.android.view.costs.CostCategoryAdapter
import ru.melrelix.android.view.costs.costsbycategory.CostsByCategoryFragment
import ru.melrelix.android.view.costs.daterangepicker.DateRangePickerFragment
import ru.melrelix.android.view.costs.detailedexpense.DetailedExpenseFragment
import ru.melrelix.android.view.garage.detail.expense.CarExpensesListFragment
import ru.melrelix.android.view.garage.detail.expense.ExpenseEditorFragment

/** Expenses of the chosen car: the month's list with its total, the editor, the detail. */
@RunWith(RobolectricTestRunner::class)
class ExpensesTest : OlderScreens() {

    /**
     * Set by openList or by a test itself; serverExpenses reads its id, so it must be assigned
     * before the first call.
     */
    private lateinit var car: PersonalCarModel

    /**
     * Sign-in and the car must exist before the list opens, since the list is for the car put in
     * the property.
     */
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
        // More than one entry is needed because the editor treats the first entry as no type
        // chosen: leaving it gives the empty-type toast, and the adding test picks entry 1.
        waitFor("categories") { view<Spinner>(R.id.categorySpinner).adapter?.count ?: 0 > 1 }
        return editor
    }

    private fun pickDate(date: LocalDate) {
        click(R.id.etDate)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog counts months from zero, so a LocalDate month of 3 is passed as 2.
        dialog.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        // The positive button applies the date, and idle lets the editor handle it before the next
        // step.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun fill(sum: String, mileage: String, description: String) {
        view<EditText>(R.id.etSum).setText(sum)
        view<EditText>(R.id.etMileage).setText(mileage)
        view<EditText>(R.id.etDescription).setText(description)
    }

    /**
     * Blocks for the first value the repository emits for this car, using the signed-in token.
     */
    private fun serverExpenses() = repo.loadCarExpenses(token, car.id!!).blockingFirst()

    @Test
    fun anExpenseAddedInTheEditorIsSavedAndListedWithTheMonthTotal() {
        openList()
        // With nothing saved, the month total reads "0 ₽".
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
        // Entry 1 of the spinner is the category titled "Топливо".
        assertEquals("Топливо", saved.categoryTitle)
        waitFor("total") { view<TextView>(R.id.tvTotalCosts).text == "1500 ₽" }
        assertEquals(1, view<RecyclerView>(R.id.rvExpenses).adapter!!.itemCount)
    }

    @Test
    fun theEditorMarksEachMissingFieldAndSavesNothing() {
        openList()
        addFromMenu()
        // A lone space in the description counts as empty, just like the truly empty sum and
        // mileage.
        fill("", "", " ")
        click(R.id.btnSave)

        val empty = activity.getString(R.string.error_empty_field)
        assertEquals(empty, view<TextInputLayout>(R.id.etSumContainer).error)
        assertEquals(empty, view<TextInputLayout>(R.id.etDateContainer).error)
        assertEquals(empty, view<TextInputLayout>(R.id.etDescriptionContainer).error)
        // The mileage error is compared to a literal, not to the error_empty_field resource used
        // for the others.
        assertEquals("Заполните поле", view<TextInputLayout>(R.id.etMileageContainer).error)
        // The spinner was left at its first entry, so the type error shows as a toast.
        assertEquals(activity.getString(R.string.error_empty_expense_type), lastToast())

        // A future date is refused: a toast shows and the date field stays empty.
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
        // Seeded on the server before the list opens, so the screen's first load already has it.
        repo.addExpense(car.id!!, 1, today(), 700, 12100, "Доливка", token, null).blockingAwait()
        koinContext.setProperty("CHOSEN_CAR", car)
        open(CarExpensesList)
        shown<CarExpensesListFragment>()
        waitFor("list") { view<RecyclerView>(R.id.rvExpenses).adapter!!.itemCount == 1 }

        view<RecyclerView>(R.id.rvExpenses).clickItem(0)
        shown<DetailedExpenseFragment>()
        waitFor("detail") { view<TextView>(R.id.tvExpenseSum).text == "700 ₽" }
        assertEquals("Доливка", view<TextView>(R.id.tvExpenseDescription).text.toString())
        // The detail screen adds units: 700 becomes "700 ₽" and 12100 becomes "12100 км".
        assertEquals("12100 км", view<TextView>(R.id.tvExpenseMileage).text.toString())

        view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_edit_car_expense, 0)
        shown<ExpenseEditorFragment>()
        // The editor, opened for an existing expense, is filled from it before any change.
        waitFor("filled") { view<EditText>(R.id.etSum).text.toString() == "700" }
        view<EditText>(R.id.etSum).setText("900")
        click(R.id.btnSave)

        shown<CarExpensesListFragment>()
        // Editing updates the same expense, so there is still exactly one and its price is the new
        // one.
        assertEquals("900", serverExpenses().single().price)
        waitFor("new total") { view<TextView>(R.id.tvTotalCosts).text == "900 ₽" }

        view<RecyclerView>(R.id.rvExpenses).clickItem(0)
        shown<DetailedExpenseFragment>()
        view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_delete_car_expense, 0)
        shown<CarExpensesListFragment>()
        assertTrue(serverExpenses().isEmpty())
        waitFor("emptied") { view<RecyclerView>(R.id.rvExpenses).adapter!!.itemCount == 0 }
        assertEquals("0 ₽", view<TextView>(R.id.tvTotalCosts).text.toString())
    }

    @Test
    fun aChosenPeriodListsItsExpensesByCategoryAndACategoryOpensItsOwn() {
        launch()
        signIn()
        car = addCar()
        // Forty days back always falls in an earlier month, so the month view totals only today's
        // 1500, while the period view adds the 300.
        val earlier = LocalDate.now().minusDays(40)
        repo.addExpense(car.id!!, 1, format(LocalDate.now()), 1500, 12000, "Заправка", token, null).blockingAwait()
        repo.addExpense(car.id!!, 2, format(earlier), 300, 11000, "Мойка кузова", token, null).blockingAwait()
        koinContext.setProperty("CHOSEN_CAR", car)
        open(CarExpensesList)
        shown<CarExpensesListFragment>()
        waitFor("this month") { view<TextView>(R.id.tvTotalCosts).text == "1500 ₽" }

        // A tap on the month text opens the period picker.
        val month = view<TextView>(R.id.tvMonth)
        val at = IntArray(2).also { month.getLocationInWindow(it) }
        // The down and up events go through the window's decor view at the centre of the month
        // text, found from its window location, so the view gets real touch events, which
        // performClick would not deliver.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) activity.window.decorView
            .dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + month.width / 2f, at[1] + month.height / 2f, 0))
        idle()
        shown<DateRangePickerFragment>()
        dayCell(earlier).performClick()
        dayCell(LocalDate.now()).performClick()
        view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_date_picker_ready, 0)

        shown<CarExpensesListFragment>()
        // The period from the earlier day to today holds both expenses: 1500 + 300 gives "1800 ₽".
        waitFor("the period") { view<TextView>(R.id.tvTotalCosts).text == "1800 ₽" }
        assertEquals(activity.getString(R.string.costs_for_period), view<TextView>(R.id.costs_title).text.toString())
        val categories = view<RecyclerView>(R.id.rvCostsCategories)
        assertEquals(2, categories.adapter!!.itemCount)

        // The category row is chosen by its title, so the test does not depend on the order of the
        // two rows.
        categories.clickItem((0 until 2).first {
            (categories.adapter as CostCategoryAdapter).getItem(it).title == "Мойка"
        })
        shown<CostsByCategoryFragment>()
        assertEquals("Мойка", view<TextView>(R.id.tvCategory).text.toString())
        waitFor("category sum") { view<TextView>(R.id.tvTotalCosts).text == "300 ₽" }
        assertEquals(1, view<RecyclerView>(R.id.rvCosts).adapter!!.itemCount)
    }

    /** The picker's cell of [day]: the day's number after the title of its month. */
    private fun dayCell(day: LocalDate): TextView {
        // R.array.months is indexed from zero, so a month value of 3 reads entry 2.
        val month = activity.resources.getStringArray(R.array.months)[day.monthValue - 1]
        // The calendar's first child is expected to hold a flat run of rows: month titles as
        // TextViews, each followed by ViewGroup rows of day cells.
        val picker = view<ViewGroup>(R.id.calendar).getChildAt(0) as ViewGroup
        val rows = (0 until picker.childCount).map { picker.getChildAt(it) }
        // Takes the last title that matches the month name, ignoring case; if none matches,
        // indexOfLast gives -1 and the search below starts from the first row.
        val title = rows.indexOfLast { it is TextView && it.text.toString().equals(month, true) }
        // Only ViewGroup rows after the title are searched, and the first cell with the day's
        // number wins, so day 5 is taken from the rows under its own month title before any later
        // month's rows.
        return rows.drop(title + 1).filterIsInstance<ViewGroup>()
            .flatMap { row -> (0 until row.childCount).map { row.getChildAt(it) as TextView } }
            .first { it.text.toString() == day.dayOfMonth.toString() }
    }

    /**
     * Zero-padded day and month, then the year: day 5 of month 3 gives "05.03." followed by the
     * year.
     */
    private fun format(day: LocalDate) = "%02d.%02d.%d".format(day.dayOfMonth, day.monthValue, day.year)

    private fun today() = format(LocalDate.now())
}
