/*
 * Binds a horizontal car-model card whose MaterialCardView root holds an ImageView and a TextView.
 * The static inflate overloads create the view and hand it to bind, which looks up both children
 * in order and only then calls the private constructor, so a returned binding always has both
 * fields set.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melrelix.android.R;

public final class ItemHorizontalCarModelBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivCar;

  @NonNull
  public final TextView ivCarModelName;

  /**
   * Only bind calls this, and only after both lookups have succeeded.
   */
  private ItemHorizontalCarModelBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivCar, @NonNull TextView ivCarModelName) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.ivCarModelName = ivCarModelName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalCarModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params; attaching is left to the check below, so
    // bind always receives the card's own root.
    View root = inflater.inflate(R.layout.item_horizontal_car_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalCarModelBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ivCar;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.ivCarModelName;
      // The found view is assigned as a TextView, so a view with this id of another type fails
      // with ClassCastException.
      TextView ivCarModelName = ViewBindings.findChildViewById(rootView, id);
      if (ivCarModelName == null) {
        break missingId;
      }

      return new ItemHorizontalCarModelBinding((MaterialCardView) rootView, ivCar, ivCarModelName);
    }
    // Reached only through a break, when id still holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
