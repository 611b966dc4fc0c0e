/*
 * Binds the item_time_slot layout: a ConstraintLayout root with a card and the text that shows a
 * slot's value. inflate builds the tree and passes it to bind. bind looks up the card first and
 * the text second, and throws a NullPointerException naming the first id not found.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemTimeSlotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView timeSlotCardView;

  @NonNull
  public final TextView timeSlotValue;

  /**
   * Only bind constructs this, once both lookups are non-null.
   */
  private ItemTimeSlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView timeSlotCardView, @NonNull TextView timeSlotValue) {
    this.rootView = rootView;
    this.timeSlotCardView = timeSlotCardView;
    this.timeSlotValue = timeSlotValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent only supplies LayoutParams. Attaching is left
    // to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_time_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeSlotBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.time_slot_card_view;
      CardView timeSlotCardView = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotCardView == null) {
        break missingId;
      }

      id = R.id.time_slot_value;
      TextView timeSlotValue = ViewBindings.findChildViewById(rootView, id);
      if (timeSlotValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ItemTimeSlotBinding((ConstraintLayout) rootView, timeSlotCardView, timeSlotValue);
    }
    // Example: a layout whose card is present but that lacks time_slot_value reaches here with id
    // equal to R.id.time_slot_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
