/*
 * Gives typed access to the views of bottom_sheet_manuals: a back button image, a manuals list, a
 * title text, a toolbar layout and a top bar card, plus the root. Either inflate overload builds
 * the tree and passes it to bind. bind checks each required child in a fixed order and builds the
 * holder only when all five exist, so the public fields are never null afterwards.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class BottomSheetManualsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView manualsRv;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CardView topBar;

  private BottomSheetManualsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull RecyclerView manualsRv, @NonNull TextView title,
      @NonNull ConstraintLayout toolbar, @NonNull CardView topBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.manualsRv = manualsRv;
    this.title = title;
    this.toolbar = toolbar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetManualsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns the root detached. Because the root has no parent during
    // inflation, it gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetManualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_manuals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetManualsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step overwrites id before searching, so when a break leaves the block, id still names
    // the view that was not found. For example, a layout with btn_back but no manuals_rv ends with
    // id set to R.id.manuals_rv.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.manuals_rv;
      RecyclerView manualsRv = ViewBindings.findChildViewById(rootView, id);
      if (manualsRv == null) {
        break missingId;
      }

      // The title id is read from coil.base.R rather than this module's R, and the search matches
      // any descendant that carries that integer.
      id = coil.base.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // The cast requires the inflated root to be a ConstraintLayout; any other root type fails
      // here with a ClassCastException.
      return new BottomSheetManualsBinding((ConstraintLayout) rootView, btnBack, manualsRv, title,
          toolbar, topBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
