/*
 * Shows a range calendar that runs from one year back to one month ahead, with today preselected,
 * and reports the chosen dates to DateRangePickerPresenter. The presenter is built with a
 * repository taken from Koin. When the view is created, the calendar and weekday header are set
 * up, and toolbar taps are forwarded to the presenter as back navigation or as the selected range.
 */
package ru.melrelix.android.view.costs.daterangepicker

import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar

import com.arellomobile.mvp.presenter.InjectPresenter
import com.arellomobile.mvp.presenter.ProvidePresenter
import com.savvi.rangedatepicker.CalendarPickerView

import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.fragment_date_range_picker.view.*

import org.koin.android.ext.android.get

import ru.melrelix.android.R
import ru.melrelix.android.data.remote.IRemoteDataRepo
import ru.melrelix.android.presentation.costs.daterangepicker.DateRangePickerPresenter
import ru.melrelix.android.presentation.costs.daterangepicker.IDateRangePickerView
import ru.melrelix.android.view.base.BaseFragment

class DateRangePickerFragment : BaseFragment(), IDateRangePickerView {

    override fun getLayoutId(): Int = R.layout.fragment_date_range_picker

    @InjectPresenter
    lateinit var dateRangePickerPresenter: DateRangePickerPresenter

    @ProvidePresenter
    fun providePresenter(): DateRangePickerPresenter {
        val remoteDataRepo: IRemoteDataRepo = get()
        return DateRangePickerPresenter(remoteDataRepo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initCalendar()
        initToolbar()
    }

    private fun initCalendar() {
        // The start bound is the current date moved back one year. From the 10th of a month, the
        // range opens on the 10th of that month a year earlier.
        val nextYear = Calendar.getInstance()
        nextYear.add(Calendar.YEAR, -1)
        val prevYear = nextYear.time

        // The end bound is the current date moved forward one month. Today stays inside the range,
        // so withSelectedDate below can mark it.
        val lastYear = Calendar.getInstance()
        lastYear.add(Calendar.MONTH, 1)
        val nextYear1 = lastYear.time

        // Month names come from the app resources instead of the locale
        requireView().calendar.init(prevYear, nextYear1, SimpleDateFormat("MMMM", object : DateFormatSymbols() {
            // SimpleDateFormat picks the name by month index 0 to 11, so R.array.months needs at
            // least twelve entries in calendar order.
            override fun getMonths(): Array<String> {
                return resources.getStringArray(R.array.months)
            }
        })).inMode(CalendarPickerView.SelectionMode.RANGE).withSelectedDate(Date())

        val weekdays = resources.getStringArray(R.array.weekdays)

        requireView().weekdaysContainer.setIsHeaderRow(false)
        // Labels are written onto the container's children by position. ViewGroup.getChildAt
        // returns null past the last child, so extra names and children that are not TextViews are
        // skipped.
        for (i in weekdays.indices) {
            val child = requireView().weekdaysContainer.getChildAt(i)
            if (child is TextView) {
                child.setText(weekdays[i])
            }
        }
    }

    private fun initToolbar() {
        // If the layout has no toolbar, neither the navigation action nor the ready action is
        // wired.
        requireView().findViewById<Toolbar>(R.id.toolbar)?.apply {
            inflateMenu(R.menu.date_range_picker_menu)
            setNavigationOnClickListener { dateRangePickerPresenter.back() }
            setOnMenuItemClickListener {
                if (it.itemId == R.id.action_date_picker_ready) {
                    dateRangePickerPresenter.datesChosen(ArrayList(requireView().calendar.selectedDates))
                }
                // Every menu item is reported as handled, including items other than the ready
                // action.
                true
            }
        }
    }
}
