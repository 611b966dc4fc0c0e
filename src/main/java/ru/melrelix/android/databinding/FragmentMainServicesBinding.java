/*
 * Binds the fragment_main_services layout, rooted in a ConstraintLayout, to twenty-three public
 * view fields: guidelines, card views with image or label views, the btnBack image and a title.
 * Both inflate overloads end in bind, which looks up every field's view by id in a fixed order and
 * breaks out at the first one not found, throwing a NullPointerException with that id's resource
 * name. The root is cast only after all lookups succeed, and the private constructor runs only
 * then, so any returned binding holds every view non-null.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentMainServicesBinding implements ViewBinding {
  /**
   * No public field refers to the root; it is reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Guidelines are ConstraintLayout helpers, yet bind requires them like any other view, so a
   * layout without horizontal1 fails bind.
   */
  @NonNull
  public final Guideline horizontal1;

  @NonNull
  public final Guideline horizontal2;

  @NonNull
  public final CardView maintenanceCardView;

  @NonNull
  public final ImageView maintenanceIv;

  /**
   * Cards do not all have the same companions: originalParts has a label but no image, while
   * maintenance, vin and warranty have an image but no label.
   */
  @NonNull
  public final CardView originalPartsCardView;

  @NonNull
  public final TextView originalPartsLabel;

  @NonNull
  public final CardView postWarrantyCardView;

  @NonNull
  public final ImageView postWarrantyIv;

  @NonNull
  public final TextView postWarrantyLabel;

  @NonNull
  public final CardView serviceCalculatorCardView;

  @NonNull
  public final ImageView serviceCalculatorIv;

  @NonNull
  public final TextView serviceCalculatorLabel;

  @NonNull
  public final CardView serviceCardView;

  @NonNull
  public final ImageView serviceIv;

  @NonNull
  public final TextView serviceLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final Guideline vertical1;

  @NonNull
  public final Guideline vertical2;

  @NonNull
  public final CardView vinCardView;

  @NonNull
  public final ImageView vinIv;

  @NonNull
  public final CardView warrantyCardView;

  @NonNull
  public final ImageView warrantyIv;

  /**
   * Arguments are positional and several share a type, so swapping two CardView or ImageView
   * arguments here or in the call in bind still compiles but binds the wrong views to the fields.
   */
  private FragmentMainServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull Guideline horizontal1, @NonNull Guideline horizontal2,
      @NonNull CardView maintenanceCardView, @NonNull ImageView maintenanceIv,
      @NonNull CardView originalPartsCardView, @NonNull TextView originalPartsLabel,
      @NonNull CardView postWarrantyCardView, @NonNull ImageView postWarrantyIv,
      @NonNull TextView postWarrantyLabel, @NonNull CardView serviceCalculatorCardView,
      @NonNull ImageView serviceCalculatorIv, @NonNull TextView serviceCalculatorLabel,
      @NonNull CardView serviceCardView, @NonNull ImageView serviceIv,
      @NonNull TextView serviceLabel, @NonNull TextView title, @NonNull Guideline vertical1,
      @NonNull Guideline vertical2, @NonNull CardView vinCardView, @NonNull ImageView vinIv,
      @NonNull CardView warrantyCardView, @NonNull ImageView warrantyIv) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.horizontal1 = horizontal1;
    this.horizontal2 = horizontal2;
    this.maintenanceCardView = maintenanceCardView;
    this.maintenanceIv = maintenanceIv;
    this.originalPartsCardView = originalPartsCardView;
    this.originalPartsLabel = originalPartsLabel;
    this.postWarrantyCardView = postWarrantyCardView;
    this.postWarrantyIv = postWarrantyIv;
    this.postWarrantyLabel = postWarrantyLabel;
    this.serviceCalculatorCardView = serviceCalculatorCardView;
    this.serviceCalculatorIv = serviceCalculatorIv;
    this.serviceCalculatorLabel = serviceCalculatorLabel;
    this.serviceCardView = serviceCardView;
    this.serviceIv = serviceIv;
    this.serviceLabel = serviceLabel;
    this.title = title;
    this.vertical1 = vertical1;
    this.vertical2 = vertical2;
    this.vinCardView = vinCardView;
    this.vinIv = vinIv;
    this.warrantyCardView = warrantyCardView;
    this.warrantyIv = warrantyIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed on, so the layout root is returned instead of parent; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_main_services, parent, false);
    // A true flag needs a non-null parent, since the root is added to it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainServicesBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it holds the id that was not found.
    int id;
    missingId: {
      // Resource ids are snake_case while the fields are camelCase; on failure the message uses
      // this resource name, btn_back, not the field name.
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.horizontal1;
      Guideline horizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontal1 == null) {
        break missingId;
      }

      id = R.id.horizontal2;
      Guideline horizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontal2 == null) {
        break missingId;
      }

      // Card and image ids for one service are checked separately, so a card present without its
      // image still fails bind.
      id = R.id.maintenance_card_view;
      CardView maintenanceCardView = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceCardView == null) {
        break missingId;
      }

      id = R.id.maintenance_iv;
      ImageView maintenanceIv = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceIv == null) {
        break missingId;
      }

      id = R.id.original_parts_card_view;
      CardView originalPartsCardView = ViewBindings.findChildViewById(rootView, id);
      if (originalPartsCardView == null) {
        break missingId;
      }

      id = R.id.original_parts_label;
      TextView originalPartsLabel = ViewBindings.findChildViewById(rootView, id);
      if (originalPartsLabel == null) {
        break missingId;
      }

      id = R.id.post_warranty_card_view;
      CardView postWarrantyCardView = ViewBindings.findChildViewById(rootView, id);
      if (postWarrantyCardView == null) {
        break missingId;
      }

      id = R.id.post_warranty_iv;
      ImageView postWarrantyIv = ViewBindings.findChildViewById(rootView, id);
      if (postWarrantyIv == null) {
        break missingId;
      }

      id = R.id.post_warranty_label;
      TextView postWarrantyLabel = ViewBindings.findChildViewById(rootView, id);
      if (postWarrantyLabel == null) {
        break missingId;
      }

      id = R.id.service_calculator_card_view;
      CardView serviceCalculatorCardView = ViewBindings.findChildViewById(rootView, id);
      if (serviceCalculatorCardView == null) {
        break missingId;
      }

      id = R.id.service_calculator_iv;
      ImageView serviceCalculatorIv = ViewBindings.findChildViewById(rootView, id);
      if (serviceCalculatorIv == null) {
        break missingId;
      }

      id = R.id.service_calculator_label;
      TextView serviceCalculatorLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceCalculatorLabel == null) {
        break missingId;
      }

      id = R.id.service_card_view;
      CardView serviceCardView = ViewBindings.findChildViewById(rootView, id);
      if (serviceCardView == null) {
        break missingId;
      }

      id = R.id.service_iv;
      ImageView serviceIv = ViewBindings.findChildViewById(rootView, id);
      if (serviceIv == null) {
        break missingId;
      }

      id = R.id.service_label;
      TextView serviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (serviceLabel == null) {
        break missingId;
      }

      // With every earlier lookup passing and title absent, the block breaks here and the
      // exception names the title id, even if later views such as vertical1 are also missing.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vertical1;
      Guideline vertical1 = ViewBindings.findChildViewById(rootView, id);
      if (vertical1 == null) {
        break missingId;
      }

      id = R.id.vertical2;
      Guideline vertical2 = ViewBindings.findChildViewById(rootView, id);
      if (vertical2 == null) {
        break missingId;
      }

      id = R.id.vin_card_view;
      CardView vinCardView = ViewBindings.findChildViewById(rootView, id);
      if (vinCardView == null) {
        break missingId;
      }

      id = R.id.vin_iv;
      ImageView vinIv = ViewBindings.findChildViewById(rootView, id);
      if (vinIv == null) {
        break missingId;
      }

      id = R.id.warranty_card_view;
      CardView warrantyCardView = ViewBindings.findChildViewById(rootView, id);
      if (warrantyCardView == null) {
        break missingId;
      }

      id = R.id.warranty_iv;
      ImageView warrantyIv = ViewBindings.findChildViewById(rootView, id);
      if (warrantyIv == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a missing view is reported before a root of the wrong
      // type could raise ClassCastException.
      return new FragmentMainServicesBinding((ConstraintLayout) rootView, btnBack, horizontal1,
          horizontal2, maintenanceCardView, maintenanceIv, originalPartsCardView,
          originalPartsLabel, postWarrantyCardView, postWarrantyIv, postWarrantyLabel,
          serviceCalculatorCardView, serviceCalculatorIv, serviceCalculatorLabel,
          serviceCardView, serviceIv, serviceLabel, title, vertical1, vertical2, vinCardView,
          vinIv, warrantyCardView, warrantyIv);
    }
    // getResourceName yields the package:type/entry form, for example a name ending in
    // id/warranty_iv when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
