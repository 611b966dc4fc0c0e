/*
 * Maps the inflated confirmation layout of the service calculator onto one object with a non-null
 * field for each of thirty-five required views. inflate loads
 * R.layout.fragment_service_calculator_confirmation and passes the root to bind; a caller with an
 * existing tree can call bind directly. bind resolves every id in declaration order and stops at
 * the first missing one with a NullPointerException that names it. Most fields hold the found
 * views directly. car_view is the exception: it is wrapped by ItemCarBinding.bind, so its field is
 * a nested binding rather than a view. Every field is final and assigned once in the private
 * constructor.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;
import ru.melrelix.android.view.TitledTextField;

/**
 * Instances come only from bind, because the constructor is private. getRoot gives the ViewBinding
 * contract the layout's top view.
 */
public final class FragmentServiceCalculatorConfirmationBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; the ConstraintLayout type matches the cast that
   * bind applies to its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView additionWorkCardView;

  /**
   * The four RecyclerView fields are plain references. Nothing in this class sets an adapter or a
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView additionWorkRecycler;

  @NonNull
  public final TextView additionWorkTitle;

  @NonNull
  public final AppCompatButton btnClose;

  /**
   * Typed as ConstraintLayout rather than a button class, so callers get the container view that
   * carries this id and attach behaviour to it.
   */
  @NonNull
  public final ConstraintLayout btnDownloadCalculationResult;

  @NonNull
  public final ImageView btnEditDealer;

  @NonNull
  public final ImageView btnEditMaintenance;

  @NonNull
  public final AppCompatButton btnServiceRequest;

  /**
   * Holds a binding, not a view. Callers reach the included car layout's children through this
   * object's own fields instead of looking them up again.
   */
  @NonNull
  public final ItemCarBinding carView;

  @NonNull
  public final TextView dealerAddressTv;

  @NonNull
  public final CardView dealerCardView;

  @NonNull
  public final TextView dealerLabel;

  @NonNull
  public final TextView dealerNameTv;

  @NonNull
  public final ConstraintLayout dealerPriceInfo;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final ImageView downloadIv;

  @NonNull
  public final TextView executionTime;

  /**
   * line1 and line2 are typed as plain View, so any view class with these ids is accepted without
   * a cast failure.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final CardView maintenanceDetails;

  /**
   * The field type is the app's own TitledTextField. A view with this id of another class fails
   * the implicit cast in bind.
   */
  @NonNull
  public final TitledTextField maintenanceEdit;

  @NonNull
  public final TextView openUntilTv;

  @NonNull
  public final CardView regulatoryOperationsCardView;

  @NonNull
  public final RecyclerView regulatoryOperationsRecycler;

  @NonNull
  public final TextView regulatoryOperationsTitle;

  @NonNull
  public final CardView resultCardView;

  @NonNull
  public final RecyclerView resultRecycler;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final CardView sparesCardView;

  @NonNull
  public final RecyclerView sparesRecycler;

  @NonNull
  public final TextView sparesTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleExecutionTime;

  @NonNull
  public final TextView totalPriceLabelTv;

  @NonNull
  public final TextView totalPriceTv;

  /**
   * Only copies the arguments into fields, with no checks, because bind has already verified each
   * view. The argument order must match the field list, since many parameters share a type.
   */
  private FragmentServiceCalculatorConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView additionWorkCardView, @NonNull RecyclerView additionWorkRecycler,
      @NonNull TextView additionWorkTitle, @NonNull AppCompatButton btnClose,
      @NonNull ConstraintLayout btnDownloadCalculationResult, @NonNull ImageView btnEditDealer,
      @NonNull ImageView btnEditMaintenance, @NonNull AppCompatButton btnServiceRequest,
      @NonNull ItemCarBinding carView, @NonNull TextView dealerAddressTv,
      @NonNull CardView dealerCardView, @NonNull TextView dealerLabel,
      @NonNull TextView dealerNameTv, @NonNull ConstraintLayout dealerPriceInfo,
      @NonNull TextView distanceTv, @NonNull ImageView downloadIv, @NonNull TextView executionTime,
      @NonNull View line1, @NonNull View line2, @NonNull CardView maintenanceDetails,
      @NonNull TitledTextField maintenanceEdit, @NonNull TextView openUntilTv,
      @NonNull CardView regulatoryOperationsCardView,
      @NonNull RecyclerView regulatoryOperationsRecycler,
      @NonNull TextView regulatoryOperationsTitle, @NonNull CardView resultCardView,
      @NonNull RecyclerView resultRecycler, @NonNull TextView resultTitle,
      @NonNull CardView sparesCardView, @NonNull RecyclerView sparesRecycler,
      @NonNull TextView sparesTitle, @NonNull TextView title,
      @NonNull TextView titleExecutionTime, @NonNull TextView totalPriceLabelTv,
      @NonNull TextView totalPriceTv) {
    this.rootView = rootView;
    this.additionWorkCardView = additionWorkCardView;
    this.additionWorkRecycler = additionWorkRecycler;
    this.additionWorkTitle = additionWorkTitle;
    this.btnClose = btnClose;
    this.btnDownloadCalculationResult = btnDownloadCalculationResult;
    this.btnEditDealer = btnEditDealer;
    this.btnEditMaintenance = btnEditMaintenance;
    this.btnServiceRequest = btnServiceRequest;
    this.carView = carView;
    this.dealerAddressTv = dealerAddressTv;
    this.dealerCardView = dealerCardView;
    this.dealerLabel = dealerLabel;
    this.dealerNameTv = dealerNameTv;
    this.dealerPriceInfo = dealerPriceInfo;
    this.distanceTv = distanceTv;
    this.downloadIv = downloadIv;
    this.executionTime = executionTime;
    this.line1 = line1;
    this.line2 = line2;
    this.maintenanceDetails = maintenanceDetails;
    this.maintenanceEdit = maintenanceEdit;
    this.openUntilTv = openUntilTv;
    this.regulatoryOperationsCardView = regulatoryOperationsCardView;
    this.regulatoryOperationsRecycler = regulatoryOperationsRecycler;
    this.regulatoryOperationsTitle = regulatoryOperationsTitle;
    this.resultCardView = resultCardView;
    this.resultRecycler = resultRecycler;
    this.resultTitle = resultTitle;
    this.sparesCardView = sparesCardView;
    this.sparesRecycler = sparesRecycler;
    this.sparesTitle = sparesTitle;
    this.title = title;
    this.titleExecutionTime = titleExecutionTime;
    this.totalPriceLabelTv = totalPriceLabelTv;
    this.totalPriceTv = totalPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root object itself, the same instance that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentServiceCalculatorConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place the returned root
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceCalculatorConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because with true the inflater would return the parent, not
    // the layout root that bind expects. Passing parent still lets layout params be generated for
    // it.
    View root = inflater.inflate(R.layout.fragment_service_calculator_confirmation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it without a check.
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind throws, the root is already inside parent.
    return bind(root);
  }

  /**
   * The lookups run in a fixed order and the first failure ends the block. For example, if
   * addition_work_recycler is absent, id equals R.id.addition_work_recycler at the break, the
   * error names it, and the remaining thirty-three lookups never run.
   */
  @NonNull
  public static FragmentServiceCalculatorConfirmationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.addition_work_card_view;
      // findChildViewById searches the descendants of rootView and yields null if none has the id.
      // The result is cast to the declared local type, so a wrong view class surfaces as
      // ClassCastException.
      CardView additionWorkCardView = ViewBindings.findChildViewById(rootView, id);
      if (additionWorkCardView == null) {
        break missingId;
      }

      id = R.id.addition_work_recycler;
      RecyclerView additionWorkRecycler = ViewBindings.findChildViewById(rootView, id);
      if (additionWorkRecycler == null) {
        break missingId;
      }

      id = R.id.addition_work_title;
      TextView additionWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (additionWorkTitle == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_download_calculation_result;
      // Looked up as a ConstraintLayout, so the layout must declare a ConstraintLayout, or a
      // subclass of it, under btn_download_calculation_result.
      ConstraintLayout btnDownloadCalculationResult = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadCalculationResult == null) {
        break missingId;
      }

      id = R.id.btn_edit_dealer;
      ImageView btnEditDealer = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDealer == null) {
        break missingId;
      }

      id = R.id.btn_edit_maintenance;
      ImageView btnEditMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (btnEditMaintenance == null) {
        break missingId;
      }

      id = R.id.btn_service_request;
      AppCompatButton btnServiceRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnServiceRequest == null) {
        break missingId;
      }

      id = R.id.car_view;
      // Only the included root is checked here, as a plain View. The checks for its children are
      // left to ItemCarBinding.bind on the next step.
      View carView = ViewBindings.findChildViewById(rootView, id);
      if (carView == null) {
        break missingId;
      }
      // Nested binding happens before the remaining lookups. Any exception it throws leaves this
      // method before later ids are checked.
      ItemCarBinding binding_carView = ItemCarBinding.bind(carView);

      id = R.id.dealer_address_tv;
      TextView dealerAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (dealerAddressTv == null) {
        break missingId;
      }

      id = R.id.dealer_card_view;
      CardView dealerCardView = ViewBindings.findChildViewById(rootView, id);
      if (dealerCardView == null) {
        break missingId;
      }

      id = R.id.dealer_label;
      TextView dealerLabel = ViewBindings.findChildViewById(rootView, id);
      if (dealerLabel == null) {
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

      id = R.id.download_iv;
      ImageView downloadIv = ViewBindings.findChildViewById(rootView, id);
      if (downloadIv == null) {
        break missingId;
      }

      id = R.id.execution_time;
      TextView executionTime = ViewBindings.findChildViewById(rootView, id);
      if (executionTime == null) {
        break missingId;
      }

      id = R.id.line1;
      // No narrower type is required, so this only checks that a view with the id exists.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.maintenance_details;
      CardView maintenanceDetails = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceDetails == null) {
        break missingId;
      }

      id = R.id.maintenance_edit;
      TitledTextField maintenanceEdit = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceEdit == null) {
        break missingId;
      }

      id = R.id.open_until_tv;
      TextView openUntilTv = ViewBindings.findChildViewById(rootView, id);
      if (openUntilTv == null) {
        break missingId;
      }

      id = R.id.regulatory_operations_card_view;
      CardView regulatoryOperationsCardView = ViewBindings.findChildViewById(rootView, id);
      if (regulatoryOperationsCardView == null) {
        break missingId;
      }

      id = R.id.regulatory_operations_recycler;
      RecyclerView regulatoryOperationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (regulatoryOperationsRecycler == null) {
        break missingId;
      }

      id = R.id.regulatory_operations_title;
      TextView regulatoryOperationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (regulatoryOperationsTitle == null) {
        break missingId;
      }

      id = R.id.result_card_view;
      CardView resultCardView = ViewBindings.findChildViewById(rootView, id);
      if (resultCardView == null) {
        break missingId;
      }

      id = R.id.result_recycler;
      RecyclerView resultRecycler = ViewBindings.findChildViewById(rootView, id);
      if (resultRecycler == null) {
        break missingId;
      }

      id = R.id.result_title;
      TextView resultTitle = ViewBindings.findChildViewById(rootView, id);
      if (resultTitle == null) {
        break missingId;
      }

      id = R.id.spares_card_view;
      CardView sparesCardView = ViewBindings.findChildViewById(rootView, id);
      if (sparesCardView == null) {
        break missingId;
      }

      id = R.id.spares_recycler;
      RecyclerView sparesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sparesRecycler == null) {
        break missingId;
      }

      id = R.id.spares_title;
      TextView sparesTitle = ViewBindings.findChildViewById(rootView, id);
      if (sparesTitle == null) {
        break missingId;
      }

      // R.id.title is also looked up by the other calculator bindings. Each search is limited to
      // its own rootView, so every binding gets the title view from its own layout.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_execution_time;
      TextView titleExecutionTime = ViewBindings.findChildViewById(rootView, id);
      if (titleExecutionTime == null) {
        break missingId;
      }

      id = R.id.total_price_label_tv;
      TextView totalPriceLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceLabelTv == null) {
        break missingId;
      }

      id = R.id.total_price_tv;
      TextView totalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTv == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // class even after all thirty-five lookups succeed. binding_carView goes in the carView
      // position, in place of the raw view.
      return new FragmentServiceCalculatorConfirmationBinding((ConstraintLayout) rootView,
          additionWorkCardView, additionWorkRecycler, additionWorkTitle, btnClose,
          btnDownloadCalculationResult, btnEditDealer, btnEditMaintenance, btnServiceRequest,
          binding_carView, dealerAddressTv, dealerCardView, dealerLabel, dealerNameTv,
          dealerPriceInfo, distanceTv, downloadIv, executionTime, line1, line2, maintenanceDetails,
          maintenanceEdit, openUntilTv, regulatoryOperationsCardView, regulatoryOperationsRecycler,
          regulatoryOperationsTitle, resultCardView, resultRecycler, resultTitle, sparesCardView,
          sparesRecycler, sparesTitle, title, titleExecutionTime, totalPriceLabelTv, totalPriceTv);
    }
    // getResourceName turns the numeric id into a readable resource name for the message. It
    // throws Resources.NotFoundException if the root's Resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named, even when more are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
