/*
 * Binds a layout with five cards (certificates, original parts, post-warranty, service calculator,
 * service) and the vin entry, and keeps typed references to each card, its icon and any text view.
 * Either inflate overload creates the view tree and passes its root to bind. bind looks up all
 * sixteen children in a fixed sequence and builds the holder only when every one is present. Some
 * ids here, such as post_warranty_card_view and vin_tv, also appear in the three-card binding.
 * Each binding searches only under its own root, so the same id resolves to different views in the
 * two holders.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentServicesSmall4ElemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView certificatesCardView;

  @NonNull
  public final ImageView certificatesIv;

  @NonNull
  public final CardView originalPartsCardView;

  @NonNull
  public final ImageView originalPartsIv;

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
  public final TextView serviceCalculatorTv;

  @NonNull
  public final CardView serviceCardView;

  @NonNull
  public final ImageView serviceIv;

  @NonNull
  public final CardView vinCardView;

  @NonNull
  public final ImageView vinIv;

  @NonNull
  public final TextView vinTv;

  /**
   * Private, so instances come only from bind. The argument order must match the order of the
   * locals passed at the end of bind, because several neighbouring parameters share the same type
   * and a swap would still compile.
   */
  private FragmentServicesSmall4ElemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView certificatesCardView, @NonNull ImageView certificatesIv,
      @NonNull CardView originalPartsCardView, @NonNull ImageView originalPartsIv,
      @NonNull TextView originalPartsLabel, @NonNull CardView postWarrantyCardView,
      @NonNull ImageView postWarrantyIv, @NonNull TextView postWarrantyLabel,
      @NonNull CardView serviceCalculatorCardView, @NonNull ImageView serviceCalculatorIv,
      @NonNull TextView serviceCalculatorTv, @NonNull CardView serviceCardView,
      @NonNull ImageView serviceIv, @NonNull CardView vinCardView, @NonNull ImageView vinIv,
      @NonNull TextView vinTv) {
    this.rootView = rootView;
    this.certificatesCardView = certificatesCardView;
    this.certificatesIv = certificatesIv;
    this.originalPartsCardView = originalPartsCardView;
    this.originalPartsIv = originalPartsIv;
    this.originalPartsLabel = originalPartsLabel;
    this.postWarrantyCardView = postWarrantyCardView;
    this.postWarrantyIv = postWarrantyIv;
    this.postWarrantyLabel = postWarrantyLabel;
    this.serviceCalculatorCardView = serviceCalculatorCardView;
    this.serviceCalculatorIv = serviceCalculatorIv;
    this.serviceCalculatorTv = serviceCalculatorTv;
    this.serviceCardView = serviceCardView;
    this.serviceIv = serviceIv;
    this.vinCardView = vinCardView;
    this.vinIv = vinIv;
    this.vinTv = vinTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServicesSmall4ElemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree without a parent. The root's layout attributes are then not applied against
    // any container until the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesSmall4ElemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attach set to false gives the root proper layout parameters, and the
    // inflater still returns the layout root rather than the parent, which bind needs. If
    // attachToParent is true, a null parent makes addView fail.
    View root = inflater.inflate(R.layout.fragment_services_small_4_elem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesSmall4ElemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order below, and the first miss breaks out with id set to that view. For
    // example, if both certificates_iv and vin_tv are absent, only certificates_iv is reported,
    // because the break happens before vin_tv is tried.
    missingId: {
      id = R.id.certificates_card_view;
      CardView certificatesCardView = ViewBindings.findChildViewById(rootView, id);
      if (certificatesCardView == null) {
        break missingId;
      }

      id = R.id.certificates_iv;
      ImageView certificatesIv = ViewBindings.findChildViewById(rootView, id);
      if (certificatesIv == null) {
        break missingId;
      }

      id = R.id.original_parts_card_view;
      CardView originalPartsCardView = ViewBindings.findChildViewById(rootView, id);
      if (originalPartsCardView == null) {
        break missingId;
      }

      id = R.id.original_parts_iv;
      ImageView originalPartsIv = ViewBindings.findChildViewById(rootView, id);
      if (originalPartsIv == null) {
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

      // The service calculator card, its icon and its text view are searched before
      // service_card_view. So with both groups missing, the reported id belongs to the calculator
      // group.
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

      id = R.id.service_calculator_tv;
      TextView serviceCalculatorTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceCalculatorTv == null) {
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

      id = R.id.vin_tv;
      TextView vinTv = ViewBindings.findChildViewById(rootView, id);
      if (vinTv == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout, and otherwise throws ClassCastException instead of the missing-view
      // error.
      return new FragmentServicesSmall4ElemBinding((ConstraintLayout) rootView,
          certificatesCardView, certificatesIv, originalPartsCardView, originalPartsIv,
          originalPartsLabel, postWarrantyCardView, postWarrantyIv, postWarrantyLabel,
          serviceCalculatorCardView, serviceCalculatorIv, serviceCalculatorTv, serviceCardView,
          serviceIv, vinCardView, vinIv, vinTv);
    }
    // Converts the last attempted id into its full resource name, so the message reads as a
    // package, type and entry name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
