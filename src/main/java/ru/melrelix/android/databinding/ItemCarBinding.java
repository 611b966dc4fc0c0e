/*
 * Provides typed access to the six views of the item_car layout, under a ConstraintLayout root:
 * two card views, an image, and three text views for name, mileage and VIN. bind finds each by id,
 * checking them in field order, and builds the holder only when all six are found; the inflate
 * overloads create the view tree and hand it to bind.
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

public final class ItemCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView carCardView;

  @NonNull
  public final ImageView carIv;

  /**
   * A second CardView with its own id, card_view, separate from carCardView; the two lookups are
   * independent and both must succeed.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView mileageTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView vinTv;

  private ItemCarBinding(@NonNull ConstraintLayout rootView, @NonNull CardView carCardView,
      @NonNull ImageView carIv, @NonNull CardView cardView, @NonNull TextView mileageTv,
      @NonNull TextView nameTv, @NonNull TextView vinTv) {
    this.rootView = rootView;
    this.carCardView = carCardView;
    this.carIv = carIv;
    this.cardView = cardView;
    this.mileageTv = mileageTv;
    this.nameTv = nameTv;
    this.vinTv = vinTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Each call inflates a fresh view tree, so every binding returned from inflate owns its own
    // views.
    View root = inflater.inflate(R.layout.item_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups share one id variable; whichever one returns null decides the id reported, and
    // later ids are not examined.
    missingId: {
      id = R.id.car_card_view;
      CardView carCardView = ViewBindings.findChildViewById(rootView, id);
      if (carCardView == null) {
        break missingId;
      }

      id = R.id.car_iv;
      ImageView carIv = ViewBindings.findChildViewById(rootView, id);
      if (carIv == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.mileage_tv;
      TextView mileageTv = ViewBindings.findChildViewById(rootView, id);
      if (mileageTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.vin_tv;
      TextView vinTv = ViewBindings.findChildViewById(rootView, id);
      if (vinTv == null) {
        break missingId;
      }

      // Only after all six are non-null is the root cast and the holder built, so the fields'
      // @NonNull annotations hold for every instance.
      return new ItemCarBinding((ConstraintLayout) rootView, carCardView, carIv, cardView, mileageTv,
          nameTv, vinTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
