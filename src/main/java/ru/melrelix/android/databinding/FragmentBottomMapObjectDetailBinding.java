/*
 * Holds typed references to the views of the fragment_bottom_map_object_detail layout, so callers
 * do not repeat findViewById lookups. Both inflate overloads turn the layout resource into a view
 * tree and pass it to bind. bind finds each required child by id, checks that it exists, and
 * builds the instance through the private constructor. Every field is final and set once, so an
 * instance always describes the one tree it was bound to; a different tree needs a new instance.
 * If a child is missing, binding stops with a NullPointerException that names that id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

/**
 * Callers only get an instance through bind, directly or via inflate, so every public field is
 * non-null once the instance exists.
 */
public final class FragmentBottomMapObjectDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout bottomDealerDetailCoordinatorLayout;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final NestedScrollView dealerDetailsScrollView;

  @NonNull
  public final TextView dealershipHoursLabelTv;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final TextView mapObjectAddressTv;

  @NonNull
  public final ConstraintLayout mapObjectDetailBottomMainLayout;

  @NonNull
  public final TextView mapObjectHoursTv;

  @NonNull
  public final TextView mapObjectNameTv;

  @NonNull
  public final TextView openUntilTv;

  @NonNull
  public final TextView phoneLabelTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView serviceHoursLabelTv;

  @NonNull
  public final TextView serviceHoursTv;

  @NonNull
  public final TextView siteLabelTv;

  @NonNull
  public final TextView siteTv;

  @NonNull
  public final CardView topBar;

  /**
   * The constructor is private because bind has already checked every argument for null; the
   * parameter order must match the call at the end of bind.
   */
  private FragmentBottomMapObjectDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomDealerDetailCoordinatorLayout,
      @NonNull ImageView btnClose, @NonNull NestedScrollView dealerDetailsScrollView,
      @NonNull TextView dealershipHoursLabelTv, @NonNull TextView distanceTv,
      @NonNull TextView mapObjectAddressTv,
      @NonNull ConstraintLayout mapObjectDetailBottomMainLayout, @NonNull TextView mapObjectHoursTv,
      @NonNull TextView mapObjectNameTv, @NonNull TextView openUntilTv,
      @NonNull TextView phoneLabelTv, @NonNull TextView phoneTv,
      @NonNull TextView serviceHoursLabelTv, @NonNull TextView serviceHoursTv,
      @NonNull TextView siteLabelTv, @NonNull TextView siteTv, @NonNull CardView topBar) {
    this.rootView = rootView;
    this.bottomDealerDetailCoordinatorLayout = bottomDealerDetailCoordinatorLayout;
    this.btnClose = btnClose;
    this.dealerDetailsScrollView = dealerDetailsScrollView;
    this.dealershipHoursLabelTv = dealershipHoursLabelTv;
    this.distanceTv = distanceTv;
    this.mapObjectAddressTv = mapObjectAddressTv;
    this.mapObjectDetailBottomMainLayout = mapObjectDetailBottomMainLayout;
    this.mapObjectHoursTv = mapObjectHoursTv;
    this.mapObjectNameTv = mapObjectNameTv;
    this.openUntilTv = openUntilTv;
    this.phoneLabelTv = phoneLabelTv;
    this.phoneTv = phoneTv;
    this.serviceHoursLabelTv = serviceHoursLabelTv;
    this.serviceHoursTv = serviceHoursTv;
    this.siteLabelTv = siteLabelTv;
    this.siteTv = siteTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomMapObjectDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomMapObjectDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this point, so parent only supplies layout parameters;
    // attaching during inflation would return the parent instead of the layout root, and bind
    // would then receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_bottom_map_object_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Binding runs after the optional attach, so the result covers the same tree whether or not it
    // was added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBottomMapObjectDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // The root is the coordinator layout itself, so it needs no lookup. A root of any other type
      // fails here with ClassCastException before any child is checked.
      CoordinatorLayout bottomDealerDetailCoordinatorLayout = (CoordinatorLayout) rootView;

      // id is set before each lookup so that it still holds the failing id after a break. For
      // example, if btnClose is found but the scroll view is not, the message names
      // dealer_details_scroll_view.
      id = R.id.btnClose;
      // findChildViewById returns null when no view with this id is found under rootView, and that
      // null causes the break.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dealer_details_scroll_view;
      NestedScrollView dealerDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dealerDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.dealership_hours_label_tv;
      TextView dealershipHoursLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (dealershipHoursLabelTv == null) {
        break missingId;
      }

      id = R.id.distanceTv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.mapObjectAddressTv;
      TextView mapObjectAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (mapObjectAddressTv == null) {
        break missingId;
      }

      id = R.id.map_object_detail_bottom_main_layout;
      ConstraintLayout mapObjectDetailBottomMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapObjectDetailBottomMainLayout == null) {
        break missingId;
      }

      id = R.id.mapObjectHoursTv;
      TextView mapObjectHoursTv = ViewBindings.findChildViewById(rootView, id);
      if (mapObjectHoursTv == null) {
        break missingId;
      }

      id = R.id.mapObjectNameTv;
      TextView mapObjectNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mapObjectNameTv == null) {
        break missingId;
      }

      id = R.id.openUntilTv;
      TextView openUntilTv = ViewBindings.findChildViewById(rootView, id);
      if (openUntilTv == null) {
        break missingId;
      }

      id = R.id.phone_label_tv;
      TextView phoneLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabelTv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.service_hours_label_tv;
      TextView serviceHoursLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceHoursLabelTv == null) {
        break missingId;
      }

      id = R.id.service_hours_tv;
      TextView serviceHoursTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceHoursTv == null) {
        break missingId;
      }

      id = R.id.site_label_tv;
      TextView siteLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (siteLabelTv == null) {
        break missingId;
      }

      id = R.id.siteTv;
      TextView siteTv = ViewBindings.findChildViewById(rootView, id);
      if (siteTv == null) {
        break missingId;
      }

      id = R.id.topBar;
      CardView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all sixteen child lookups succeeded, so no argument passed here is null.
      return new FragmentBottomMapObjectDetailBinding((CoordinatorLayout) rootView,
          bottomDealerDetailCoordinatorLayout, btnClose, dealerDetailsScrollView,
          dealershipHoursLabelTv, distanceTv, mapObjectAddressTv, mapObjectDetailBottomMainLayout,
          mapObjectHoursTv, mapObjectNameTv, openUntilTv, phoneLabelTv, phoneTv,
          serviceHoursLabelTv, serviceHoursTv, siteLabelTv, siteTv, topBar);
    }
    // Turns the numeric id into its full resource name, so the message shows a readable entry name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
