/*
 * Turns the inflated car-data calculator layout into one object that holds a typed, non-null
 * reference for each of its sixteen required child views. Callers either call inflate, which
 * inflates R.layout.fragment_service_calculator_car_data and passes the result to bind, or call
 * bind on a view tree they already have. bind looks up each id in a fixed order and builds the
 * object only when all of them are found. Otherwise it throws and names the first absent id. The
 * fields are final and set once in the private constructor, so a binding keeps the same views for
 * its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;
import ru.melrelix.android.view.SpinnerEditText;

/**
 * The constructor is private, so bind is the only way to get an instance; getRoot meets the
 * ViewBinding contract by returning the layout's top view.
 */
public final class FragmentServiceCalculatorCarDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as ConstraintLayout because bind casts
   * the given root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAddPhoto;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final TextView carTitle;

  @NonNull
  public final TextView carVin;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardViewModel;

  @NonNull
  public final SpinnerEditText mileageEdit;

  @NonNull
  public final SpinnerEditText ownershipEdit;

  @NonNull
  public final TextView requiredFieldsTv;

  @NonNull
  public final CardView specificationsCardView;

  @NonNull
  public final ConstraintLayout specificationsLayout;

  @NonNull
  public final TextView specificationsTitle;

  @NonNull
  public final TextView stepTv;

  @NonNull
  public final TextView title;

  @NonNull
  public final SpinnerEditText yearEdit;

  /**
   * Only stores the references and checks nothing, because bind has already found every view
   * before calling it.
   */
  private FragmentServiceCalculatorCarDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAddPhoto, @NonNull AppCompatButton btnContinue,
      @NonNull ImageView carImg, @NonNull TextView carTitle, @NonNull TextView carVin,
      @NonNull CardView cardView, @NonNull CardView cardViewModel,
      @NonNull SpinnerEditText mileageEdit, @NonNull SpinnerEditText ownershipEdit,
      @NonNull TextView requiredFieldsTv, @NonNull CardView specificationsCardView,
      @NonNull ConstraintLayout specificationsLayout, @NonNull TextView specificationsTitle,
      @NonNull TextView stepTv, @NonNull TextView title, @NonNull SpinnerEditText yearEdit) {
    this.rootView = rootView;
    this.btnAddPhoto = btnAddPhoto;
    this.btnContinue = btnContinue;
    this.carImg = carImg;
    this.carTitle = carTitle;
    this.carVin = carVin;
    this.cardView = cardView;
    this.cardViewModel = cardViewModel;
    this.mileageEdit = mileageEdit;
    this.ownershipEdit = ownershipEdit;
    this.requiredFieldsTv = requiredFieldsTv;
    this.specificationsCardView = specificationsCardView;
    this.specificationsLayout = specificationsLayout;
    this.specificationsTitle = specificationsTitle;
    this.stepTv = stepTv;
    this.title = title;
    this.yearEdit = yearEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object that was given to bind, not a copy, so changes made through it
    // show in the live hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentServiceCalculatorCarDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, and
    // nothing is attached, so the caller must add the returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceCalculatorCarDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below, because with true the
    // inflater would return the parent instead of the layout root that bind needs. The parent is
    // still passed so that the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_service_calculator_car_data, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after the root is attached, so if a lookup fails the view stays in parent when the
    // exception propagates.
    return bind(root);
  }

  /**
   * For example, if car_img is absent but btn_add_photo and btn_continue exist, id holds
   * R.id.car_img at the break, the error names that resource, and the views after it are never
   * looked up.
   */
  @NonNull
  public static FragmentServiceCalculatorCarDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_add_photo;
      // findChildViewById searches rootView's descendants and returns null if no view has the id.
      // Its generic result is cast to the local's type, so a view with the right id but another
      // class raises ClassCastException instead of the missing-view error.
      ImageView btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.car_img;
      ImageView carImg = ViewBindings.findChildViewById(rootView, id);
      if (carImg == null) {
        break missingId;
      }

      id = R.id.car_title;
      TextView carTitle = ViewBindings.findChildViewById(rootView, id);
      if (carTitle == null) {
        break missingId;
      }

      id = R.id.car_vin;
      TextView carVin = ViewBindings.findChildViewById(rootView, id);
      if (carVin == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.card_view_model;
      CardView cardViewModel = ViewBindings.findChildViewById(rootView, id);
      if (cardViewModel == null) {
        break missingId;
      }

      id = R.id.mileage_edit;
      SpinnerEditText mileageEdit = ViewBindings.findChildViewById(rootView, id);
      if (mileageEdit == null) {
        break missingId;
      }

      id = R.id.ownership_edit;
      SpinnerEditText ownershipEdit = ViewBindings.findChildViewById(rootView, id);
      if (ownershipEdit == null) {
        break missingId;
      }

      id = R.id.required_fields_tv;
      TextView requiredFieldsTv = ViewBindings.findChildViewById(rootView, id);
      if (requiredFieldsTv == null) {
        break missingId;
      }

      id = R.id.specifications_card_view;
      CardView specificationsCardView = ViewBindings.findChildViewById(rootView, id);
      if (specificationsCardView == null) {
        break missingId;
      }

      id = R.id.specifications_layout;
      ConstraintLayout specificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (specificationsLayout == null) {
        break missingId;
      }

      id = R.id.specifications_title;
      TextView specificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (specificationsTitle == null) {
        break missingId;
      }

      id = R.id.step_tv;
      TextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.year_edit;
      SpinnerEditText yearEdit = ViewBindings.findChildViewById(rootView, id);
      if (yearEdit == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout. Any other root throws
      // ClassCastException even when every child was found.
      return new FragmentServiceCalculatorCarDataBinding((ConstraintLayout) rootView, btnAddPhoto,
          btnContinue, carImg, carTitle, carVin, cardView, cardViewModel, mileageEdit, ownershipEdit,
          requiredFieldsTv, specificationsCardView, specificationsLayout, specificationsTitle,
          stepTv, title, yearEdit);
    }
    // Converts the numeric id into its full resource name for the message. It reads the root's
    // Resources, which throw Resources.NotFoundException if the id is unknown there.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported, even when several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
