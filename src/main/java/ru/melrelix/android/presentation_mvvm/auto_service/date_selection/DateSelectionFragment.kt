/*
 * Lets the user pick a service date from a horizontal strip of 120 consecutive days starting
 * today, then a time from three four-column grids (morning, afternoon, evening) filled from the
 * view model's timeSlots. Tapping a day stores it as a yyyy-MM-dd string, clears the chosen time,
 * asks the view model for that day's slots and shows the time section. Tapping a slot in one grid
 * clears the selection in the other two. The continue and save buttons act only when both date and
 * time are non-empty, and they store the pair as Koin properties before navigating forward to
 * contacts or back.
 */
package ru.melrelix.android.presentation_mvvm.auto_service.date_selection

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.koin.android.ext.android.setProperty
import ru.melrelix.android.databinding.FragmentDateSelectionBinding
import ru.melrelix.android.presentation_mvvm.auto_service.ServiceRecordFragmentMode
import ru.melrelix.android.presentation_mvvm.base.BaseNavFragment

class DateSelectionFragment :
    BaseNavFragment<FragmentDateSelectionBinding, DateSelectionViewModel>(FragmentDateSelectionBinding::inflate) {
    private val args by navArgs<DateSelectionFragmentArgs>()

    override val viewModel: DateSelectionViewModel by lazy {
        ViewModelProvider(this, defaultViewModelProviderFactory)[DateSelectionViewModel::class.java]
    }

    /**
     * Nullable because the adapters are created in setupObservables; each grid's click callback
     * uses the other two to clear their selection.
     */
    private var morningRecyclerAdapter: TimeSlotsRecyclerAdapter? = null
    private var afternoonRecyclerAdapter: TimeSlotsRecyclerAdapter? = null
    private var eveningRecyclerAdapter: TimeSlotsRecyclerAdapter? = null

    /**
     * The stored date uses a fixed numeric pattern. The other three follow the device locale: the
     * standalone month name for the title, an abbreviated weekday and a two-digit day of month.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val monthNameFormat = SimpleDateFormat("LLLL", Locale.getDefault())
    private val dayOfWeekFormat = SimpleDateFormat("EE", Locale.getDefault())
    private val dayOfMonthFormat = SimpleDateFormat("dd", Locale.getDefault())

    /**
     * Property initialisers run in declaration order, so the formatters above must be declared
     * before this line; the days start from the moment the fragment is constructed.
     */
    private val days = createDayModels()

    /**
     * An empty string means nothing is chosen yet; both button handlers and
     * resolveBtnContinueEnabled test for this.
     */
    private var selectedDate = ""
    private var selectedTime = ""

    override fun setupObservables(binding: FragmentDateSelectionBinding) {
        super.setupObservables(binding)

        // Edit mode hides the step layout and shows the save button instead of continuing through
        // the flow.
        if (args.mode == ServiceRecordFragmentMode.EDIT) {
            binding.stepLayout.visibility = View.INVISIBLE
            binding.btnSave.visibility = View.VISIBLE
        } else {
            binding.stepLayout.visibility = View.VISIBLE
            binding.btnSave.visibility = View.INVISIBLE
        }

        binding.dateRv.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.dateRv.adapter = DaysRecyclerAdapter(days) { dayModel ->
            selectedDate = dateFormat.format(dayModel.date)
            // Clearing the time stops a slot picked for the previous day from being saved with the
            // new date.
            selectedTime = ""

            // Once a day is tapped, the title shows that day's month and scrolling no longer
            // changes it.
            binding.dateRv.removeOnScrollListener(dateScrollListener)
            binding.monthTitle.text = getStringWithFirstUpperCaseChar(monthNameFormat.format(dayModel.date))

            viewModel.getTimeSlots(dayModel.date)

            binding.timeSelectionLayout.visibility = View.VISIBLE

            resolveBtnContinueEnabled()
        }

        binding.dateRv.addOnScrollListener(dateScrollListener)

        binding.morningRv.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        morningRecyclerAdapter = TimeSlotsRecyclerAdapter {
            // A slot with a null time keeps the previously stored time, but the other grids are
            // still cleared.
            it.time?.let { time ->
                selectedTime = time
            }

            resolveBtnContinueEnabled()

            afternoonRecyclerAdapter?.unselectTimeSlot()
            eveningRecyclerAdapter?.unselectTimeSlot()
        }
        binding.morningRv.adapter = morningRecyclerAdapter
        binding.afternoonRv.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        afternoonRecyclerAdapter = TimeSlotsRecyclerAdapter {
            it.time?.let { time ->
                selectedTime = time
            }

            resolveBtnContinueEnabled()

            morningRecyclerAdapter?.unselectTimeSlot()
            eveningRecyclerAdapter?.unselectTimeSlot()
        }
        binding.afternoonRv.adapter = afternoonRecyclerAdapter
        binding.eveningRv.layoutManager = StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL)
        eveningRecyclerAdapter = TimeSlotsRecyclerAdapter {
            it.time?.let { time ->
                selectedTime = time
            }

            resolveBtnContinueEnabled()

            morningRecyclerAdapter?.unselectTimeSlot()
            afternoonRecyclerAdapter?.unselectTimeSlot()
        }
        binding.eveningRv.adapter = eveningRecyclerAdapter

        binding.btnContinue.setOnClickListener {
            if (selectedDate.isNotEmpty() && selectedTime.isNotEmpty()) {
                viewModel.trackAnalyticEvent("SERVICERECORD_SELECTIONDATEANDTIME")
                saveData(selectedDate, selectedTime)
                val dir = DateSelectionFragmentDirections.actionDateSelectionFragmentToContactsFragment()
                viewModel.navigate(dir)
            }
        }

        binding.btnSave.setOnClickListener {
            if (selectedDate.isNotEmpty() && selectedTime.isNotEmpty()) {
                saveData(selectedDate, selectedTime)
                viewModel.navigateBack()
            }
        }

        // Index 0, 1 and 2 of the result feed morning, afternoon and evening; a missing index
        // leaves that grid's items as they were.
        viewModel.timeSlots.observe(viewLifecycleOwner) { result ->
            result.getOrNull(0)?.let {
                morningRecyclerAdapter?.setItems(it)
            }
            result.getOrNull(1)?.let {
                afternoonRecyclerAdapter?.setItems(it)
            }
            result.getOrNull(2)?.let {
                eveningRecyclerAdapter?.setItems(it)
            }
        }
    }

    private fun createDayModels(): List<DayModel> {
        val result = mutableListOf<DayModel>()
        val calendar = Calendar.getInstance()
        // Adding one DAY_OF_MONTH rolls over month and year ends, so Jan 31 is followed by Feb 1.
        for (i in 0 until 120) {
            val date = calendar.time
            val dayOfWeek = dayOfWeekFormat.format(calendar.time).uppercase(Locale.ROOT)
            val dayOfMonth = dayOfMonthFormat.format(calendar.time)
            result += DayModel(date, dayOfWeek, dayOfMonth)
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return result
    }

    /**
     * Uppercases only the first character and appends the remaining length minus one characters,
     * so "march" becomes "March".
     */
    private fun getStringWithFirstUpperCaseChar(str: String): String =
        StringBuilder().append(str.getOrNull(0)?.toString()?.uppercase(Locale.ROOT))
            .append(str.takeLast(str.length - 1)).toString()

    /**
     * Keeps the month title in step with the first visible day while the strip scrolls; position
     * -1 means no item is laid out.
     */
    private val dateScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            (binding?.dateRv?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()?.let { position ->
                if (position != -1) {
                    days.getOrNull(position)?.let { item ->
                        binding?.monthTitle?.let { tv ->
                            tv.text = getStringWithFirstUpperCaseChar(monthNameFormat.format(item.date))
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs after every day or slot tap, so both buttons are enabled only when date and time are
     * both set.
     */
    private fun resolveBtnContinueEnabled() {
        val enabled = selectedTime.isNotEmpty() && selectedDate.isNotEmpty()
        binding?.btnContinue?.isEnabled = enabled
        binding?.btnSave?.isEnabled = enabled
    }

    /**
     * Koin's setProperty overwrites any earlier value under the same key.
     */
    private fun saveData(date: String, time: String) {
        setProperty("DATE_KEY", date)
        setProperty("TIME_KEY", time)
    }
}
