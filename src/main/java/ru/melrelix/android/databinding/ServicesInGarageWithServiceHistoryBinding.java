/*
 * Binds the services_in_garage_with_service_history layout to twenty-two typed child views under a
 * ConstraintLayout root. Most of them form tiles made of a CardView, an ImageView and a TextView,
 * alongside a title TextView and a ConstraintLayout used as a go-to-services control. inflate
 * builds the layout and passes its root to bind, and bind can also wrap a view the caller already
 * holds. bind resolves every id in a fixed order and throws a NullPointerException naming the
 * first absent one, so a returned binding never carries a null field. The class only stores
 * references and attaches no listeners or content.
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

public final class ServicesInGarageWithServiceHistoryBinding implements ViewBinding {
  /**
   * Private root exposed through getRoot; bind casts its argument to ConstraintLayout, so a root
   * of another type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a ConstraintLayout rather than a button type; this class sets no click handling, so
   * any behavior on it comes from the caller.
   */
  @NonNull
  public final ConstraintLayout btnGoToServices;

  @NonNull
  public final TextView docTv;

  /**
   * Tiles are grouped by prefix as card, icon and text, but the groups differ: maintenance and
   * service have no text field, roadAssistanceTv has no card or icon, and the documents text is
   * named docTv.
   */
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
  public final CardView serviceHistoryCardView;

  @NonNull
  public final ImageView serviceHistoryIv;

  @NonNull
  public final TextView serviceHistoryTv;

  @NonNull
  public final ImageView serviceIv;

  /**
   * This view's id is read from coil.base.R instead of the app's R class; see the lookup in bind.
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
   * Private, so instances come only from bind after every lookup has succeeded; arguments arrive
   * in the same order bind passes them, which follows the order of the lookups.
   */
  private ServicesInGarageWithServiceHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnGoToServices, @NonNull TextView docTv,
      @NonNull CardView documentsCardView, @NonNull ImageView documentsIv,
      @NonNull CardView maintenanceCardView, @NonNull ImageView maintenanceIv,
      @NonNull CardView postWarrantyCardView, @NonNull ImageView postWarrantyIv,
      @NonNull TextView postWarrantyTv, @NonNull TextView roadAssistanceTv,
      @NonNull CardView serviceCalculatorCardView, @NonNull ImageView serviceCalculatorIv,
      @NonNull TextView serviceCalculatorTv, @NonNull CardView serviceCardView,
      @NonNull CardView serviceHistoryCardView, @NonNull ImageView serviceHistoryIv,
      @NonNull TextView serviceHistoryTv, @NonNull ImageView serviceIv, @NonNull TextView title,
      @NonNull CardView vinCardView, @NonNull ImageView vinIv, @NonNull TextView vinTv) {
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
    this.serviceHistoryCardView = serviceHistoryCardView;
    this.serviceHistoryIv = serviceHistoryIv;
    this.serviceHistoryTv = serviceHistoryTv;
    this.serviceIv = serviceIv;
    this.title = title;
    this.vinCardView = vinCardView;
    this.vinIv = vinIv;
    this.vinTv = vinTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static ServicesInGarageWithServiceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServicesInGarageWithServiceHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while attaching false lets the inflater create layout params for that parent
    // but still return the inflated root that bind needs; attaching during inflate would return
    // the parent instead. attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.services_in_garage_with_service_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServicesInGarageWithServiceHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the constructor call and reaching the
    // throw below with id holding the failed lookup. Example: if documents_iv and vin_iv are both
    // absent, documents_iv is reported since it is checked fourth, and the remaining lookups never
    // run. Lookups run in order of resource name, so a new view belongs in the position its id
    // sorts to.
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

      id = R.id.service_history_card_view;
      CardView serviceHistoryCardView = ViewBindings.findChildViewById(rootView, id);
      if (serviceHistoryCardView == null) {
        break missingId;
      }

      id = R.id.service_history_iv;
      ImageView serviceHistoryIv = ViewBindings.findChildViewById(rootView, id);
      if (serviceHistoryIv == null) {
        break missingId;
      }

      id = R.id.service_history_tv;
      TextView serviceHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (serviceHistoryTv == null) {
        break missingId;
      }

      id = R.id.service_iv;
      ImageView serviceIv = ViewBindings.findChildViewById(rootView, id);
      if (serviceIv == null) {
        break missingId;
      }

      // The title id comes from coil.base.R rather than ru.melrelix.android.R; the lookup and the
      // failure path work as they do for the other views, and a missing title is reported by that
      // resource's name.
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

      id = R.id.vinTv;
      TextView vinTv = ViewBindings.findChildViewById(rootView, id);
      if (vinTv == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise, even though every child was
      // found.
      return new ServicesInGarageWithServiceHistoryBinding((ConstraintLayout) rootView,
          btnGoToServices, docTv, documentsCardView, documentsIv, maintenanceCardView,
          maintenanceIv, postWarrantyCardView, postWarrantyIv, postWarrantyTv, roadAssistanceTv,
          serviceCalculatorCardView, serviceCalculatorIv, serviceCalculatorTv, serviceCardView,
          serviceHistoryCardView, serviceHistoryIv, serviceHistoryTv, serviceIv, title,
          vinCardView, vinIv, vinTv);
    }
    // getResourceName expands the failed int id into its package:type/name form, so the message
    // names the view the layout lacks instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
