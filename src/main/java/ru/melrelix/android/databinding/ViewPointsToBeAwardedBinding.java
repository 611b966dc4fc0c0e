/*
 * Binds the view_points_to_be_awarded layout: a ConstraintLayout root with a CardView,
 * pointsToBeAwardedCard, and three TextViews. Inflation goes through inflate into bind. bind looks
 * up the four children in a fixed order and builds the binding only when every one is present,
 * otherwise it throws with the first missing id.
 */
package ru.melrelix.android.databinding;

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

import ru.melrelix.android.R;

public final class ViewPointsToBeAwardedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The layout's view with this id must be a CardView; bind assigns the lookup to this type, so a
   * different widget there fails with ClassCastException.
   */
  @NonNull
  public final CardView pointsToBeAwardedCard;

  @NonNull
  public final TextView pointsToBeAwardedPostfixTv;

  @NonNull
  public final TextView pointsToBeAwardedTv;

  @NonNull
  public final TextView pointsToBeAwardedValueTv;

  private ViewPointsToBeAwardedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView pointsToBeAwardedCard, @NonNull TextView pointsToBeAwardedPostfixTv,
      @NonNull TextView pointsToBeAwardedTv, @NonNull TextView pointsToBeAwardedValueTv) {
    this.rootView = rootView;
    this.pointsToBeAwardedCard = pointsToBeAwardedCard;
    this.pointsToBeAwardedPostfixTv = pointsToBeAwardedPostfixTv;
    this.pointsToBeAwardedTv = pointsToBeAwardedTv;
    this.pointsToBeAwardedValueTv = pointsToBeAwardedValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPointsToBeAwardedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPointsToBeAwardedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the returned view; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.view_points_to_be_awarded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPointsToBeAwardedBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: if only pointsToBeAwardedValueTv is missing, the first three lookups pass, id
    // becomes R.id.pointsToBeAwardedValueTv, the break skips the constructor, and the exception
    // names that id.
    missingId: {
      id = R.id.pointsToBeAwardedCard;
      CardView pointsToBeAwardedCard = ViewBindings.findChildViewById(rootView, id);
      if (pointsToBeAwardedCard == null) {
        break missingId;
      }

      id = R.id.pointsToBeAwardedPostfixTv;
      TextView pointsToBeAwardedPostfixTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsToBeAwardedPostfixTv == null) {
        break missingId;
      }

      id = R.id.pointsToBeAwardedTv;
      TextView pointsToBeAwardedTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsToBeAwardedTv == null) {
        break missingId;
      }

      id = R.id.pointsToBeAwardedValueTv;
      TextView pointsToBeAwardedValueTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsToBeAwardedValueTv == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup, so a missing child is always reported
      // before a wrong root type.
      return new ViewPointsToBeAwardedBinding((ConstraintLayout) rootView, pointsToBeAwardedCard,
          pointsToBeAwardedPostfixTv, pointsToBeAwardedTv, pointsToBeAwardedValueTv);
    }
    // getResourceName produces the full package:type/entry form of the failing id for the message;
    // no binding is returned on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
