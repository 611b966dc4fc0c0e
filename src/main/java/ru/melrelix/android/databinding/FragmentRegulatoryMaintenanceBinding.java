/*
 * Binds the views of the fragment_regulatory_maintenance layout to typed final fields, so callers
 * can reach them without repeated lookups. Either inflate overload builds the view tree and hands
 * its root to bind. bind looks up each required child by id in a fixed order, wraps the car_view
 * child in its own ItemCarBinding, and passes everything to the private constructor. If any child
 * is absent, bind throws a NullPointerException naming that id instead of returning a partial
 * binding. Each instance therefore refers to exactly the one view tree it was built from.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;
import ru.melrelix.android.view.TitledTextField;

public final class FragmentRegulatoryMaintenanceBinding implements ViewBinding {
  /**
   * The layout root as passed to bind, already cast to ConstraintLayout; it is reachable only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  /**
   * A nested binding rather than a view: its root is the car_view child, and its fields are filled
   * by ItemCarBinding.bind.
   */
  @NonNull
  public final ItemCarBinding carView;

  @NonNull
  public final CardView cardViewMaintenanceRequired;

  @NonNull
  public final TextView executionTime;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View line2;

  @NonNull
  public final CardView maintenanceDetails;

  @NonNull
  public final ConstraintLayout maintenanceDetailsLayout;

  @NonNull
  public final ConstraintLayout maintenanceLayout;

  @NonNull
  public final SwitchCompat maintenanceSwitch;

  @NonNull
  public final TitledTextField maintenanceValue;

  @NonNull
  public final CardView regulatoryOperationsCardView;

  @NonNull
  public final RecyclerView regulatoryOperationsRecycler;

  @NonNull
  public final TextView regulatoryOperationsTitle;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleExecutionTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private FragmentRegulatoryMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull ItemCarBinding carView,
      @NonNull CardView cardViewMaintenanceRequired, @NonNull TextView executionTime,
      @NonNull ImageView ivArrow, @NonNull View line2, @NonNull CardView maintenanceDetails,
      @NonNull ConstraintLayout maintenanceDetailsLayout,
      @NonNull ConstraintLayout maintenanceLayout, @NonNull SwitchCompat maintenanceSwitch,
      @NonNull TitledTextField maintenanceValue, @NonNull CardView regulatoryOperationsCardView,
      @NonNull RecyclerView regulatoryOperationsRecycler, @NonNull TextView regulatoryOperationsTitle,
      @NonNull TextView stepTv, @NonNull TextView title, @NonNull TextView titleExecutionTime) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.carView = carView;
    this.cardViewMaintenanceRequired = cardViewMaintenanceRequired;
    this.executionTime = executionTime;
    this.ivArrow = ivArrow;
    this.line2 = line2;
    this.maintenanceDetails = maintenanceDetails;
    this.maintenanceDetailsLayout = maintenanceDetailsLayout;
    this.maintenanceLayout = maintenanceLayout;
    this.maintenanceSwitch = maintenanceSwitch;
    this.maintenanceValue = maintenanceValue;
    this.regulatoryOperationsCardView = regulatoryOperationsCardView;
    this.regulatoryOperationsRecycler = regulatoryOperationsRecycler;
    this.regulatoryOperationsTitle = regulatoryOperationsTitle;
    this.stepTv = stepTv;
    this.title = title;
    this.titleExecutionTime = titleExecutionTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static FragmentRegulatoryMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params from a container are applied and the root stays detached;
    // the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegulatoryMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and uses parent only to produce layout params.
    // LayoutInflater.inflate returns the parent rather than the new view when it attaches, so
    // attaching by hand below keeps root pointing at the inflated layout that bind expects.
    View root = inflater.inflate(R.layout.fragment_regulatory_maintenance, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegulatoryMaintenanceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the code after the block turns into a name.
    int id;
    // Every lookup assigns id before searching and breaks out on null, so reaching the return
    // means all 17 children were found.
    missingId: {
      id = R.id.btn_continue;
      // findChildViewById is generic, so its result is cast by this assignment. A view of another
      // type under this id fails with ClassCastException, not with the missing-view message.
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.car_view;
      View carView = ViewBindings.findChildViewById(rootView, id);
      if (carView == null) {
        break missingId;
      }
      // The car_view subtree is bound here, before the remaining lookups run, so the constructor
      // receives the nested binding instead of the raw view.
      ItemCarBinding binding_carView = ItemCarBinding.bind(carView);

      id = R.id.card_view_maintenance_required;
      CardView cardViewMaintenanceRequired = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMaintenanceRequired == null) {
        break missingId;
      }

      id = R.id.execution_time;
      TextView executionTime = ViewBindings.findChildViewById(rootView, id);
      if (executionTime == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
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

      id = R.id.maintenance_details_layout;
      ConstraintLayout maintenanceDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceDetailsLayout == null) {
        break missingId;
      }

      id = R.id.maintenance_layout;
      ConstraintLayout maintenanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceLayout == null) {
        break missingId;
      }

      id = R.id.maintenance_switch;
      SwitchCompat maintenanceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceSwitch == null) {
        break missingId;
      }

      id = R.id.maintenance_value;
      TitledTextField maintenanceValue = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceValue == null) {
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

      id = R.id.step_tv;
      TextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      id = coil.base.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_execution_time;
      TextView titleExecutionTime = ViewBindings.findChildViewById(rootView, id);
      if (titleExecutionTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. A root of another type causes a
      // ClassCastException, and only after all lookups have passed.
      return new FragmentRegulatoryMaintenanceBinding((ConstraintLayout) rootView, btnContinue,
          binding_carView, cardViewMaintenanceRequired, executionTime, ivArrow, line2,
          maintenanceDetails, maintenanceDetailsLayout, maintenanceLayout, maintenanceSwitch,
          maintenanceValue, regulatoryOperationsCardView, regulatoryOperationsRecycler,
          regulatoryOperationsTitle, stepTv, title, titleExecutionTime);
    }
    // Names the missing view by its full resource name, for example ru.melrelix.android:id/step_tv,
    // and only the first missing one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
