/*
 * Binds bottom_sheet_pick_country, exposing two LinearLayout children, a plain View named line and
 * a top bar card alongside the ConstraintLayout root. inflate builds the tree, and bind finds each
 * child in order. bind either throws with the first absent id or returns a holder whose fields are
 * all set.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class BottomSheetPickCountryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout by;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout rus;

  @NonNull
  public final CardView topBar;

  private BottomSheetPickCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout by, @NonNull View line, @NonNull LinearLayout rus,
      @NonNull CardView topBar) {
    this.rootView = rootView;
    this.by = by;
    this.line = line;
    this.rus = rus;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPickCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPickCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_pick_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPickCountryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order by, line, rus, topBar decides which id the error names when more than one is
    // absent; for example, missing both line and topBar reports line.
    missingId: {
      id = R.id.by;
      LinearLayout by = ViewBindings.findChildViewById(rootView, id);
      if (by == null) {
        break missingId;
      }

      id = R.id.line;
      // line is typed View, so any view with this id passes the lookup and no type check applies.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rus;
      LinearLayout rus = ViewBindings.findChildViewById(rootView, id);
      if (rus == null) {
        break missingId;
      }

      id = R.id.topBar;
      CardView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new BottomSheetPickCountryBinding((ConstraintLayout) rootView, by, line, rus, topBar);
    }
    // Turns the id of the failed lookup into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
