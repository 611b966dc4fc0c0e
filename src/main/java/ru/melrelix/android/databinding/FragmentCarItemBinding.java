/*
 * Holds typed references to the views of the fragment_car_item layout so callers reach them
 * without repeated id lookups. Both inflate methods end in bind, and bind can also be given a root
 * inflated elsewhere. bind looks up fifteen child views in a fixed order and builds the instance
 * only when every one is found; otherwise it throws, naming the first id it could not find. Once
 * built, every field is final and non-null.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentCarItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the given root to ConstraintLayout, so a root of any
   * other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView btnEditCar;

  @NonNull
  public final ImageView btnEditMileage;

  @NonNull
  public final ConstraintLayout btnGoToCar;

  @NonNull
  public final ConstraintLayout btnMileageHelp;

  @NonNull
  public final ImageView carImg;

  @NonNull
  public final TextView carMileage;

  @NonNull
  public final TextView carName;

  @NonNull
  public final TextView carVin;

  @NonNull
  public final ImageView helpBtn;

  /**
   * The Guidelines only position other views, yet bind requires them like any other field and
   * throws if either is absent.
   */
  @NonNull
  public final Guideline horizontal1;

  @NonNull
  public final Guideline horizontal2;

  @NonNull
  public final TextView mileageDate;

  @NonNull
  public final TextView mileageLabel;

  @NonNull
  public final ImageView notConfirmIv;

  private FragmentCarItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull ImageView btnEditCar, @NonNull ImageView btnEditMileage,
      @NonNull ConstraintLayout btnGoToCar, @NonNull ConstraintLayout btnMileageHelp,
      @NonNull ImageView carImg, @NonNull TextView carMileage, @NonNull TextView carName,
      @NonNull TextView carVin, @NonNull ImageView helpBtn, @NonNull Guideline horizontal1,
      @NonNull Guideline horizontal2, @NonNull TextView mileageDate,
      @NonNull TextView mileageLabel, @NonNull ImageView notConfirmIv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.btnEditCar = btnEditCar;
    this.btnEditMileage = btnEditMileage;
    this.btnGoToCar = btnGoToCar;
    this.btnMileageHelp = btnMileageHelp;
    this.carImg = carImg;
    this.carMileage = carMileage;
    this.carName = carName;
    this.carVin = carVin;
    this.helpBtn = helpBtn;
    this.horizontal1 = horizontal1;
    this.horizontal2 = horizontal2;
    this.mileageDate = mileageDate;
    this.mileageLabel = mileageLabel;
    this.notConfirmIv = notConfirmIv;
  }

  /**
   * Narrows ViewBinding.getRoot's View to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams; use the
   * three-argument form when the container is known.
   */
  @NonNull
  public static FragmentCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed so the parent only supplies LayoutParams and the call returns the
    // inflated root itself, not the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_car_item, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws with the root already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCarItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.arrow_iv;
      // Order only decides the error: if car_img and car_vin are both absent, the break at car_img
      // comes first, so the message names car_img and car_vin is never checked.
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.btn_edit_car;
      ImageView btnEditCar = ViewBindings.findChildViewById(rootView, id);
      if (btnEditCar == null) {
        break missingId;
      }

      id = R.id.btn_edit_mileage;
      ImageView btnEditMileage = ViewBindings.findChildViewById(rootView, id);
      if (btnEditMileage == null) {
        break missingId;
      }

      id = R.id.btn_go_to_car;
      ConstraintLayout btnGoToCar = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToCar == null) {
        break missingId;
      }

      id = R.id.btn_mileage_help;
      ConstraintLayout btnMileageHelp = ViewBindings.findChildViewById(rootView, id);
      if (btnMileageHelp == null) {
        break missingId;
      }

      id = R.id.car_img;
      ImageView carImg = ViewBindings.findChildViewById(rootView, id);
      if (carImg == null) {
        break missingId;
      }

      id = R.id.car_mileage;
      TextView carMileage = ViewBindings.findChildViewById(rootView, id);
      if (carMileage == null) {
        break missingId;
      }

      id = R.id.car_name;
      TextView carName = ViewBindings.findChildViewById(rootView, id);
      if (carName == null) {
        break missingId;
      }

      id = R.id.car_vin;
      TextView carVin = ViewBindings.findChildViewById(rootView, id);
      if (carVin == null) {
        break missingId;
      }

      id = R.id.help_btn;
      ImageView helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.horizontal1;
      Guideline horizontal1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontal1 == null) {
        break missingId;
      }

      id = R.id.horizontal2;
      Guideline horizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontal2 == null) {
        break missingId;
      }

      id = R.id.mileage_date;
      TextView mileageDate = ViewBindings.findChildViewById(rootView, id);
      if (mileageDate == null) {
        break missingId;
      }

      id = R.id.mileage_label;
      TextView mileageLabel = ViewBindings.findChildViewById(rootView, id);
      if (mileageLabel == null) {
        break missingId;
      }

      id = R.id.not_confirm_iv;
      ImageView notConfirmIv = ViewBindings.findChildViewById(rootView, id);
      if (notConfirmIv == null) {
        break missingId;
      }

      // The root's type is checked only here, so a wrong root type passes every lookup and then
      // fails with ClassCastException rather than the missing-view error.
      return new FragmentCarItemBinding((ConstraintLayout) rootView, arrowIv, btnEditCar,
          btnEditMileage, btnGoToCar, btnMileageHelp, carImg, carMileage, carName, carVin, helpBtn,
          horizontal1, horizontal2, mileageDate, mileageLabel, notConfirmIv);
    }
    // Turns the numeric id back into its full resource name, e.g. one ending in id/car_img, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
