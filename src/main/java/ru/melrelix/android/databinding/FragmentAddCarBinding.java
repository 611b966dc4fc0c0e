/*
 * Turns the add-car screen's layout into one object with a typed, final field for each of its
 * eleven named child views. The inflate overloads build the view tree from
 * R.layout.fragment_add_car and pass its root to bind. bind looks up the child views one at a time
 * in a fixed order and hands them, with the root, to the private constructor. A binding is created
 * only when every lookup succeeds; otherwise bind throws and names the first id it could not find.
 * The fields never change after construction, and the object holds no other state.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;
import ru.melrelix.android.view.EditableSpinner;
import ru.melrelix.android.view.VerifiableEditText;

/**
 * Callers reach the views through the public fields and the root through getRoot, so nothing here
 * queries the view tree again after bind has finished.
 */
public final class FragmentAddCarBinding implements ViewBinding {
  /**
   * bind casts the inflated root to LinearLayout before storing it, so getRoot can return the
   * concrete type rather than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bnAddCarModel;

  @NonNull
  public final Button findVinBtn;

  @NonNull
  public final VerifiableEditText findVinEt;

  @NonNull
  public final FrameLayout loadingIndicator;

  @NonNull
  public final VerifiableEditText mileageEt;

  @NonNull
  public final EditableSpinner modelSpinner;

  @NonNull
  public final VerifiableEditText nameEt;

  @NonNull
  public final Spinner ownershipSpinner;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditableSpinner yearSpinner;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * view reference has been checked for null.
   */
  private FragmentAddCarBinding(@NonNull LinearLayout rootView, @NonNull Button bnAddCarModel,
      @NonNull Button findVinBtn, @NonNull VerifiableEditText findVinEt,
      @NonNull FrameLayout loadingIndicator, @NonNull VerifiableEditText mileageEt,
      @NonNull EditableSpinner modelSpinner, @NonNull VerifiableEditText nameEt,
      @NonNull Spinner ownershipSpinner, @NonNull TextView textView22, @NonNull Toolbar toolbar,
      @NonNull EditableSpinner yearSpinner) {
    this.rootView = rootView;
    this.bnAddCarModel = bnAddCarModel;
    this.findVinBtn = findVinBtn;
    this.findVinEt = findVinEt;
    this.loadingIndicator = loadingIndicator;
    this.mileageEt = mileageEt;
    this.modelSpinner = modelSpinner;
    this.nameEt = nameEt;
    this.ownershipSpinner = ownershipSpinner;
    this.textView22 = textView22;
    this.toolbar = toolbar;
    this.yearSpinner = yearSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout parameters from a container, and nothing
   * is attached.
   */
  @NonNull
  public static FragmentAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can use it for the root's layout parameters
    // without adding the root to it; attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_add_car, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly
    // and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the error path with id still holding the id that failed.
    missingId: {
      id = R.id.bnAddCarModel;
      Button bnAddCarModel = ViewBindings.findChildViewById(rootView, id);
      if (bnAddCarModel == null) {
        break missingId;
      }

      id = R.id.find_vin_btn;
      Button findVinBtn = ViewBindings.findChildViewById(rootView, id);
      if (findVinBtn == null) {
        break missingId;
      }

      id = R.id.find_vin_et;
      VerifiableEditText findVinEt = ViewBindings.findChildViewById(rootView, id);
      if (findVinEt == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      FrameLayout loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.mileage_et;
      VerifiableEditText mileageEt = ViewBindings.findChildViewById(rootView, id);
      if (mileageEt == null) {
        break missingId;
      }

      id = R.id.modelSpinner;
      EditableSpinner modelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (modelSpinner == null) {
        break missingId;
      }

      id = R.id.name_et;
      VerifiableEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.ownershipSpinner;
      Spinner ownershipSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ownershipSpinner == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.yearSpinner;
      EditableSpinner yearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinner == null) {
        break missingId;
      }

      // The cast runs only after all eleven lookups succeed, so a root that is not a LinearLayout
      // fails with a ClassCastException rather than the missing-view message.
      return new FragmentAddCarBinding((LinearLayout) rootView, bnAddCarModel, findVinBtn, findVinEt,
          loadingIndicator, mileageEt, modelSpinner, nameEt, ownershipSpinner, textView22, toolbar,
          yearSpinner);
    }
    // Example: if the layout has the first five views but no modelSpinner, the sixth lookup breaks
    // out with id equal to R.id.modelSpinner. The message then ends with that id's full resource
    // name in package:type/entry form, and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
