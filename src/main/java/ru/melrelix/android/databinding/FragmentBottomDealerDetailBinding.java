/*
 * Holds the views of the fragment_bottom_dealer_detail layout, whose root is a CoordinatorLayout.
 * That root holds a scroll view, a main layout, a close button, a top card and text views for
 * dealer name, address, distance, opening time, hours, phone and site. inflate builds the tree,
 * and bind checks each child by ID in declaration order, failing on the first one missing. The
 * root is stored twice, as the private rootView and as the public
 * bottomDealerDetailCoordinatorLayout, so both refer to one object.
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

public final class FragmentBottomDealerDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same instance as
   * bottomDealerDetailCoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Not a child view: bind assigns it by casting rootView, with no ID lookup, so this field cannot
   * cause the missing-view exception.
   */
  @NonNull
  public final CoordinatorLayout bottomDealerDetailCoordinatorLayout;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView dealerAddressTv;

  @NonNull
  public final ConstraintLayout dealerDetailBottomMainLayout;

  @NonNull
  public final NestedScrollView dealerDetailsScrollView;

  @NonNull
  public final TextView dealerNameTv;

  @NonNull
  public final TextView dealershipHoursLabelTv;

  @NonNull
  public final TextView dealershipHoursTv;

  @NonNull
  public final TextView distanceTv;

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
   * Only bind calls this constructor. It stores the views without checks and relies on bind having
   * already rejected every null.
   */
  private FragmentBottomDealerDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomDealerDetailCoordinatorLayout, @NonNull ImageView btnClose,
      @NonNull TextView dealerAddressTv, @NonNull ConstraintLayout dealerDetailBottomMainLayout,
      @NonNull NestedScrollView dealerDetailsScrollView, @NonNull TextView dealerNameTv,
      @NonNull TextView dealershipHoursLabelTv, @NonNull TextView dealershipHoursTv,
      @NonNull TextView distanceTv, @NonNull TextView openUntilTv, @NonNull TextView phoneLabelTv,
      @NonNull TextView phoneTv, @NonNull TextView serviceHoursLabelTv,
      @NonNull TextView serviceHoursTv, @NonNull TextView siteLabelTv, @NonNull TextView siteTv,
      @NonNull CardView topBar) {
    this.rootView = rootView;
    this.bottomDealerDetailCoordinatorLayout = bottomDealerDetailCoordinatorLayout;
    this.btnClose = btnClose;
    this.dealerAddressTv = dealerAddressTv;
    this.dealerDetailBottomMainLayout = dealerDetailBottomMainLayout;
    this.dealerDetailsScrollView = dealerDetailsScrollView;
    this.dealerNameTv = dealerNameTv;
    this.dealershipHoursLabelTv = dealershipHoursLabelTv;
    this.dealershipHoursTv = dealershipHoursTv;
    this.distanceTv = distanceTv;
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
  public static FragmentBottomDealerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes take effect only once the caller adds the root to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomDealerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the returned view is the CoordinatorLayout itself.
    // Passing parent still lets the inflater build matching layout params before the optional
    // manual addView.
    View root = inflater.inflate(R.layout.fragment_bottom_dealer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomDealerDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Assigned before any lookup and needs no check. A root of a type other than
      // CoordinatorLayout throws ClassCastException at this point instead of the missing-view
      // exception.
      CoordinatorLayout bottomDealerDetailCoordinatorLayout = (CoordinatorLayout) rootView;

      // Each lookup writes id first so the exception after the block can name the view that was
      // absent. With fifteen lookups in sequence, only the earliest missing one is reported.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.dealer_address_tv;
      TextView dealerAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (dealerAddressTv == null) {
        break missingId;
      }

      id = R.id.dealer_detail_bottom_main_layout;
      ConstraintLayout dealerDetailBottomMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (dealerDetailBottomMainLayout == null) {
        break missingId;
      }

      id = R.id.dealer_details_scroll_view;
      NestedScrollView dealerDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (dealerDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.dealer_name_tv;
      TextView dealerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dealerNameTv == null) {
        break missingId;
      }

      // Labels and their value views are bound as separate required views. A layout that drops a
      // label but keeps its value, such as dealership_hours_label_tv without dealership_hours_tv,
      // still fails binding.
      id = R.id.dealership_hours_label_tv;
      TextView dealershipHoursLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (dealershipHoursLabelTv == null) {
        break missingId;
      }

      id = R.id.dealership_hours_tv;
      TextView dealershipHoursTv = ViewBindings.findChildViewById(rootView, id);
      if (dealershipHoursTv == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.open_until_tv;
      TextView openUntilTv = ViewBindings.findChildViewById(rootView, id);
      if (openUntilTv == null) {
        break missingId;
      }

      id = R.id.phone_label_tv;
      TextView phoneLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabelTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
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

      id = R.id.site_tv;
      TextView siteTv = ViewBindings.findChildViewById(rootView, id);
      if (siteTv == null) {
        break missingId;
      }

      // topBar is the last check. Reaching the constructor call means every one of the preceding
      // lookups returned a view.
      id = R.id.topBar;
      CardView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // rootView is passed twice, cast the same way both times: once as the private root and once
      // as bottomDealerDetailCoordinatorLayout.
      return new FragmentBottomDealerDetailBinding((CoordinatorLayout) rootView,
          bottomDealerDetailCoordinatorLayout, btnClose, dealerAddressTv,
          dealerDetailBottomMainLayout, dealerDetailsScrollView, dealerNameTv,
          dealershipHoursLabelTv, dealershipHoursTv, distanceTv, openUntilTv, phoneLabelTv, phoneTv,
          serviceHoursLabelTv, serviceHoursTv, siteLabelTv, siteTv, topBar);
    }
    // id holds whichever ID broke out of the block, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
