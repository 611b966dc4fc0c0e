/*
 * Binds the date-and-time selection layout to typed references. Either inflate overload builds the
 * view tree from the layout resource and hands its root to bind. bind looks up eleven child views
 * by id, stops at the first one absent and throws naming it, or passes them all to the private
 * constructor. The object then holds the root and each child in final fields, and getRoot returns
 * the root for the caller to place on screen.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentServiceCalculatorDateSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView afternoonRv;

  @NonNull
  public final TextView afternoonTitle;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final RecyclerView dateRv;

  @NonNull
  public final RecyclerView eveningRv;

  @NonNull
  public final TextView eveningTitle;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final RecyclerView morningRv;

  @NonNull
  public final TextView morningTitle;

  @NonNull
  public final ConstraintLayout timeSelectionLayout;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentServiceCalculatorDateSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView afternoonRv, @NonNull TextView afternoonTitle,
      @NonNull AppCompatButton btnContinue, @NonNull RecyclerView dateRv,
      @NonNull RecyclerView eveningRv, @NonNull TextView eveningTitle,
      @NonNull TextView monthTitle, @NonNull RecyclerView morningRv,
      @NonNull TextView morningTitle, @NonNull ConstraintLayout timeSelectionLayout,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.afternoonRv = afternoonRv;
    this.afternoonTitle = afternoonTitle;
    this.btnContinue = btnContinue;
    this.dateRv = dateRv;
    this.eveningRv = eveningRv;
    this.eveningTitle = eveningTitle;
    this.monthTitle = monthTitle;
    this.morningRv = morningRv;
    this.morningTitle = morningTitle;
    this.timeSelectionLayout = timeSelectionLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceCalculatorDateSelectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout's own root layout params have no container to be resolved
    // against, and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceCalculatorDateSelectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, if any, only supplies layout params, and
    // attaching is done separately by addView. When attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_service_calculator_date_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceCalculatorDateSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Ids are checked in a fixed order, so only the first missing view is reported: if both
    // evening_rv and title are absent, the message names evening_rv.
    missingId: {
      id = R.id.afternoon_rv;
      // Searches the root's descendants by id. The result is cast to the declared type, so a view
      // of another class under this id raises ClassCastException rather than ending up in the
      // break path.
      RecyclerView afternoonRv = ViewBindings.findChildViewById(rootView, id);
      if (afternoonRv == null) {
        break missingId;
      }

      id = R.id.afternoon_title;
      TextView afternoonTitle = ViewBindings.findChildViewById(rootView, id);
      if (afternoonTitle == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.date_rv;
      RecyclerView dateRv = ViewBindings.findChildViewById(rootView, id);
      if (dateRv == null) {
        break missingId;
      }

      id = R.id.evening_rv;
      RecyclerView eveningRv = ViewBindings.findChildViewById(rootView, id);
      if (eveningRv == null) {
        break missingId;
      }

      id = R.id.evening_title;
      TextView eveningTitle = ViewBindings.findChildViewById(rootView, id);
      if (eveningTitle == null) {
        break missingId;
      }

      id = R.id.month_title;
      TextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.morning_rv;
      RecyclerView morningRv = ViewBindings.findChildViewById(rootView, id);
      if (morningRv == null) {
        break missingId;
      }

      id = R.id.morning_title;
      TextView morningTitle = ViewBindings.findChildViewById(rootView, id);
      if (morningTitle == null) {
        break missingId;
      }

      id = R.id.time_selection_layout;
      ConstraintLayout timeSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectionLayout == null) {
        break missingId;
      }

      // This one id constant is taken from the coil.base R class, not the app's own R.
      id = coil.base.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree whose root has another type fails
      // with ClassCastException.
      return new FragmentServiceCalculatorDateSelectionBinding((ConstraintLayout) rootView,
          afternoonRv, afternoonTitle, btnContinue, dateRv, eveningRv, eveningTitle, monthTitle,
          morningRv, morningTitle, timeSelectionLayout, title);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message ends
    // in a readable name such as id/month_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
