/*
 * Gives typed access to the fragment_service_calculator_auto_selection_by_vin layout. inflate
 * builds it, and bind finds five required children, including the custom SpinnerEditText vinEdit,
 * throwing with the name of the first absent one. The ids btn_continue, step_tv and title also
 * appear in the auto-selection binding. Each binding searches only beneath the root it is given,
 * so the same id in two layouts resolves to separate views.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;
import ru.melrelix.android.view.SpinnerEditText;

public final class FragmentServiceCalculatorAutoSelectionByVinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final TextView title;

  /**
   * The view with id vin_edit must be a SpinnerEditText or a subclass for the assignment in bind
   * to succeed at run time.
   */
  @NonNull
  public final SpinnerEditText vinEdit;

  private FragmentServiceCalculatorAutoSelectionByVinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull CardView cardView, @NonNull TextView stepTv,
      @NonNull TextView title, @NonNull SpinnerEditText vinEdit) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cardView = cardView;
    this.stepTv = stepTv;
    this.title = title;
    this.vinEdit = vinEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceCalculatorAutoSelectionByVinBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceCalculatorAutoSelectionByVinBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_service_calculator_auto_selection_by_vin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceCalculatorAutoSelectionByVinBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order btn_continue, cardView, step_tv, title, vin_edit. A layout that
    // lacks only vin_edit passes four lookups and then reports vin_edit.
    missingId: {
      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.step_tv;
      TextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vin_edit;
      // The generic lookup result is checked against SpinnerEditText at this assignment. A view of
      // another class carrying this id throws ClassCastException instead of the missing-view
      // exception.
      SpinnerEditText vinEdit = ViewBindings.findChildViewById(rootView, id);
      if (vinEdit == null) {
        break missingId;
      }

      return new FragmentServiceCalculatorAutoSelectionByVinBinding((ConstraintLayout) rootView,
          btnContinue, cardView, stepTv, title, vinEdit);
    }
    // Appends the full resource name of the failing id to the message, which is then thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
