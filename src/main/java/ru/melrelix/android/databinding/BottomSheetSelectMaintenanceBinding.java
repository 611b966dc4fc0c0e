/*
 * Holds the views of the bottom_sheet_select_maintenance layout: a back button, a RecyclerView, a
 * toolbar and a top card under a ConstraintLayout root. Inflation and binding work in two steps.
 * inflate builds the view tree and hands its root to bind. bind resolves every child by ID and
 * either returns a complete instance or throws, naming the first child it could not find.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class BottomSheetSelectMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView maintenanceRv;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CardView topBar;

  private BottomSheetSelectMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull RecyclerView maintenanceRv,
      @NonNull ConstraintLayout toolbar, @NonNull CardView topBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.maintenanceRv = maintenanceRv;
    this.toolbar = toolbar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSelectMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSelectMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards keeps root pointing at the inflated
    // layout, not at parent, which bind needs. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.bottom_sheet_select_maintenance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSelectMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order: btn_back, maintenance_rv, toolbar, then topBar. Each sets id
      // before searching, so the first absent view stops the chain. Later views are not checked
      // even if they are also absent.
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

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topBar;
      CardView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout, the type getRoot declares.
      return new BottomSheetSelectMaintenanceBinding((ConstraintLayout) rootView, btnBack,
          maintenanceRv, toolbar, topBar);
    }
    // Resolves the failed numeric ID to its resource name for the exception text. A missing
    // maintenance_rv reports that name, not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
