/*
 * Turns the newer add-car layout, which adds colour, engine and car-image controls, into one
 * object with sixteen typed, final view fields. inflate builds the tree from
 * R.layout.fragment_add_car_new and hands its root to bind. bind checks each id in a fixed order
 * and calls the private constructor only if every view is found. If any view is absent it throws
 * and reports the first missing id by resource name. The fields stay fixed after construction, and
 * the object holds no other state.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melrelix.android.R;
import ru.melrelix.android.view.EditableSpinner;
import ru.melrelix.android.view.VerifiableEditText;

/**
 * Several field names match those in the other add-car binding, but the ids behind them differ:
 * findVinEt, mileageEt and nameEt are looked up under camel-case ids here.
 */
public final class FragmentAddCarNewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type. A layout whose root is any
   * other ViewGroup fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bnAddCarModel;

  /**
   * etColor and etEngine are the input fields. tilColor and tilEngine, declared further down, are
   * the TextInputLayout wrappers around them, kept as separate fields so both levels can be
   * reached.
   */
  @NonNull
  public final TextInputEditText etColor;

  @NonNull
  public final TextInputEditText etEngine;

  @NonNull
  public final VerifiableEditText findVinEt;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final ImageView ivDeleteCarImage;

  @NonNull
  public final VerifiableEditText mileageEt;

  @NonNull
  public final EditableSpinner modelSpinner;

  @NonNull
  public final VerifiableEditText nameEt;

  @NonNull
  public final Spinner ownershipSpinner;

  @NonNull
  public final TextInputLayout tilColor;

  @NonNull
  public final TextInputLayout tilEngine;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddCarImage;

  /**
   * Declared as a plain View, so callers get only View methods on it unless they cast it
   * themselves.
   */
  @NonNull
  public final View tvAddCarViewBelow;

  @NonNull
  public final EditableSpinner yearSpinner;

  /**
   * Private; bind calls it only after each of the sixteen view lookups has returned a non-null
   * view.
   */
  private FragmentAddCarNewBinding(@NonNull LinearLayout rootView, @NonNull Button bnAddCarModel,
      @NonNull TextInputEditText etColor, @NonNull TextInputEditText etEngine,
      @NonNull VerifiableEditText findVinEt, @NonNull ImageView ivCar,
      @NonNull ImageView ivDeleteCarImage, @NonNull VerifiableEditText mileageEt,
      @NonNull EditableSpinner modelSpinner, @NonNull VerifiableEditText nameEt,
      @NonNull Spinner ownershipSpinner, @NonNull TextInputLayout tilColor,
      @NonNull TextInputLayout tilEngine, @NonNull Toolbar toolbar, @NonNull TextView tvAddCarImage,
      @NonNull View tvAddCarViewBelow, @NonNull EditableSpinner yearSpinner) {
    this.rootView = rootView;
    this.bnAddCarModel = bnAddCarModel;
    this.etColor = etColor;
    this.etEngine = etEngine;
    this.findVinEt = findVinEt;
    this.ivCar = ivCar;
    this.ivDeleteCarImage = ivDeleteCarImage;
    this.mileageEt = mileageEt;
    this.modelSpinner = modelSpinner;
    this.nameEt = nameEt;
    this.ownershipSpinner = ownershipSpinner;
    this.tilColor = tilColor;
    this.tilEngine = tilEngine;
    this.toolbar = toolbar;
    this.tvAddCarImage = tvAddCarImage;
    this.tvAddCarViewBelow = tvAddCarViewBelow;
    this.yearSpinner = yearSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentAddCarNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCarNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from adding the root to parent, while parent can still supply
    // layout parameters; the attach step below does the adding.
    View root = inflater.inflate(R.layout.fragment_add_car_new, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCarNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The first null lookup leaves this block early, so the return is skipped and id still holds
    // the id that failed for the error message.
    missingId: {
      id = R.id.bnAddCarModel;
      Button bnAddCarModel = ViewBindings.findChildViewById(rootView, id);
      if (bnAddCarModel == null) {
        break missingId;
      }

      id = R.id.etColor;
      TextInputEditText etColor = ViewBindings.findChildViewById(rootView, id);
      if (etColor == null) {
        break missingId;
      }

      id = R.id.etEngine;
      TextInputEditText etEngine = ViewBindings.findChildViewById(rootView, id);
      if (etEngine == null) {
        break missingId;
      }

      id = R.id.findVinEt;
      VerifiableEditText findVinEt = ViewBindings.findChildViewById(rootView, id);
      if (findVinEt == null) {
        break missingId;
      }

      id = R.id.ivCar;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivDeleteCarImage;
      ImageView ivDeleteCarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCarImage == null) {
        break missingId;
      }

      id = R.id.mileageEt;
      VerifiableEditText mileageEt = ViewBindings.findChildViewById(rootView, id);
      if (mileageEt == null) {
        break missingId;
      }

      id = R.id.modelSpinner;
      EditableSpinner modelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (modelSpinner == null) {
        break missingId;
      }

      id = R.id.nameEt;
      VerifiableEditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.ownershipSpinner;
      Spinner ownershipSpinner = ViewBindings.findChildViewById(rootView, id);
      if (ownershipSpinner == null) {
        break missingId;
      }

      id = R.id.tilColor;
      TextInputLayout tilColor = ViewBindings.findChildViewById(rootView, id);
      if (tilColor == null) {
        break missingId;
      }

      id = R.id.tilEngine;
      TextInputLayout tilEngine = ViewBindings.findChildViewById(rootView, id);
      if (tilEngine == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddCarImage;
      TextView tvAddCarImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCarImage == null) {
        break missingId;
      }

      id = R.id.tvAddCarViewBelow;
      // The lookup asks only for a View, so any widget type under this id is accepted.
      View tvAddCarViewBelow = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCarViewBelow == null) {
        break missingId;
      }

      id = R.id.yearSpinner;
      EditableSpinner yearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinner == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root cast to LinearLayout happens here,
      // after every child has been checked.
      return new FragmentAddCarNewBinding((LinearLayout) rootView, bnAddCarModel, etColor, etEngine,
          findVinEt, ivCar, ivDeleteCarImage, mileageEt, modelSpinner, nameEt, ownershipSpinner,
          tilColor, tilEngine, toolbar, tvAddCarImage, tvAddCarViewBelow, yearSpinner);
    }
    // Example: if etEngine is absent, the loop stops at the third lookup with id equal to
    // R.id.etEngine, so the exception names that id's full resource name. Later views such as
    // findVinEt are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
