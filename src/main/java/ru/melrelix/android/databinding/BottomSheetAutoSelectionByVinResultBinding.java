/*
 * Ties the request-sent notice layout to typed fields: inflate builds the tree, and bind checks
 * for its single required child, the back button, throwing if it is absent. The binding keeps the
 * root ConstraintLayout for getRoot and the button alongside it.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

/**
 * View binding for the bottom_sheet_auto_selection_by_vin_result layout: the notice shown after a parts selection request is sent.
 */
public final class BottomSheetAutoSelectionByVinResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  private BottomSheetAutoSelectionByVinResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack) {
    this.rootView = rootView;
    this.btnBack = btnBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAutoSelectionByVinResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAutoSelectionByVinResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only lends layout params; attaching happens in the
    // next step, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottom_sheet_auto_selection_by_vin_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAutoSelectionByVinResultBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, id can only be btn_back when the break is taken.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a ConstraintLayout.
      return new BottomSheetAutoSelectionByVinResultBinding((ConstraintLayout) rootView, btnBack);
    }
    // Builds the message from the id's resource name, ending in btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
