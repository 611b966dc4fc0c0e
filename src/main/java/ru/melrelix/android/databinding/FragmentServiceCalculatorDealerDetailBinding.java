/*
 * Binds the dealer detail layout, whose root is a CoordinatorLayout, to fifteen typed child
 * references. Both inflate overloads build the tree and hand its root to bind. bind resolves each
 * child by id in a fixed order and stops at the first one absent, reporting its resource name in a
 * NullPointerException. Otherwise it passes all fifteen to the private constructor. Callers then
 * read the public final fields and install getRoot in their own hierarchy.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentServiceCalculatorDealerDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView addWorkPriceLabelTv;

  @NonNull
  public final TextView addWorkPriceTv;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView dealerAddressTv;

  @NonNull
  public final ConstraintLayout dealerDetailBottomMainLayout;

  @NonNull
  public final TextView dealerNameTv;

  @NonNull
  public final ConstraintLayout dealerPriceInfo;

  @NonNull
  public final TextView distanceTv;

  /**
   * Declared as plain View, so whatever view class sits under id line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView maintenancePriceLabelTv;

  @NonNull
  public final TextView maintenancePriceTv;

  @NonNull
  public final TextView openUntilTv;

  @NonNull
  public final TextView phoneLabelTv;

  @NonNull
  public final TextView phoneTv;

  /**
   * Must be a CardView or a subclass of it, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CardView topBar;

  /**
   * Private; bind is the only caller and supplies every view already checked against null.
   */
  private FragmentServiceCalculatorDealerDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView addWorkPriceLabelTv, @NonNull TextView addWorkPriceTv,
      @NonNull ImageView btnClose, @NonNull TextView dealerAddressTv,
      @NonNull ConstraintLayout dealerDetailBottomMainLayout, @NonNull TextView dealerNameTv,
      @NonNull ConstraintLayout dealerPriceInfo, @NonNull TextView distanceTv, @NonNull View line,
      @NonNull TextView maintenancePriceLabelTv, @NonNull TextView maintenancePriceTv,
      @NonNull TextView openUntilTv, @NonNull TextView phoneLabelTv, @NonNull TextView phoneTv,
      @NonNull CardView topBar) {
    this.rootView = rootView;
    this.addWorkPriceLabelTv = addWorkPriceLabelTv;
    this.addWorkPriceTv = addWorkPriceTv;
    this.btnClose = btnClose;
    this.dealerAddressTv = dealerAddressTv;
    this.dealerDetailBottomMainLayout = dealerDetailBottomMainLayout;
    this.dealerNameTv = dealerNameTv;
    this.dealerPriceInfo = dealerPriceInfo;
    this.distanceTv = distanceTv;
    this.line = line;
    this.maintenancePriceLabelTv = maintenancePriceLabelTv;
    this.maintenancePriceTv = maintenancePriceTv;
    this.openUntilTv = openUntilTv;
    this.phoneLabelTv = phoneLabelTv;
    this.phoneTv = phoneTv;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceCalculatorDealerDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is returned detached and its layout
    // params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceCalculatorDealerDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only supplies layout params, and addView below
    // does the attaching. A null parent with attachToParent true makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_service_calculator_dealer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServiceCalculatorDealerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run in a fixed order and only the first miss is reported: if phone_tv and topBar are
    // both absent, the message names phone_tv only.
    missingId: {
      id = R.id.add_work_price_label_tv;
      // Searches the root's descendants by id. The found view is cast to the variable's declared
      // type, so a view of the wrong class throws ClassCastException instead of counting as
      // missing.
      TextView addWorkPriceLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (addWorkPriceLabelTv == null) {
        break missingId;
      }

      id = R.id.add_work_price_tv;
      TextView addWorkPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (addWorkPriceTv == null) {
        break missingId;
      }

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

      id = R.id.dealer_name_tv;
      TextView dealerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dealerNameTv == null) {
        break missingId;
      }

      id = R.id.dealer_price_info;
      ConstraintLayout dealerPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (dealerPriceInfo == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.line;
      // The target type is View itself, so this lookup fails only when the id is absent, never on
      // a type mismatch.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.maintenance_price_label_tv;
      TextView maintenancePriceLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (maintenancePriceLabelTv == null) {
        break missingId;
      }

      id = R.id.maintenance_price_tv;
      TextView maintenancePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (maintenancePriceTv == null) {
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

      id = R.id.topBar;
      CardView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Casting the root to CoordinatorLayout means a tree with a different root type fails here
      // even when every child was found.
      return new FragmentServiceCalculatorDealerDetailBinding((CoordinatorLayout) rootView,
          addWorkPriceLabelTv, addWorkPriceTv, btnClose, dealerAddressTv,
          dealerDetailBottomMainLayout, dealerNameTv, dealerPriceInfo, distanceTv, line,
          maintenancePriceLabelTv, maintenancePriceTv, openUntilTv, phoneLabelTv, phoneTv, topBar);
    }
    // getResourceName converts the stored id into its package:type/entry string, so the exception
    // reads for example "Missing required view with ID: ...:id/topBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
