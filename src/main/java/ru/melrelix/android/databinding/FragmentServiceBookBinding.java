/*
 * Wraps the service-book screen layout so callers get typed references to its views instead of
 * repeated id lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_service_book and hand its root to bind. bind finds each required child by id
 * and stops at the first one that is absent. If all are found, it passes them to the private
 * constructor. The resulting object keeps the root and children in final fields, so after a
 * successful bind none of them is null or changes. Callers that already hold an inflated tree can
 * skip inflate and call bind directly.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

import ru.melrelix.android.R;

/**
 * Only bind creates instances, because the constructor is private, so every public field is a
 * child that was found under the root at bind time.
 */
public final class FragmentServiceBookBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind; it stays private and is reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final MaterialButton bnWriteOnService;

  @NonNull
  public final ConstraintLayout carInformationContainer;

  @NonNull
  public final TextView carNameHeader;

  @NonNull
  public final TextView carNameTv;

  @NonNull
  public final TextView clearanceHeader;

  @NonNull
  public final TextView clearanceTv;

  @NonNull
  public final TextView engineHeader;

  @NonNull
  public final TextView engineTv;

  @NonNull
  public final CardView informationCard;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivEditMileage;

  @NonNull
  public final ImageView ivToggleInfo;

  @NonNull
  public final TextView ownershipHeader;

  @NonNull
  public final TextView ownershipTv;

  @NonNull
  public final TextView powerHeader;

  @NonNull
  public final TextView powerTv;

  @NonNull
  public final TextView roadAssistanceBeforeTv;

  @NonNull
  public final CardView roadAssistanceLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView transmissionHeader;

  @NonNull
  public final TextView transmissionTv;

  @NonNull
  public final TextView tvCarTitle;

  @NonNull
  public final TextView tvMileage;

  @NonNull
  public final TextView vinHeader;

  @NonNull
  public final TextView vinTv;

  @NonNull
  public final TextView yearHeader;

  @NonNull
  public final TextView yearTv;

  /**
   * The constructor only stores its arguments, and the non-null rule on each one rests on bind,
   * which calls it only after every lookup has returned a view. Keep this parameter order matched
   * to the argument order in bind's constructor call. Most parameters share the TextView type, so
   * a swap would still compile and would silently wire the wrong view to a field.
   */
  private FragmentServiceBookBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull MaterialButton bnWriteOnService, @NonNull ConstraintLayout carInformationContainer,
      @NonNull TextView carNameHeader, @NonNull TextView carNameTv, @NonNull TextView clearanceHeader,
      @NonNull TextView clearanceTv, @NonNull TextView engineHeader, @NonNull TextView engineTv,
      @NonNull CardView informationCard, @NonNull ImageView ivCar, @NonNull ImageView ivEditMileage,
      @NonNull ImageView ivToggleInfo, @NonNull TextView ownershipHeader, @NonNull TextView ownershipTv,
      @NonNull TextView powerHeader, @NonNull TextView powerTv, @NonNull TextView roadAssistanceBeforeTv,
      @NonNull CardView roadAssistanceLayout, @NonNull NestedScrollView scrollView, @NonNull Toolbar toolbar,
      @NonNull TextView transmissionHeader, @NonNull TextView transmissionTv, @NonNull TextView tvCarTitle,
      @NonNull TextView tvMileage, @NonNull TextView vinHeader, @NonNull TextView vinTv,
      @NonNull TextView yearHeader, @NonNull TextView yearTv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bnWriteOnService = bnWriteOnService;
    this.carInformationContainer = carInformationContainer;
    this.carNameHeader = carNameHeader;
    this.carNameTv = carNameTv;
    this.clearanceHeader = clearanceHeader;
    this.clearanceTv = clearanceTv;
    this.engineHeader = engineHeader;
    this.engineTv = engineTv;
    this.informationCard = informationCard;
    this.ivCar = ivCar;
    this.ivEditMileage = ivEditMileage;
    this.ivToggleInfo = ivToggleInfo;
    this.ownershipHeader = ownershipHeader;
    this.ownershipTv = ownershipTv;
    this.powerHeader = powerHeader;
    this.powerTv = powerTv;
    this.roadAssistanceBeforeTv = roadAssistanceBeforeTv;
    this.roadAssistanceLayout = roadAssistanceLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.transmissionHeader = transmissionHeader;
    this.transmissionTv = transmissionTv;
    this.tvCarTitle = tvCarTitle;
    this.tvMileage = tvMileage;
    this.vinHeader = vinHeader;
    this.vinTv = vinTv;
    this.yearHeader = yearHeader;
    this.yearTv = yearTv;
  }

  /**
   * Returns the same object bind received, with no wrapper, so it is the view to place on screen
   * or hand to a container.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentServiceBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches by itself. A given parent is used only to
    // build layout parameters for the root, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_service_book, parent, false);
    // With attachToParent true, the parent must be non-null because addView is called on it
    // directly. The view is added before bind runs, so if a child is missing, the exception is
    // thrown while the root is already attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned object refers to the same views that now sit
    // in the parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order, and the first lookup that returns
   * null ends the search. Only that id is reported, even when several views are absent. For
   * example, if app_bar is found but bn_write_on_service is not, id still holds
   * R.id.bn_write_on_service at the break, and the exception names that resource. rootView must
   * itself be a CoordinatorLayout, since it is cast to one at the end.
   */
  @NonNull
  public static FragmentServiceBookBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block gives every failed lookup one shared exit. Control reaches the code after
    // the block only through a break, because the block itself ends in a return.
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.app_bar;
      // findChildViewById searches the views beneath rootView and returns null rather than
      // throwing when none has the id, which is what each null test relies on.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bn_write_on_service;
      MaterialButton bnWriteOnService = ViewBindings.findChildViewById(rootView, id);
      if (bnWriteOnService == null) {
        break missingId;
      }

      id = R.id.car_information_container;
      ConstraintLayout carInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (carInformationContainer == null) {
        break missingId;
      }

      id = R.id.car_name_header;
      TextView carNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (carNameHeader == null) {
        break missingId;
      }

      id = R.id.car_name_tv;
      TextView carNameTv = ViewBindings.findChildViewById(rootView, id);
      if (carNameTv == null) {
        break missingId;
      }

      id = R.id.clearance_header;
      TextView clearanceHeader = ViewBindings.findChildViewById(rootView, id);
      if (clearanceHeader == null) {
        break missingId;
      }

      id = R.id.clearance_tv;
      TextView clearanceTv = ViewBindings.findChildViewById(rootView, id);
      if (clearanceTv == null) {
        break missingId;
      }

      id = R.id.engine_header;
      TextView engineHeader = ViewBindings.findChildViewById(rootView, id);
      if (engineHeader == null) {
        break missingId;
      }

      id = R.id.engine_tv;
      TextView engineTv = ViewBindings.findChildViewById(rootView, id);
      if (engineTv == null) {
        break missingId;
      }

      id = R.id.informationCard;
      CardView informationCard = ViewBindings.findChildViewById(rootView, id);
      if (informationCard == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_edit_mileage;
      ImageView ivEditMileage = ViewBindings.findChildViewById(rootView, id);
      if (ivEditMileage == null) {
        break missingId;
      }

      id = R.id.iv_toggle_info;
      ImageView ivToggleInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleInfo == null) {
        break missingId;
      }

      id = R.id.ownership_header;
      TextView ownershipHeader = ViewBindings.findChildViewById(rootView, id);
      if (ownershipHeader == null) {
        break missingId;
      }

      id = R.id.ownership_tv;
      TextView ownershipTv = ViewBindings.findChildViewById(rootView, id);
      if (ownershipTv == null) {
        break missingId;
      }

      id = R.id.power_header;
      TextView powerHeader = ViewBindings.findChildViewById(rootView, id);
      if (powerHeader == null) {
        break missingId;
      }

      id = R.id.power_tv;
      TextView powerTv = ViewBindings.findChildViewById(rootView, id);
      if (powerTv == null) {
        break missingId;
      }

      id = R.id.road_assistance_before_tv;
      TextView roadAssistanceBeforeTv = ViewBindings.findChildViewById(rootView, id);
      if (roadAssistanceBeforeTv == null) {
        break missingId;
      }

      id = R.id.road_assistance_layout;
      CardView roadAssistanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (roadAssistanceLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transmission_header;
      TextView transmissionHeader = ViewBindings.findChildViewById(rootView, id);
      if (transmissionHeader == null) {
        break missingId;
      }

      id = R.id.transmission_tv;
      TextView transmissionTv = ViewBindings.findChildViewById(rootView, id);
      if (transmissionTv == null) {
        break missingId;
      }

      id = R.id.tv_car_title;
      TextView tvCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTitle == null) {
        break missingId;
      }

      id = R.id.tv_mileage;
      TextView tvMileage = ViewBindings.findChildViewById(rootView, id);
      if (tvMileage == null) {
        break missingId;
      }

      id = R.id.vin_header;
      TextView vinHeader = ViewBindings.findChildViewById(rootView, id);
      if (vinHeader == null) {
        break missingId;
      }

      id = R.id.vin_tv;
      TextView vinTv = ViewBindings.findChildViewById(rootView, id);
      if (vinTv == null) {
        break missingId;
      }

      id = R.id.year_header;
      TextView yearHeader = ViewBindings.findChildViewById(rootView, id);
      if (yearHeader == null) {
        break missingId;
      }

      id = R.id.year_tv;
      TextView yearTv = ViewBindings.findChildViewById(rootView, id);
      if (yearTv == null) {
        break missingId;
      }

      // The cast comes only after all lookups succeed. A root of another type that contains every
      // id passes every lookup and then fails here with ClassCastException rather than the
      // missing-view exception.
      return new FragmentServiceBookBinding((CoordinatorLayout) rootView, appBar, bnWriteOnService,
          carInformationContainer, carNameHeader, carNameTv, clearanceHeader, clearanceTv,
          engineHeader, engineTv, informationCard, ivCar, ivEditMileage, ivToggleInfo,
          ownershipHeader, ownershipTv, powerHeader, powerTv, roadAssistanceBeforeTv,
          roadAssistanceLayout, scrollView, toolbar, transmissionHeader, transmissionTv, tvCarTitle,
          tvMileage, vinHeader, vinTv, yearHeader, yearTv);
    }
    // getResourceName gives the full name in package:type/entry form, so the message ends with the
    // complete resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
