/*
 * Inflates the fragment_date_selection layout and holds its ConstraintLayout root and fourteen
 * descendant views, among them four RecyclerViews, two buttons and two nested ConstraintLayouts.
 * Both inflate overloads pass the tree to bind, which looks every view up by id in a fixed order
 * and calls the private constructor only when all fourteen are present. The lookups search every
 * level below the root, so views inside the nested layouts are found as well. One id comes from
 * the coil.base R class rather than the app's R.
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

public final class FragmentDateSelectionBinding implements ViewBinding {
  /**
   * The view given to bind; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView afternoonRv;

  @NonNull
  public final TextView afternoonTitle;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnSave;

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
  public final ConstraintLayout stepLayout;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final ConstraintLayout timeSelectionLayout;

  @NonNull
  public final TextView title;

  /**
   * Private, so every instance comes from bind with all fourteen views already checked for null.
   */
  private FragmentDateSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView afternoonRv, @NonNull TextView afternoonTitle,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnSave,
      @NonNull RecyclerView dateRv, @NonNull RecyclerView eveningRv,
      @NonNull TextView eveningTitle, @NonNull TextView monthTitle,
      @NonNull RecyclerView morningRv, @NonNull TextView morningTitle,
      @NonNull ConstraintLayout stepLayout, @NonNull TextView stepTv,
      @NonNull ConstraintLayout timeSelectionLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.afternoonRv = afternoonRv;
    this.afternoonTitle = afternoonTitle;
    this.btnContinue = btnContinue;
    this.btnSave = btnSave;
    this.dateRv = dateRv;
    this.eveningRv = eveningRv;
    this.eveningTitle = eveningTitle;
    this.monthTitle = monthTitle;
    this.morningRv = morningRv;
    this.morningTitle = morningTitle;
    this.stepLayout = stepLayout;
    this.stepTv = stepTv;
    this.timeSelectionLayout = timeSelectionLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns the inflated root; attaching, if wanted, is done
    // below with addView.
    View root = inflater.inflate(R.layout.fragment_date_selection, parent, false);
    // A true flag requires a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateSelectionBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view that is missing.
    int id;
    // Control leaves this block only by a break or by the return inside it, so the code after it
    // always sees id set to the first lookup that found nothing.
    missingId: {
      id = R.id.afternoon_rv;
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

      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      id = R.id.step_layout;
      ConstraintLayout stepLayout = ViewBindings.findChildViewById(rootView, id);
      if (stepLayout == null) {
        break missingId;
      }

      id = R.id.step_tv;
      TextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      id = R.id.time_selection_layout;
      ConstraintLayout timeSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectionLayout == null) {
        break missingId;
      }

      // This id is read from coil.base.R instead of the app's R, so bind succeeds only if the
      // layout's title view uses that resource id.
      id = coil.base.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentDateSelectionBinding((ConstraintLayout) rootView, afternoonRv,
          afternoonTitle, btnContinue, btnSave, dateRv, eveningRv, eveningTitle, monthTitle,
          morningRv, morningTitle, stepLayout, stepTv, timeSelectionLayout, title);
    }
    // Gives a package:type/entry name, for example one ending in :id/morning_rv when that list is
    // missing, so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Several missing views surface one at a time, each on a separate bind attempt.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
