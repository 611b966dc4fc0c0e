/*
 * Handles the dates picked in the range picker. It widens the end of the range, publishes the
 * result as Koin properties, then leaves the screen.
 */
package ru.melrelix.android.presentation.costs.daterangepicker

import com.arellomobile.mvp.InjectViewState
import org.threeten.bp.ZoneId
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.di.getKoinContext
import ru.melrelix.android.presentation.base.BasePresenter
import ru.melrelix.android.utils.toLocalDateTime
import java.util.Date

@InjectViewState
class DateRangePickerPresenter(private val mRemoteDataRepo: IRemoteDataRepo): BasePresenter<IDateRangePickerView>() {
    fun datesChosen(selectedDates: ArrayList<Date>) {
        // Only two or more dates are adjusted. A midnight end date becomes 23:59 of that day,
        // while a single date or an empty list is stored unchanged; the list is changed in place.
        if (selectedDates.size > 1) {
            // Move the last chosen date to the last minute of that day
            val date = selectedDates.last().toLocalDateTime().plusDays(1).minusMinutes(1).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
            selectedDates[selectedDates.lastIndex] = Date(date)
        }
        // Both properties are set before back() is called.
        getKoinContext().setProperty("are_dates_chosen", true)
        getKoinContext().setProperty("chosen_dates", selectedDates)
        back()
    }
}
