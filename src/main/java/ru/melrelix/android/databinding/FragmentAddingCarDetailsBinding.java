/*
 * Holds typed references to the child views of the car-details form layout, so callers avoid
 * repeated id lookups. Callers usually go through inflate, which builds the view tree and hands it
 * to bind, or they call bind directly on an existing tree. bind resolves each id in a fixed order
 * and passes the results to the private constructor. Once built, the object never changes, and its
 * fields point into the same tree that getRoot returns. The loader child is exposed as its own
 * SunLoaderBinding rather than as a plain view.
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
 * Every field is final and assigned once in the constructor, so an instance always refers to the
 * same views for its whole life.
 */
public final class FragmentAddingCarDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private and exposed only through getRoot, which returns the
   * narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton addBtn;

  @NonNull
  public final ImageView btnAddPhoto;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnExit;

  @NonNull
  public final TextView carDataTv;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final TextView carTitle;

  @NonNull
  public final TextView carVin;

  @NonNull
  public final CardView cardViewMileage;

  @NonNull
  public final CardView cardViewModel;

  @NonNull
  public final CardView cardViewSpecifications;

  @NonNull
  public final SpinnerEditText colorEdit;

  @NonNull
  public final SpinnerEditText engineEdit;

  /**
   * Nested binding for the loader sub-layout; reach its inner views through this object, because
   * the raw loader view is not kept as a field.
   */
  @NonNull
  public final SunLoaderBinding loaderView;

  @NonNull
  public final SpinnerEditText mileageEdit;

  @NonNull
  public final SpinnerEditText nameEdit;

  @NonNull
  public final SpinnerEditText ownershipEdit;

  @NonNull
  public final TextView requiredFieldsTv;

  @NonNull
  public final TextView specificationsTv;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final SpinnerEditText yearEdit;

  private FragmentAddingCarDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton addBtn, @NonNull ImageView btnAddPhoto, @NonNull ImageView btnBack,
      @NonNull ImageView btnExit, @NonNull TextView carDataTv, @NonNull ImageView carImg,
      @NonNull TextView carTitle, @NonNull TextView carVin, @NonNull CardView cardViewMileage,
      @NonNull CardView cardViewModel, @NonNull CardView cardViewSpecifications,
      @NonNull SpinnerEditText colorEdit, @NonNull SpinnerEditText engineEdit,
      @NonNull SunLoaderBinding loaderView, @NonNull SpinnerEditText mileageEdit,
      @NonNull SpinnerEditText nameEdit, @NonNull SpinnerEditText ownershipEdit,
      @NonNull TextView requiredFieldsTv, @NonNull TextView specificationsTv,
      @NonNull ConstraintLayout toolbar, @NonNull SpinnerEditText yearEdit) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.btnAddPhoto = btnAddPhoto;
    this.btnBack = btnBack;
    this.btnExit = btnExit;
    this.carDataTv = carDataTv;
    this.carImg = carImg;
    this.carTitle = carTitle;
    this.carVin = carVin;
    this.cardViewMileage = cardViewMileage;
    this.cardViewModel = cardViewModel;
    this.cardViewSpecifications = cardViewSpecifications;
    this.colorEdit = colorEdit;
    this.engineEdit = engineEdit;
    this.loaderView = loaderView;
    this.mileageEdit = mileageEdit;
    this.nameEdit = nameEdit;
    this.ownershipEdit = ownershipEdit;
    this.requiredFieldsTv = requiredFieldsTv;
    this.specificationsTv = specificationsTv;
    this.toolbar = toolbar;
    this.yearEdit = yearEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentAddingCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddingCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout params from
    // parent without adding the view, so the attach can happen explicitly below; with
    // attachToParent true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_adding_car_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // However the root was created, all view lookups happen in bind, so a layout that lacks an id
    // fails here rather than later.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout; rootView must be a ConstraintLayout, or the cast
   * at construction throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static FragmentAddingCarDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.add_btn;
      // findChildViewById searches the descendants of rootView, and the assignment casts the
      // result to the declared type, so a view with this id but another class throws
      // ClassCastException instead of reaching the null check.
      AppCompatButton addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.btn_add_photo;
      ImageView btnAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhoto == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_exit;
      ImageView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.car_data_tv;
      TextView carDataTv = ViewBindings.findChildViewById(rootView, id);
      if (carDataTv == null) {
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

      id = R.id.card_view_mileage;
      CardView cardViewMileage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMileage == null) {
        break missingId;
      }

      id = R.id.card_view_model;
      CardView cardViewModel = ViewBindings.findChildViewById(rootView, id);
      if (cardViewModel == null) {
        break missingId;
      }

      id = R.id.card_view_specifications;
      CardView cardViewSpecifications = ViewBindings.findChildViewById(rootView, id);
      if (cardViewSpecifications == null) {
        break missingId;
      }

      id = R.id.color_edit;
      SpinnerEditText colorEdit = ViewBindings.findChildViewById(rootView, id);
      if (colorEdit == null) {
        break missingId;
      }

      id = R.id.engine_edit;
      SpinnerEditText engineEdit = ViewBindings.findChildViewById(rootView, id);
      if (engineEdit == null) {
        break missingId;
      }

      id = R.id.loader_view;
      // Looked up as a plain View and then bound through SunLoaderBinding.bind, which gives typed
      // access to the loader's own children.
      View loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }
      SunLoaderBinding binding_loaderView = SunLoaderBinding.bind(loaderView);

      id = R.id.mileage_edit;
      SpinnerEditText mileageEdit = ViewBindings.findChildViewById(rootView, id);
      if (mileageEdit == null) {
        break missingId;
      }

      id = R.id.name_edit;
      SpinnerEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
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

      id = R.id.specifications_tv;
      TextView specificationsTv = ViewBindings.findChildViewById(rootView, id);
      if (specificationsTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.year_edit;
      SpinnerEditText yearEdit = ViewBindings.findChildViewById(rootView, id);
      if (yearEdit == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. Arguments must stay in the
      // constructor's parameter order; several share a type, such as the six SpinnerEditText
      // fields, so a swap would still compile and bind the wrong view.
      return new FragmentAddingCarDetailsBinding((ConstraintLayout) rootView, addBtn, btnAddPhoto,
          btnBack, btnExit, carDataTv, carImg, carTitle, carVin, cardViewMileage, cardViewModel,
          cardViewSpecifications, colorEdit, engineEdit, binding_loaderView, mileageEdit, nameEdit,
          ownershipEdit, requiredFieldsTv, specificationsTv, toolbar, yearEdit);
    }
    // Turns the recorded id into its resource name for the message. For example, if car_vin is
    // absent, the lookups for add_btn through car_title have passed, id equals R.id.car_vin, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
