/*
 * Drives the car's service history screen one month at a time. It keeps a mutable start and end
 * date pair, shows the month name and arrows, and loads both the service records and their total
 * for that range. Every range change goes through updateDate, which refreshes the arrows and label
 * and fires both requests; the month buttons move the range first. Opening or adding a record
 * navigates through the router, and a flag in the koin context triggers a reload when the view
 * comes back.
 */
package ru.melrelix.android.presentation.garage.detail.service.history

import com.arellomobile.mvp.InjectViewState

import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

import ru.melrelix.android.CreateServiceHistory
import ru.melrelix.android.DetailedService
import ru.melrelix.android.data.domain.ServiceHistoryShortItem
import ru.melrelix.android.data.local.UserPreferences
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.inject
import ru.melrelix.android.di.koinContext
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.Utils
import ru.melrelix.android.utils.ioToUi
import ru.melrelix.android.utils.to
import ru.melrelix.android.utils.toStartMonth

@InjectViewState
class CarServiceHistoryPresenter(private val mCarId: Int) :
    BasePresenter<ICarServiceHistoryView>() {

    private val mRemoteRepo: IRemoteDataRepo by inject()
    private val mUserPrefs: UserPreferences by inject()

    /**
     * Reassigned in place by initDates and the month moves; lazy, so it is built from the current
     * time on first use.
     */
    private val mDateRange by lazy {
        LocalDateTime.now().toStartMonth() to LocalDateTime.now()
    }

    private fun initDates() {
        mDateRange.first = LocalDateTime.now().toStartMonth()
        mDateRange.second = LocalDateTime.now()
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        updateDate()
    }

    override fun attachView(view: ICarServiceHistoryView?) {
        super.attachView(view)
        // When the flag is true, this attach reloads both requests once and then clears the flag,
        // so later attaches skip the reload.
        if (koinContext.getProperty("save_success", false)) {
            loadServiceHistory()
            loadSumServiceHistory()
            koinContext.setProperty("save_success", false)
        }
    }

    fun updateDate() {
        logDate()
        // the next-month arrow is hidden while the range ends today
        viewState.showNextMonthArrow(
            mDateRange.second.truncatedTo(ChronoUnit.DAYS) != LocalDateTime.now().truncatedTo(ChronoUnit.DAYS)
        )
        viewState.showPrevMonthArrow(true)
        updateMonth()
        loadServiceHistory()
        loadSumServiceHistory()
    }

    /**
     * The argument order here is token, from, to, car id, unlike the order in loadServiceHistory.
     */
    private fun loadSumServiceHistory() {
        launch {
            mRemoteRepo.loadSumPersonalServiceHistory(
                mUserPrefs.token!!,
                mDateRange.first.toSeconds(),
                mDateRange.second.toSeconds(),
                mCarId
            )
                .ioToUi()
                .subscribe(
                    { viewState.setTotalSum(it) },
                    { handleError(it) }
                )
        }
    }

    private fun updateMonth() {
        val monthName = Utils.getMonthName(mDateRange.first.monthValue)
        viewState.setMonth(monthName)
    }

    private fun loadServiceHistory() {
        // Only this request shows the spinner; success hides it below and failure hides it in
        // handleError.
        showLoading()
        launch {
            mRemoteRepo.loadServiceHistories(
                mUserPrefs.token!!,
                mCarId,
                mDateRange.first.toSeconds(),
                mDateRange.second.toSeconds()
            )
                .ioToUi()
                .subscribe(
                    {
                        hideLoading()
                        viewState.setServiceHistory(it)
                    },
                    { handleError(it) }
                )
        }
    }

    override fun handleError(t: Throwable) {
        hideLoading()
        super.handleError(t)
    }

    private fun showLoading() {
        viewState.showLoading(true)
    }

    private fun hideLoading() {
        viewState.showLoading(false)
    }

    private fun logDate() {
    }

    fun onServiceHistoryClick(item: ServiceHistoryShortItem) {
        // The ids are handed over as koin context properties, set before navigating so they are in
        // place for the next screen.
        koinContext.setProperty("car_id", mCarId)
        koinContext.setProperty("service_history", item.id)
        router.navigateTo(DetailedService)
    }

    fun onIncreaseMonthClick() {
        increaseMonth()
    }

    fun onDecreaseMonthClick() {
        decreaseMonth()
    }

    private fun decreaseMonth() {
        mDateRange.first = mDateRange.first.minusMonths(1)
        // Example: first at 1 Mar 00:00 becomes 1 Feb 00:00, and second becomes 28 Feb 23:59, so
        // the range covers the whole month.
        mDateRange.second = mDateRange.first.plusMonths(1).minusMinutes(1)
        updateDate()
    }

    private fun increaseMonth() {
        mDateRange.first = mDateRange.first.plusMonths(1).toStartMonth()
        mDateRange.second = mDateRange.first.plusMonths(1).minusMinutes(1)

        // Example: on 15 Apr with first at 1 Mar, the step gives 1 Apr to 30 Apr 23:59; that end
        // is after now, so the range resets to the current month up to now.
        if (mDateRange.second > LocalDateTime.now()) initDates()
        updateDate()
    }

    /**
     * Reads the local time in the device's default zone and truncates epoch milliseconds to whole
     * seconds as an Int.
     */
    private fun LocalDateTime.toSeconds(): Int =
        this.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli().div(1000).toInt()

    fun onAddServiceItemClick() {
        router.navigateTo(CreateServiceHistory)
    }
}
