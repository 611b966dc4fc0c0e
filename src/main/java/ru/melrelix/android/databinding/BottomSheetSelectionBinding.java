/*
 * Ties the full-screen selection sheet layout to typed fields: bind finds the back button, the
 * list and the title by id under the root and throws on the first one missing, and inflate gives
 * bind a freshly inflated tree. A returned binding always holds all three, with the root
 * ConstraintLayout from getRoot.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

/**
 * View binding for the bottom_sheet_selection layout: the full-screen selection bottom sheet.
 */
public final class BottomSheetSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView maintenanceRv;

  @NonNull
  public final TextView title;

  /**
   * Private; instances come only out of bind.
   */
  private BottomSheetSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull RecyclerView maintenanceRv, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.maintenanceRv = maintenanceRv;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent supplies layout params only; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectionBinding bind(@NonNull View rootView) {
    int id;
    // The checks run btn_back, maintenance_rv, title; if the list and the title were both absent,
    // the exception would name maintenance_rv.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.maintenance_rv;
      RecyclerView maintenanceRv = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceRv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout root, or it throws ClassCastException.
      return new BottomSheetSelectionBinding((ConstraintLayout) rootView, btnBack, maintenanceRv,
          title);
    }
    // Reports the id left by the failed lookup by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
