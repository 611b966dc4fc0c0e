// Stand-in for savvi's range date picker (com.savvi.rangedatepicker, not served): a scrolling list
// of months, weeks from Monday, in which the user picks a range of days. The first tap picks the
// start; a tap on a later day closes the range, a tap on an earlier day moves the start; a tap after
// a closed range starts a new one. Days from the min date up to (not including) the max date can be
// picked. getSelectedDates() gives every day of the range, in order, each at midnight.
package com.savvi.rangedatepicker;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CalendarPickerView extends ScrollView {
  public enum SelectionMode {
    RANGE
  }

  private static final int RANGE_END_COLOR = 0xFF2E7DFF;
  private static final int IN_RANGE_COLOR = 0x662E7DFF;

  private final LinearLayout months;
  private final Map<TextView, Date> cells = new LinkedHashMap<>();
  private Date minDate;
  private Date maxDate;
  private Date start;
  private Date end;

  public CalendarPickerView(Context context) {
    this(context, null);
  }

  public CalendarPickerView(Context context, AttributeSet attrs) {
    super(context, attrs);
    months = new LinearLayout(context);
    months.setOrientation(LinearLayout.VERTICAL);
    addView(months);
  }

  /**
   * Nothing checks the order of minDate and maxDate. When they are equal or reversed, no months
   * are built and no day can be picked, where the library's picker throws
   * IllegalArgumentException.
   */
  public FluentInitializer init(Date minDate, Date maxDate, DateFormat monthFormatter) {
    this.minDate = midnight(minDate).getTime();
    this.maxDate = midnight(maxDate).getTime();
    start = null;
    end = null;
    months.removeAllViews();
    cells.clear();
    Calendar month = midnight(minDate);
    month.set(Calendar.DAY_OF_MONTH, 1);
    while (month.getTime().before(this.maxDate)) {
      addMonth(month, monthFormatter);
      month.add(Calendar.MONTH, 1);
    }
    refresh();
    return new FluentInitializer();
  }

  public List<Date> getSelectedDates() {
    List<Date> dates = new ArrayList<>();
    if (start == null) return dates;
    Calendar day = midnight(start);
    Date last = end == null ? start : end;
    while (!day.getTime().after(last)) {
      dates.add(day.getTime());
      day.add(Calendar.DAY_OF_MONTH, 1);
    }
    return dates;
  }

  public class FluentInitializer {
    /** The picker always selects ranges. */
    public FluentInitializer inMode(SelectionMode mode) {
      return this;
    }

    public FluentInitializer withSelectedDate(Date date) {
      Date day = midnight(date).getTime();
      // A date outside the pickable range is silently ignored here, leaving any earlier selection
      // in place; the library throws IllegalArgumentException for it.
      if (selectable(day)) {
        start = day;
        end = null;
        refresh();
      }
      return this;
    }
  }

  private void addMonth(Calendar firstDay, DateFormat monthFormatter) {
    TextView title = new TextView(getContext());
    title.setText(monthFormatter.format(firstDay.getTime()));
    title.setGravity(Gravity.CENTER);
    months.addView(title);
    // Unlike the library, which starts weeks on the locale's first day, the shift below always
    // goes back to Monday. A month starting on Sunday (DAY_OF_WEEK 1) goes back (1+5)%7 = 6 days,
    // one starting on Wednesday (4) goes back 2, and one starting on Monday (2) stays put.
    Calendar day = (Calendar) firstDay.clone();
    // Back to the Monday of the first week; days of the neighbouring months stay blank.
    day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) + 5) % 7));
    int month = firstDay.get(Calendar.MONTH);
    do {
      CalendarRowView week = new CalendarRowView(getContext());
      for (int i = 0; i < 7; i++) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        if (day.get(Calendar.MONTH) == month) {
          Date date = day.getTime();
          cell.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
          cell.setOnClickListener(v -> onDayTapped(date));
          cells.put(cell, date);
        }
        week.addView(cell);
        day.add(Calendar.DAY_OF_MONTH, 1);
      }
      months.addView(week);
    } while (day.get(Calendar.MONTH) == month);
  }

  private void onDayTapped(Date day) {
    if (!selectable(day)) return;
    if (start == null || end != null || day.before(start)) {
      start = day;
      end = null;
    } else {
      end = day;
    }
    refresh();
  }

  private boolean selectable(Date day) {
    return !day.before(minDate) && day.before(maxDate);
  }

  private void refresh() {
    Date last = end == null ? start : end;
    for (Map.Entry<TextView, Date> entry : cells.entrySet()) {
      TextView cell = entry.getKey();
      Date day = entry.getValue();
      cell.setEnabled(selectable(day));
      cell.setAlpha(selectable(day) ? 1f : 0.3f);
      if (start != null && (day.equals(start) || day.equals(last))) {
        cell.setBackgroundColor(RANGE_END_COLOR);
      } else if (start != null && day.after(start) && day.before(last)) {
        cell.setBackgroundColor(IN_RANGE_COLOR);
      } else {
        cell.setBackgroundColor(Color.TRANSPARENT);
      }
    }
  }

  private static Calendar midnight(Date date) {
    Calendar calendar = Calendar.getInstance();
    calendar.setTime(date);
    calendar.set(Calendar.HOUR_OF_DAY, 0);
    calendar.set(Calendar.MINUTE, 0);
    calendar.set(Calendar.SECOND, 0);
    calendar.set(Calendar.MILLISECOND, 0);
    return calendar;
  }
}
