/*
 * Binds the fragment_auto_selection_by_bin layout: a continue button, two card views, a step
 * label, a title and a SpinnerEditText stored in vinEdit. inflate builds the tree, and bind
 * resolves the six children by id in order and wraps the ConstraintLayout root. The first missing
 * id aborts with a NullPointerException naming it. It requires the btn_continue, step_tv and title
 * ids just as FragmentAutoSelectionBinding does, so both layouts must declare them.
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

public final class FragmentAutoSelectionByBinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView haveNotVinBtn;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final TextView title;

  /**
   * Custom view from the app's view package, found under R.id.vin_edit like any other child.
   */
  @NonNull
  public final SpinnerEditText vinEdit;

  private FragmentAutoSelectionByBinBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull CardView cardView,
      @NonNull CardView haveNotVinBtn, @NonNull TextView stepTv, @NonNull TextView title,
      @NonNull SpinnerEditText vinEdit) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.cardView = cardView;
    this.haveNotVinBtn = haveNotVinBtn;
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
  public static FragmentAutoSelectionByBinBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoSelectionByBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the root view is returned. A true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_auto_selection_by_bin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoSelectionByBinBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the return to the throw. id is assigned before each lookup, so
    // the message names the view that was not found, e.g. R.id.have_not_vin_btn if only that card
    // is absent.
    missingId: {
      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.card_view;
      // The result is typed by this assignment, so a view with this id that is not a CardView
      // throws ClassCastException.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.have_not_vin_btn;
      CardView haveNotVinBtn = ViewBindings.findChildViewById(rootView, id);
      if (haveNotVinBtn == null) {
        break missingId;
      }

      id = R.id.step_tv;
      TextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      // Resolved through coil.base.R instead of the app's R; the layout's title must use that id.
      id = coil.base.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vin_edit;
      SpinnerEditText vinEdit = ViewBindings.findChildViewById(rootView, id);
      if (vinEdit == null) {
        break missingId;
      }

      return new FragmentAutoSelectionByBinBinding((ConstraintLayout) rootView, btnContinue,
          cardView, haveNotVinBtn, stepTv, title, vinEdit);
    }
    // getResourceName turns the id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
