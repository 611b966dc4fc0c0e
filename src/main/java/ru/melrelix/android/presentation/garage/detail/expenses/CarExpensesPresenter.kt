/*
 * Shows the expenses of one car, or the user's personal expenses when mCarId is null, for a chosen
 * date range. On first attach it loads the expense categories. Only then does update() fetch
 * expenses page by page. Each page's prices are added to a running total and to per-category
 * copies kept in a sparse array keyed by category id. The date range, page index, loading flags
 * and totals are shared state, and a reload resets them whenever the range changes. Dates picked
 * on another screen arrive as Koin properties read in attachView, and the month arrows move the
 * range by one calendar month.
 */
package ru.melrelix.android.presentation.garage.detail.expenses

import android.util.SparseArray
import androidx.core.util.valueIterator
import com.arellomobile.mvp.InjectViewState
import io.reactivex.android.schedulers.AndroidSchedulers
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.ChronoUnit
import java.util.Date
import ru.melrelix.android.CostsByCategory
import ru.melrelix.android.DateRangePicker
import ru.melrelix.android.DetailedExpense
import ru.melrelix.android.NewCarExpense
import ru.melrelix.android.NewExpense
import ru.melrelix.android.R
import ru.melrelix.android.data.domain.CategoriesExpense
import ru.melrelix.android.data.domain.PersonalExpenseModel
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.inject
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.Utils.DEFAULT_LOCALE
import ru.melrelix.android.utils.Utils.getMonthName
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading
import ru.melrelix.android.utils.toLocalDateTime
import ru.melrelix.android.utils.toStartMonth

@InjectViewState
class CarExpensesPresenter(
    private val mCarId: Int?
) : BasePresenter<ICarExpensesView>() {

    private val mRemoteRepo by inject<IRemoteDataRepo>()

    private val mPrefs by inject<UserPreferences>()

    /**
     * Extra category with id -1, appended to the loaded list so that expenses carrying that id get
     * a title and a total.
     */
    private val serviceCategory = CategoriesExpense(-1, "Расходы на сервис")
    private var categories: List<CategoriesExpense> = emptyList()
    /**
     * Per-category totals for the current range, keyed by id. It holds copies, so the totals never
     * build up on the entries in categories.
     */
    private var categoriesMap = SparseArray<CategoriesExpense>()

    /**
     * Zero-based page index. Page 0 replaces the shown list; any later page is appended to it.
     */
    private var mCurrentPage: Int = 0
    /**
     * Sum of all prices loaded so far for the current range, including expenses with no known
     * category.
     */
    private var mExpensesSum = 0L
    /**
     * True when the range covers a single day, which makes setPeriod show "day month".
     */
    private var oneDay = false
    private var isLoading = false
    private var isLastPage = false

    /**
     * These values are overwritten straight away by initDates() in init.
     */
    private var startDate = LocalDateTime.now().withDayOfMonth(1).withHour(0)
    private var endDate = LocalDateTime.now()

    init {
        initDates()
    }

    companion object {
        const val ARE_DATES_CHOSEN = "are_dates_chosen"
        const val CHOSEN_DATES = "chosen_dates"

        const val ARE_EXPENSE_UPDATE = "are_expense_update"
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Expenses are loaded only after the categories arrive, because each page looks up titles
        // and copies in categories.
        launch {
            mRemoteRepo.loadExpenseCategories()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        categories = it + serviceCategory
                        update()
                    },
                    this::handleError
                )
        }
    }

    private fun initDates() {
        viewState.showClearPeriodButton(false)
        startDate = LocalDateTime.now().toStartMonth()
        endDate = LocalDateTime.now()
    }

    /**
     * Runs on every attach, for example when coming back from the date picker. Each flag is reset
     * as soon as it is read, so it takes effect once.
     */
    override fun attachView(view: ICarExpensesView?) {
        super.attachView(view)

        viewState.showMenu(mCarId != null)

        if (koinContext.getProperty(ARE_DATES_CHOSEN, false)) {
            koinContext.setProperty(ARE_DATES_CHOSEN, false)
            datesChanged(koinContext.getProperty(CHOSEN_DATES))
            viewState.showClearPeriodButton(true)
            update()
            viewState.setExpensesTitle(resources.getString(R.string.costs_for_period))
        } else {
            viewState.setExpensesTitle(resources.getString(R.string.costs_for_month))
        }

        // Forces a reload from page 0 when the flag is set, for example after an expense was added
        // or changed elsewhere.
        if (koinContext.getProperty(ARE_EXPENSE_UPDATE, false)) {
            koinContext.setProperty(ARE_EXPENSE_UPDATE, false)

            loadCategoriesAndExpenses(reload = true)
        }

        updateDate()
    }

    /**
     * Reloads from page 0 and refreshes the period label. Every change of the date range goes
     * through here.
     */
    private fun update() {
        loadCategoriesAndExpenses(reload = true)
        setPeriod()
    }

    private fun setNewDate(date: Date) {
        startDate = date.toLocalDateTime()
        // Covers the whole day. For a date at 00:00 on the 5th, the end is 23:59 on the 5th.
        endDate = date.toLocalDateTime().plusDays(1).minusMinutes(1)
        oneDay = true
    }

    private fun datesChanged(dates: List<Date>) {
        // Expects a non-empty list. One date, or equal first and last dates, is treated as a
        // single day.
        if (dates.size == 1 || dates.first() == dates.last()) {
            setNewDate(dates.first())
        } else {
            setNewDates(dates.first(), dates.last())
        }
    }

    private fun setNewDates(
        firstDate: Date,
        lastDate: Date
    ) {
        startDate = firstDate.toLocalDateTime()
        // The picker has already moved the last date to 23:59 of its day.
        endDate = lastDate.toLocalDateTime()
        oneDay = false
    }

    private fun loadCategoriesAndExpenses(reload: Boolean = false) {
        showLoading()

        // Reload clears the paging state and totals. isLoading is cleared before the guard below,
        // so a fresh request goes through even while an older page was still loading.
        if (reload) {
            isLoading = false
            isLastPage = false
            mCurrentPage = 0
            mExpensesSum = 0
            categoriesMap.clear()
            dispose()
        }

        // Stops overlapping page requests, since scroll events can arrive again before a page
        // returns.
        if (isLoading) return
        isLoading = true

        launch {
            if (mCarId != null) {
                mRemoteRepo.loadCarExpenses(
                    mPrefs.token!!,
                    mCarId,
                    mCurrentPage,
                    dateStart = startDate.atZone(ZoneId.systemDefault()).toEpochSecond().toInt(),
                    dateEnd = endDate.atZone(ZoneId.systemDefault()).toEpochSecond().toInt()
                )
            } else {
                mRemoteRepo.loadPersonalExpenses(
                    mPrefs.token!!,
                    mCurrentPage,
                    dateStart = startDate.atZone(ZoneId.systemDefault()).toEpochSecond().toInt(),
                    dateEnd = endDate.atZone(ZoneId.systemDefault()).toEpochSecond().toInt()
                )
            }.doOnNext { list ->
                list.forEach {
                    // A null price counts as 0, and so does one whose toInt throws
                    // NumberFormatException.
                    val price: Int = try {
                        it.price?.toInt() ?: 0
                    } catch (e: NumberFormatException) {
                        0
                    }

                    val category = it.category
                    if (category != null) {
                        var newCategory = categoriesMap[category]

                        if (newCategory == null) {
                            // On the first expense of a category, a copy of the list entry is
                            // taken and the price is added to the copy's totalCost. Ids not found
                            // in categories get no title and no per-category total. For example,
                            // with prices 300 and 200 in the same category, the copy's total grows
                            // by 300 and then by 200.
                            newCategory = categories.firstOrNull { it.id == category }?.copy()
                            it.categoryTitle = newCategory?.title

                            newCategory?.run { totalCost += price }
                            newCategory?.let { categoriesMap.append(it.id, it) }
                        } else {
                            it.categoryTitle = newCategory.title

                            newCategory.run {
                                totalCost = this.totalCost + price
                            }
                            categoriesMap.put(
                                newCategory.id,
                                newCategory
                            )
                        }
                    }
                    // Totals are updated in doOnNext, so they already include this page when the
                    // subscriber shows them.
                    mExpensesSum += price
                }
            }
                .ioToUi()
                .loading(viewState)
                .subscribe({
                    // SparseArray iterates in ascending key order, so the id -1 category comes
                    // first if present.
                    val categoriesList = categoriesMap.valueIterator().asSequence().toList()
                    isLoading = false
                    // A short page ends paging. With a page size of 20, a page of 13 items marks
                    // the last page.
                    isLastPage = it.isEmpty() ||
                        it.size < mRemoteRepo.expensesPageSize

                    if (mCurrentPage == 0) {
                        viewState.setExpenses(it)
                        if (it.isEmpty()) viewState.showNoExpenses()
                    } else {
                        viewState.addExpenses(it)
                    }
                    viewState.setExpenseCategories(categoriesList)
                    viewState.setTotalExpense(mExpensesSum.toString())
                }, this::handleError)
        }
    }

    private fun setPeriod() {
        when {
            // This compares only the Month value, not the year.
            startDate.month == endDate.month -> {
                when {
                    // A range that ends today, such as the default current month, shows just the
                    // month name.
                    endDate.toLocalDate() == LocalDate.now() -> {
                        viewState.setPeriod(getMonthName(endDate.monthValue))
                    }
                    oneDay -> {
                        viewState.setPeriod(
                            "${startDate.dayOfMonth} ${startDate.month.getDisplayName(
                                TextStyle.FULL,
                                DEFAULT_LOCALE)}"
                        )
                    }
                    else -> {
                        // Same month, several days, shown as "start - end" followed by the full
                        // month name in DEFAULT_LOCALE.
                        viewState.setPeriod(
                            """
                            ${startDate.dayOfMonth} - ${endDate.dayOfMonth} ${endDate.month.getDisplayName(TextStyle.FULL, DEFAULT_LOCALE)}
                        """.trimIndent()
                        )
                    }
                }
            }
            else -> {
                // A range across months shows both days with short month names, e.g. "28 <month> -
                // 3 <month>".
                viewState.setPeriod(
                    "${startDate.dayOfMonth} ${startDate.month.getDisplayName(
                        TextStyle.SHORT,
                        DEFAULT_LOCALE)} - ${endDate.dayOfMonth} ${endDate.month.getDisplayName(TextStyle.SHORT, DEFAULT_LOCALE)}"
                )
            }
        }
    }

    private fun showLoading() {
        viewState.showLoading(true)
    }

    private fun hideLoading() {
        viewState.showLoading(false)
    }

    override fun handleError(t: Throwable) {
        // Hides the spinner before the base class handles the error.
        hideLoading()
        super.handleError(t)
    }

    fun onAddExpenseClick() {
        if (mCarId != null)
            router.navigateTo(NewCarExpense)
        else
            router.navigateTo(NewExpense)
    }

    fun onSelectPeriodClick() {
        router.navigateTo(DateRangePicker)
    }

    fun onClearRangeClick() {
        initDates()
        updateDate()
        update()
        viewState.setExpensesTitle(resources.getString(R.string.costs_for_month))
    }

    fun onExpenseClick(expense: PersonalExpenseModel) {
        // Hands the clicked expense to the detail screen through a Koin property.
        koinContext.setProperty("expense", expense)
        router.navigateTo(DetailedExpense)
    }

    fun onCategoryClicked(category: CategoriesExpense) {
        // Passes the category and the current range on to the category screen.
        koinContext.setProperty("category", category)
        koinContext.setProperty("start_date", startDate)
        koinContext.setProperty("end_date", endDate)
        router.navigateTo(CostsByCategory(mCarId))
    }

    fun onExpensesScrolled(visibleItemCount: Int, totalItemCount: Int, firstVisibleItemPosition: Int) {
        if (!isLoading && !isLastPage) {
            // Loads the next page once the last visible item reaches the end of the list, and only
            // if the list already holds a full page. For example, 8 visible from position 12 with
            // 20 in total gives 20 >= 20.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount &&
                firstVisibleItemPosition >= 0 &&
                totalItemCount >= mRemoteRepo.expensesPageSize
            ) {
                mCurrentPage++
                loadCategoriesAndExpenses()
            }
        }
    }

    fun onDecreaseMonthClick() {
        decreaseMonth()
    }

    fun onIncreaseMonthClick() {
        increaseMonth()
    }

    private fun decreaseMonth() {
        startDate = startDate.minusMonths(1).toStartMonth()
        // The end is one minute before the next month starts, so moving back from March gives
        // February 00:00 through its last day at 23:59.
        endDate = startDate.plusMonths(1).minusMinutes(1)
        updateDate()
        update()
    }

    private fun increaseMonth() {
        startDate = startDate.plusMonths(1).toStartMonth()
        endDate = startDate.plusMonths(1).minusMinutes(1)
        // Reaching the current month switches to initDates, so the range ends now rather than at
        // the month's end, and the clear-period button is hidden.
        if (startDate.toLocalDate().monthValue == LocalDate.now().monthValue &&
            startDate.year == LocalDate.now().year
        ) {
            initDates()
        }
        updateDate()
        update()
    }

    private fun updateDate() {
        // The next-month arrow is hidden when the range ends today.
        viewState.showNextMonthArrow(endDate.truncatedTo(ChronoUnit.DAYS) != LocalDateTime.now().truncatedTo(
            ChronoUnit.DAYS))
        viewState.showPrevMonthArrow(true)
        // Recomputed from the dates so that setPeriod picks the right label after any range
        // change.
        oneDay = startDate.toLocalDate() == endDate.toLocalDate()
        setPeriod()
        viewState.setTotalExpense(mExpensesSum.toString())
    }
}
