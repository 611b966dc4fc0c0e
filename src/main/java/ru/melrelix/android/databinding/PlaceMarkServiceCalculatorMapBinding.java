/*
 * Binds the place_mark_service_calculator_map layout: a ConstraintLayout root with an ImageView,
 * btn_search, and a TextView, place_mark_price_tv. The inflate overloads create the view tree and
 * hand it to bind. bind finds the two children in order. It returns a binding holding them, or
 * throws NullPointerException with the resource name of the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class PlaceMarkServiceCalculatorMapBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is whatever view was passed to bind, cast to ConstraintLayout,
   * which throws ClassCastException for other root types.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so the view with id btn_search must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final TextView placeMarkPriceTv;

  /**
   * Private; bind is the only place instances are created, and it does so only after both lookups
   * succeed.
   */
  private PlaceMarkServiceCalculatorMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnSearch, @NonNull TextView placeMarkPriceTv) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.placeMarkPriceTv = placeMarkPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaceMarkServiceCalculatorMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaceMarkServiceCalculatorMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so that the explicit addView below is the single
    // place where attaching happens. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.place_mark_service_calculator_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaceMarkServiceCalculatorMapBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // btn_search is looked up first. If it is missing, bind throws naming it without ever
      // checking place_mark_price_tv.
      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.place_mark_price_tv;
      TextView placeMarkPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (placeMarkPriceTv == null) {
        break missingId;
      }

      return new PlaceMarkServiceCalculatorMapBinding((ConstraintLayout) rootView, btnSearch,
          placeMarkPriceTv);
    }
    // Converts the last id attempted into its resource name for the message. Example: with
    // btn_search present but place_mark_price_tv absent, the message names place_mark_price_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
