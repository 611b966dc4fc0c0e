/*
 * View binding for bottom_sheet_arigato_points_details: a ConstraintLayout root with a back-button
 * image and a top bar card. inflate builds the tree and passes it to bind, which finds the back
 * button and then the top bar by id, throwing on the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class BottomSheetArigatoPointsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CardView topBar;

  private BottomSheetArigatoPointsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull CardView topBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetArigatoPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetArigatoPointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; parent only supplies layout params and must be non-null if attachToParent
    // is true.
    View root = inflater.inflate(R.layout.bottom_sheet_arigato_points_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetArigatoPointsDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view it sought.
    missingId: {
      // The layout must use the id name btn_back; the usage sheet binding looks up btnBack
      // instead.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.topBar;
      CardView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new BottomSheetArigatoPointsDetailsBinding((ConstraintLayout) rootView, btnBack,
          topBar);
    }
    // Resource name of the missing id, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
