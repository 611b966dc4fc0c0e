/*
 * Shows the personal expenses of one category over a date range, page by page, with a running
 * total and a period label. loadData stores the category and range, resets paging on reload and
 * starts one page request. The result replaces or extends the list and adds to the sum.
 * onExpensesScrolled advances mCurrentPage and calls loadData again, while isLoading and
 * isLastPage block overlapping or pointless requests.
 */
package ru.melrelix.android.presentation.costs.costsbycategory

import com.arellomobile.mvp.InjectViewState
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.TextStyle
import ru.melrelix.android.DetailedExpense
import ru.melrelix.android.NewCategoryExpense
import ru.melrelix.android.data.domain.CategoriesExpense
import ru.melrelix.android.data.domain.PersonalExpenseModel
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.Utils
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.loading

@InjectViewState
class CostsByCategoryPresenter(private val mRemoteDataRepo: IRemoteDataRepo,
                               private val mUserPrefs: UserPreferences,
                               private val carId: Int?) :
        BasePresenter<ICostsByCategoryView>() {

    /**
     * Total of the prices loaded so far, over every page since the last reload.
     */
    private var mExpensesSum = 0L
    private var category: CategoriesExpense? = null
    /**
     * The last requested start and end; the scroll handler reuses them for the next page.
     */
    private var range: Pair<LocalDateTime, LocalDateTime>? = null
    private var isLoading: Boolean = false
    private var isLastPage: Boolean = false
    /**
     * Zero-based page index. Page 0 replaces the list, and any later page is appended.
     */
    private var mCurrentPage: Int = 0

    override fun attachView(view: ICostsByCategoryView?) {
        super.attachView(view)
        // The menu is shown only when the screen is tied to a car.
        view?.showMenu(carId != null)
    }

    fun loadData(category: CategoriesExpense?, startDate: LocalDateTime?,
                 endDate: LocalDateTime?, reload: Boolean = false) {
        // A null category or date ends the call silently, before any state changes.
        category ?: return
        startDate ?: return
        endDate ?: return
        this.category = category
        this.range = Pair(startDate, endDate)

        if (reload) {
            // A page still loading is dropped, so it cannot reach the new list or sum.
            dispose()
            mCurrentPage = 0
            isLoading = false
            isLastPage = false
            mExpensesSum = 0L
        }
        // Without reload, a request already in flight makes this call return, so the same page is
        // never fetched twice at once.
        if (isLoading) return

        isLoading = true

        loadExpensesList(category, startDate, endDate)
        setPeriod(startDate, endDate)
    }

    private fun loadExpensesList(category: CategoriesExpense, startDate: LocalDateTime,
                                 endDate: LocalDateTime) {
        launch {
            // An id of -1 sends no category filter. Dates become epoch seconds in the device zone;
            // for example, an instant of 1,600,000,000,500 ms gives 1,600,000,000.
            mRemoteDataRepo.loadPersonalExpenses(mUserPrefs.getToken()!!, mCurrentPage, category =
            if (category.id == -1) null else category.id,
                    dateStart = (startDate.atZone(
                            ZoneId.systemDefault()).toInstant().toEpochMilli() / 1000).toInt(),
                    dateEnd = (endDate.atZone(
                            ZoneId.systemDefault()).toInstant().toEpochMilli() / 1000).toInt(),
                    carId = carId)
                    .ioToUi()
                    .loading(viewState)
                    .subscribe({
                        isLoading = false
                        // With a page size of 20, a page of 7 items, or of none, marks the end,
                        // and further scrolling stops requesting.
                        isLastPage = it.isEmpty() || it.size < mRemoteDataRepo.expensesPageSize
                        if (mCurrentPage == 0) {
                            viewState.setPersonalExpenses(it)
                        } else {
                            viewState.addPersonalExpenses(it)
                        }
                        var priceSum = 0
                        it.forEach {
                            it.categoryTitle = category.title
                            // Each price is cut to a whole number; a null price counts as 0. Each
                            // expense also gets the category's title.
                            priceSum += it.price?.toInt() ?: 0
                        }
                        // The sum accumulates across pages: 1500 from page 0 plus 300 from page 1
                        // shows "1800 ₽".
                        mExpensesSum += priceSum

                        viewState.setSum("$mExpensesSum ₽")
                    }, {
                        // On error the user is told, isLoading is cleared and the page number
                        // restored, so scrolling can request the same page again.
                        isLoading = false
                        if (mCurrentPage > 0) mCurrentPage -= 1
                        handleError(it)
                    })
        }
    }

    private fun setPeriod(startDate: LocalDateTime, endDate: LocalDateTime) {
        val period = StringBuilder()
        // Only the months are compared. A range ending today within one month shows just the month
        // name, via Utils.getMonthName.
        if (startDate.month == endDate.month) {
            if (endDate.toLocalDate() == LocalDate.now()) {
                period.append(Utils.getMonthName(endDate.monthValue))
                viewState.setPeriod(period.toString())
            } else {
                // trimIndent strips the surrounding blank lines and the indent, giving one line
                // such as "3 - 17" followed by the end month's full name.
                period.append("""
                    ${startDate.dayOfMonth} - ${endDate.dayOfMonth} ${endDate.month.getDisplayName(
                        TextStyle.FULL, Utils.DEFAULT_LOCALE)}
                """.trimIndent())
                viewState.setPeriod(period.toString())
            }
        } else {
            // The line break inside this literal survives trimIndent, so the label has two lines:
            // the start day and month followed by "-", then the end day and month.
            period.append("""
                    ${startDate.dayOfMonth} ${startDate.month.getDisplayName(
                    TextStyle.FULL, Utils.DEFAULT_LOCALE)} - 
                    ${endDate.dayOfMonth} ${endDate.month.getDisplayName(
                    TextStyle.FULL, Utils.DEFAULT_LOCALE)}
                """.trimIndent())
            viewState.setPeriod(period.toString())
        }
    }

    fun expenseClicked(expenseModel: PersonalExpenseModel) {
        // The expense is stored under "expense" before navigating, so it is already set when
        // DetailedExpense opens.
        koinContext.setProperty("expense", expenseModel)
        router.navigateTo(DetailedExpense)
    }

    fun addClicked() {
        // category is still null if loadData has never got past its null checks.
        router.navigateTo(NewCategoryExpense(category))
    }

    fun onExpensesScrolled(visibleItemCount: Int, totalItemCount: Int, firstVisibleItemPosition: Int) {
        if (!isLoading && !isLastPage) {
            // The request fires when the last visible item reaches the end of the list. With 8
            // visible, the first at 12 and 20 in total, 20 ≥ 20 passes. A first page shorter than
            // the page size never triggers it.
            if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount) &&
                    firstVisibleItemPosition >= 0 &&
                    totalItemCount >= mRemoteDataRepo.expensesPageSize) {
                // The page number is advanced before loadData, which requests mCurrentPage; the
                // error handler steps it back if the request fails.
                mCurrentPage += 1
                loadData(category, range?.first, range?.second)
            }
        }
    }
}
