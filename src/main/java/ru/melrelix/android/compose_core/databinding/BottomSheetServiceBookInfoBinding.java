/*
 * Binds the bottom_sheet_service_book_info layout to typed fields: a ConstraintLayout root,
 * description and title TextViews, and a CardView top bar. Both inflate overloads inflate the
 * layout and hand the root to bind, which finds each child by its ID and builds the binding only
 * when all three are present.
 */
package ru.melrelix.android.compose_core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.compose_core.R;

public final class BottomSheetServiceBookInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final CardView topBar;

  private BottomSheetServiceBookInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTv, @NonNull TextView titleTv, @NonNull CardView topBar) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.titleTv = titleTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetServiceBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetServiceBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards means parent must be
    // non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_service_book_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetServiceBookInfoBinding bind(@NonNull View rootView) {
    // On the first missing child view, falls through to report its ID.
    int id;
    // id holds the ID last searched, so the error names the first missing view in the order
    // description_tv, title_tv, topBar.
    missingId: {
      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topBar;
      CardView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // The root is cast, not searched, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException.
      return new BottomSheetServiceBookInfoBinding((ConstraintLayout) rootView, descriptionTv,
          titleTv, topBar);
    }
    // getResourceName turns the numeric ID into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
