/*
 * Holds typed references to the views of a layout with three cards, each made of a card view with
 * an icon, so callers skip repeated id lookups. Both inflate overloads pass into bind. bind finds
 * every required child under the root and either builds the holder or throws, naming the first id
 * it could not find. The root and the eight child references never change after construction.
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

public final class FragmentServicesSmall3ElemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView postWarrantyCardView;

  @NonNull
  public final ImageView postWarrantyIv;

  @NonNull
  public final TextView postWarrantyLabel;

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
   * Private, so bind is the only way to get an instance, and every field has been checked as
   * non-null before this runs.
   */
  private FragmentServicesSmall3ElemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView postWarrantyCardView, @NonNull ImageView postWarrantyIv,
      @NonNull TextView postWarrantyLabel, @NonNull CardView serviceCardView,
      @NonNull ImageView serviceIv, @NonNull CardView vinCardView, @NonNull ImageView vinIv,
      @NonNull TextView vinTv) {
    this.rootView = rootView;
    this.postWarrantyCardView = postWarrantyCardView;
    this.postWarrantyIv = postWarrantyIv;
    this.postWarrantyLabel = postWarrantyLabel;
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
  public static FragmentServicesSmall3ElemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout parameters are not resolved against any container
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesSmall3ElemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout parameters for
    // the parent, yet still return the layout root that bind needs. When attachToParent is true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_services_small_3_elem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentServicesSmall3ElemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the id that was not found.
    // The block ends in a return, so only a break reaches the throw below.
    missingId: {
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

      // The cast expects the layout root to be a ConstraintLayout. Any other root type fails here
      // with ClassCastException, not with the missing-view message.
      return new FragmentServicesSmall3ElemBinding((ConstraintLayout) rootView, postWarrantyCardView,
          postWarrantyIv, postWarrantyLabel, serviceCardView, serviceIv, vinCardView, vinIv, vinTv);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception names
    // the absent view in readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
