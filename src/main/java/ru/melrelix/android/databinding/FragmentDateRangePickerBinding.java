/*
 * Inflates the fragment_date_range_picker layout and binds its LinearLayout root, a toolbar and
 * two views from the range date picker library. Bind looks the three up by id and builds the
 * binding only when all are present; otherwise it throws, naming the first missing id.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.savvi.rangedatepicker.CalendarPickerView;
import com.savvi.rangedatepicker.CalendarRowView;

import ru.melrelix.android.R;

public final class FragmentDateRangePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarPickerView calendar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CalendarRowView weekdaysContainer;

  /**
   * Private, so only bind, after finding all three views, can create a binding.
   */
  private FragmentDateRangePickerBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarPickerView calendar, @NonNull Toolbar toolbar,
      @NonNull CalendarRowView weekdaysContainer) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.toolbar = toolbar;
    this.weekdaysContainer = weekdaysContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.fragment_date_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateRangePickerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Lookups run calendar, toolbar, weekdaysContainer, and a break leaves id set to the first one
    // that returned null.
    missingId: {
      id = R.id.calendar;
      CalendarPickerView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.weekdaysContainer;
      CalendarRowView weekdaysContainer = ViewBindings.findChildViewById(rootView, id);
      if (weekdaysContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentDateRangePickerBinding((LinearLayout) rootView, calendar, toolbar,
          weekdaysContainer);
    }
    // A layout lacking weekdaysContainer, for example, yields a message ending in
    // :id/weekdaysContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
