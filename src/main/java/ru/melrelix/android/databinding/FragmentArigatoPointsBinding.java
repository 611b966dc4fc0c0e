/*
 * Holds typed references to the views of the fragment_arigato_points layout so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and passes its root to
 * bind. bind looks up ten child views by id in a fixed order, uses the root itself as the eleventh
 * view, and builds the holder through the private constructor. If any required view is absent,
 * bind throws a NullPointerException naming the first missing id, so a returned instance always
 * has every field set.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentArigatoPointsBinding implements ViewBinding {
  /**
   * The inflated root; callers reach it only through getRoot, and it is the same object as
   * mainLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView availablePoints;

  @NonNull
  public final TextView availablePointsLabel;

  @NonNull
  public final ConstraintLayout btnLoyaltyInfo;

  @NonNull
  public final TextView emptyGarageTitle;

  @NonNull
  public final Guideline horizontal1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView loyaltyInfoTv;

  /**
   * Not looked up by id: bind fills it by casting the root view, so it and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView totalPoints;

  @NonNull
  public final Barrier totalPointsBarrier;

  @NonNull
  public final TextView totalPointsLabel;

  /**
   * Private so instances come only from bind, after every view has been found non-null.
   */
  private FragmentArigatoPointsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView availablePoints, @NonNull TextView availablePointsLabel,
      @NonNull ConstraintLayout btnLoyaltyInfo, @NonNull TextView emptyGarageTitle,
      @NonNull Guideline horizontal1, @NonNull ImageView imageView, @NonNull TextView loyaltyInfoTv,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView totalPoints,
      @NonNull Barrier totalPointsBarrier, @NonNull TextView totalPointsLabel) {
    this.rootView = rootView;
    this.availablePoints = availablePoints;
    this.availablePointsLabel = availablePointsLabel;
    this.btnLoyaltyInfo = btnLoyaltyInfo;
    this.emptyGarageTitle = emptyGarageTitle;
    this.horizontal1 = horizontal1;
    this.imageView = imageView;
    this.loyaltyInfoTv = loyaltyInfoTv;
    this.mainLayout = mainLayout;
    this.totalPoints = totalPoints;
    this.totalPointsBarrier = totalPointsBarrier;
    this.totalPointsLabel = totalPointsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArigatoPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArigatoPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Passing false makes
    // inflate return the layout's own root rather than parent, which is what bind needs. When
    // attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_arigato_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArigatoPointsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of the block, it still holds the id of the
    // view that was not found.
    int id;
    // Labeled block: the first null lookup breaks out to the throw below, and reaching the end
    // returns the binding. Lookups run in this order, so with both total_points and
    // total_points_label missing, the error names total_points.
    missingId: {
      id = R.id.available_points;
      // findChildViewById searches the children of rootView, and its generic result is typed by
      // this assignment. A view with this id of another class throws ClassCastException.
      TextView availablePoints = ViewBindings.findChildViewById(rootView, id);
      if (availablePoints == null) {
        break missingId;
      }

      id = R.id.available_points_label;
      TextView availablePointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (availablePointsLabel == null) {
        break missingId;
      }

      id = R.id.btn_loyalty_info;
      ConstraintLayout btnLoyaltyInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnLoyaltyInfo == null) {
        break missingId;
      }

      id = R.id.empty_garage_title;
      TextView emptyGarageTitle = ViewBindings.findChildViewById(rootView, id);
      if (emptyGarageTitle == null) {
        break missingId;
      }

      id = R.id.horizontal1;
      Guideline horizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontal1 == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loyalty_info_tv;
      TextView loyaltyInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyInfoTv == null) {
        break missingId;
      }

      // The root is bound by a cast rather than a lookup; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.total_points;
      TextView totalPoints = ViewBindings.findChildViewById(rootView, id);
      if (totalPoints == null) {
        break missingId;
      }

      id = R.id.total_points_barrier;
      Barrier totalPointsBarrier = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsBarrier == null) {
        break missingId;
      }

      id = R.id.total_points_label;
      TextView totalPointsLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalPointsLabel == null) {
        break missingId;
      }

      return new FragmentArigatoPointsBinding((ConstraintLayout) rootView, availablePoints,
          availablePointsLabel, btnLoyaltyInfo, emptyGarageTitle, horizontal1, imageView,
          loyaltyInfoTv, mainLayout, totalPoints, totalPointsBarrier, totalPointsLabel);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
