/*
 * Wraps the inflated services_in_garage_without_service_history layout and holds typed references
 * to its root and nineteen child views, so callers reach them without repeated lookups. Both
 * inflate overloads end in bind. bind resolves every child id under the root and passes the
 * results to the private constructor. It is also the entry point when a view tree already exists.
 * A binding is created only if every child is found; otherwise bind throws before any object
 * exists.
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

public final class ServicesInGarageWithoutServiceHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to ConstraintLayout, so a root of another
   * type fails with ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, so the layout's view with this id must be one; a different widget
   * fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ConstraintLayout btnGoToServices;

  @NonNull
  public final TextView docTv;

  @NonNull
  public final CardView documentsCardView;

  @NonNull
  public final ImageView documentsIv;

  @NonNull
  public final CardView maintenanceCardView;

  @NonNull
  public final ImageView maintenanceIv;

  @NonNull
  public final CardView postWarrantyCardView;

  @NonNull
  public final ImageView postWarrantyIv;

  @NonNull
  public final TextView postWarrantyTv;

  @NonNull
  public final TextView roadAssistanceTv;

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

  /**
   * Unlike the other children, its id is taken from coil.base.R instead of this module's R, so the
   * lookup succeeds only if the layout's view carries an id equal to that constant.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final CardView vinCardView;

  @NonNull
  public final ImageView vinIv;

  @NonNull
  public final TextView vinTv;

  /**
   * Private, so bind is the only way to get an instance; every field is final and set once here
   * from bind's lookup results.
   */
  private ServicesInGarageWithoutServiceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnGoToServices, @NonNull TextView docTv,
      @NonNull CardView documentsCardView, @NonNull ImageView documentsIv,
      @NonNull CardView maintenanceCardView, @NonNull ImageView maintenanceIv,
      @NonNull CardView postWarrantyCardView, @NonNull ImageView postWarrantyIv,
      @NonNull TextView postWarrantyTv, @NonNull TextView roadAssistanceTv,
      @NonNull CardView serviceCalculatorCardView, @NonNull ImageView serviceCalculatorIv,
      @NonNull TextView serviceCalculatorTv, @NonNull CardView serviceCardView,
      @NonNull ImageView serviceIv, @NonNull TextView title, @NonNull CardView vinCardView,
      @NonNull ImageView vinIv, @NonNull TextView vinTv) {
    this.rootView = rootView;
    this.btnGoToServices = btnGoToServices;
    this.docTv = docTv;
    this.documentsCardView = documentsCardView;
    this.documentsIv = documentsIv;
    this.maintenanceCardView = maintenanceCardView;
    this.maintenanceIv = maintenanceIv;
    this.postWarrantyCardView = postWarrantyCardView;
    this.postWarrantyIv = postWarrantyIv;
    this.postWarrantyTv = postWarrantyTv;
    this.roadAssistanceTv = roadAssistanceTv;
    this.serviceCalculatorCardView = serviceCalculatorCardView;
    this.serviceCalculatorIv = serviceCalculatorIv;
    this.serviceCalculatorTv = serviceCalculatorTv;
    this.serviceCardView = serviceCardView;
    this.serviceIv = serviceIv;
    this.title = title;
    this.vinCardView = vinCardView;
    this.vinIv = vinIv;
    this.vinTv = vinTv;
  }

  /**
   * Returns the same root that was given to bind, whether or not inflate attached it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ServicesInGarageWithoutServiceHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater, so the parent is used only to build fitting layout
   * parameters and the returned view is the layout's own root rather than the parent; attaching is
   * done separately by addView.
   */
  @NonNull
  public static ServicesInGarageWithoutServiceHistoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.services_in_garage_without_service_history, parent, false
    );
    // attachToParent true needs a non-null parent; with null, addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree that contains all the required ids, as long as the root itself is a
   * ConstraintLayout.
   */
  @NonNull
  public static ServicesInGarageWithoutServiceHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block, skipping the return so control falls to the
    // throw, and id still holds the id that failed. Example: if documents_iv is absent, the
    // lookups for btn_go_to_services, doc_tv and documents_card_view pass, id becomes
    // R.id.documents_iv, the check breaks, and the message names documents_iv; later ids are never
    // looked up.
    missingId: {
      id = R.id.btn_go_to_services;
      ConstraintLayout btnGoToServices = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToServices == null) {
        break missingId;
      }

      id = R.id.doc_tv;
      TextView docTv = ViewBindings.findChildViewById(rootView, id);
      if (docTv == null) {
        break missingId;
      }

      id = R.id.documents_card_view;
      CardView documentsCardView = ViewBindings.findChildViewById(rootView, id);
      if (documentsCardView == null) {
        break missingId;
      }

      id = R.id.documents_iv;
      ImageView documentsIv = ViewBindings.findChildViewById(rootView, id);
      if (documentsIv == null) {
        break missingId;
      }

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

      id = R.id.post_warranty_tv;
      TextView postWarrantyTv = ViewBindings.findChildViewById(rootView, id);
      if (postWarrantyTv == null) {
        break missingId;
      }

      id = R.id.road_assistance_tv;
      TextView roadAssistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (roadAssistanceTv == null) {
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

      id = coil.base.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // The root is cast only after all children were found, so a missing child is always reported
      // before a wrong root type.
      return new ServicesInGarageWithoutServiceHistoryBinding((ConstraintLayout) rootView,
          btnGoToServices, docTv, documentsCardView, documentsIv, maintenanceCardView,
          maintenanceIv, postWarrantyCardView, postWarrantyIv, postWarrantyTv, roadAssistanceTv,
          serviceCalculatorCardView, serviceCalculatorIv, serviceCalculatorTv, serviceCardView,
          serviceIv, title, vinCardView, vinIv, vinTv);
    }
    // getResourceName gives the full name of the failing id, in the form package:id/documents_iv
    // for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
