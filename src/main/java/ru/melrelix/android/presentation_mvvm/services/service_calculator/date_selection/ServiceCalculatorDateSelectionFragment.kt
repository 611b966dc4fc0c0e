/*
 * Lets the user pick a day from a horizontal strip of 120 days starting today, then a time slot
 * from three grids (morning, afternoon, evening). The chosen date and time are kept as two strings
 * in which empty means "not chosen", and the Continue button is enabled only when both are set.
 * Tapping a day asks the view model for that day's slots, which arrive through the timeSlots
 * LiveData and fill the three adapters by index. On Continue, both values are written as Koin
 * properties, an analytics event is tracked and navigation moves on to the contacts screen.
 */
package ru.melrelix.android.presentation_mvvm.services.service_calculator.date_selection

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.koin.android.ext.android.setProperty
import ru.melrelix.android.databinding.FragmentServiceCalculatorDateSelectionBinding
import ru.melrelix.android.presentation_mvvm.auto_service.date_selection.DayModel
import ru.melrelix.android.presentation_mvvm.auto_service.date_selection.DaysRecyclerAdapter
import ru.melrelix.android.presentation_mvvm.auto_service.date_selection.TimeSlotsRecyclerAdapter
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment

class ServiceCalculatorDateSelectionFragment :
    BaseNavFragment<FragmentServiceCalculatorDateSelectionBinding, ServiceCalculatorDateSelectionViewModel>(FragmentServiceCalculatorDateSelectionBinding::inflate) {

    override val viewModel: ServiceCalculatorDateSelectionViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[ServiceCalculatorDateSelectionViewModel::class.java]
    }

    private var morningRecyclerAdapter: TimeSlotsRecyclerAdapter? = null
    private var afternoonRecyclerAdapter: TimeSlotsRecyclerAdapter? = null
    private var eveningRecyclerAdapter: TimeSlotsRecyclerAdapter? = null

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val monthNameFormat = SimpleDateFormat("LLLL", Locale.getDefault())
    private val dayOfWeekFormat = SimpleDateFormat("EE", Locale.getDefault())
    private val dayOfMonthFormat = SimpleDateFormat("dd", Locale.getDefault())
    /**
     * Built in a property initializer, so it must stay below the formatters it uses; declared
     * above them, createDayModels would run before they are assigned and fail.
     */
    private val days = createDayModels()

    /**
     * Both strings use empty for "not chosen", which both resolveBtnContinueEnabled and the
     * Continue click check rely on.
     */
    private var selectedDate: String = ""
    private var selectedTime: String = ""


    override fun setupObservables(binding: FragmentServiceCalculatorDateSelectionBinding) = with(binding) {
        super.setupObservables(binding)

        dateRv.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        dateRv.adapter = DaysRecyclerAdapter(days) { dayModel ->
            selectedDate = dateFormat.format(dayModel.date)
            // Choosing another day clears the time, so Continue stays disabled until a slot for
            // the new day is tapped.
            selectedTime = ""
            // Once a day is tapped, the month title shows that day's month and no longer follows
            // scrolling.
            dateRv.removeOnScrollListener(dateScrollListener)
            monthTitle.text = getStringWithFirstUpperCaseChar(monthNameFormat.format(dayModel.date))
            viewModel.getTimeSlots(dayModel.date)
            timeSelectionLayout.visibility = View.VISIBLE

            resolveBtnContinueEnabled()
        }
        dateRv.addOnScrollListener(dateScrollListener)

        morningRv.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        morningRecyclerAdapter = TimeSlotsRecyclerAdapter {
            // A slot with a null time leaves any earlier selectedTime in place.
            it.time?.let { time -> selectedTime = time }
            resolveBtnContinueEnabled()
            // Clearing the other two grids keeps a single visible selection across all three
            // sections.
            afternoonRecyclerAdapter?.unselectTimeSlot()
            eveningRecyclerAdapter?.unselectTimeSlot()
        }
        morningRv.adapter = morningRecyclerAdapter

        afternoonRv.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        afternoonRecyclerAdapter = TimeSlotsRecyclerAdapter {
            it.time?.let { time -> selectedTime = time }
            resolveBtnContinueEnabled()
            morningRecyclerAdapter?.unselectTimeSlot()
            eveningRecyclerAdapter?.unselectTimeSlot()
        }
        afternoonRv.adapter = afternoonRecyclerAdapter

        eveningRv.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        eveningRecyclerAdapter = TimeSlotsRecyclerAdapter {
            it.time?.let { time -> selectedTime = time }
            resolveBtnContinueEnabled()
            morningRecyclerAdapter?.unselectTimeSlot()
            afternoonRecyclerAdapter?.unselectTimeSlot()
        }
        eveningRv.adapter = eveningRecyclerAdapter

        btnContinue.setOnClickListener {
            if (selectedDate.isNotEmpty() && selectedTime.isNotEmpty()) {
                saveData(selectedDate, selectedTime)
                viewModel.trackAnalyticEvent("SERVICECALCULATOR_SELECTIONDATEANDTIME")
                viewModel.navigate(ServiceCalculatorDateSelectionFragmentDirections.actionServiceCalculatorDateSelectionFragmentToServiceCalculatorContactsFragment())
            }
        }

        // Indices 0, 1 and 2 map to morning, afternoon and evening. A shorter list leaves the
        // remaining adapters with their old items; for example, a two-element list leaves the
        // evening grid unchanged.
        viewModel.timeSlots.observe(viewLifecycleOwner) { list ->
            list.getOrNull(0)?.let { morningRecyclerAdapter?.setItems(it) }
            list.getOrNull(1)?.let { afternoonRecyclerAdapter?.setItems(it) }
            list.getOrNull(2)?.let { eveningRecyclerAdapter?.setItems(it) }
        }
    }

    private fun createDayModels(): List<DayModel> {
        val list = mutableListOf<DayModel>()
        val calendar = Calendar.getInstance()
        // Yields 120 consecutive days starting with today; Calendar.add rolls over month and year
        // ends, and calendar.time returns a new Date each time, so every model keeps its own day.
        for (i in 0 until 120) {
            list.add(DayModel(calendar.time, dayOfWeekFormat.format(calendar.time).uppercase(), dayOfMonthFormat.format(calendar.time)))
            calendar.add(Calendar.DATE, 1)
        }
        return list
    }

    // Keeps the month title in sync with the first visible day while scrolling
    private val dateScrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Reads the view through the nullable binding and ignores the event when no layout
            // manager or position is available.
            val firstVisibleItemPosition = (binding?.dateRv?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
            if (firstVisibleItemPosition != null && firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                val day = days.getOrNull(firstVisibleItemPosition)
                day?.let {
                    binding?.monthTitle?.text = getStringWithFirstUpperCaseChar(monthNameFormat.format(it.date))
                }
            }
        }
    }

    /**
     * Capitalises only the first character and keeps the rest as is; for example, "march" becomes
     * "M" plus takeLast(4) "arch", giving "March".
     */
    private fun getStringWithFirstUpperCaseChar(str: String) =
        "${str.getOrNull(0)?.toString()?.uppercase()}${str.takeLast(str.length - 1)}"

    /**
     * The nullable receiver makes this a no-op when the binding is gone.
     */
    private fun resolveBtnContinueEnabled() = with(binding?.btnContinue){
        this?.isEnabled =
            selectedTime.isNotEmpty() && selectedDate.isNotEmpty()
    }

    /**
     * The date arrives in yyyy-MM-dd form from dateFormat and the time as the slot's own string.
     */
    private fun saveData(
        selectedDate: String,
        selectedTime: String
    ) {
        // Values go into Koin's property store under these fixed keys.
        setProperty("SERVICE_CALCULATOR_DATE_KEY", selectedDate)
        setProperty("SERVICE_CALCULATOR_TIME_KEY", selectedTime)
    }
}
