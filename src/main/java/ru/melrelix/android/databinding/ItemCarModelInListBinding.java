/*
 * Gives typed references to the item_car_model_in_list layout: a card, an image and a title text
 * under a ConstraintLayout root. The inflate overloads build the tree, optionally add it to a
 * parent, and hand it to bind. bind resolves the three children by id in order and refuses to
 * build a holder unless all are present.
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

public final class ItemCarModelInListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView carModelCardView;

  @NonNull
  public final ImageView carModelIv;

  @NonNull
  public final TextView carModelTitle;

  /**
   * Private, so every instance comes from bind after all three views were found.
   */
  private ItemCarModelInListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView carModelCardView, @NonNull ImageView carModelIv,
      @NonNull TextView carModelTitle) {
    this.rootView = rootView;
    this.carModelCardView = carModelCardView;
    this.carModelIv = carModelIv;
    this.carModelTitle = carModelTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarModelInListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment, leaving the caller to
    // place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarModelInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_model_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarModelInListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Order matters only for reporting: with the card present but the image absent, the second
      // check breaks out and the message names car_model_iv, even if the title is also absent.
      id = R.id.car_model_card_view;
      CardView carModelCardView = ViewBindings.findChildViewById(rootView, id);
      if (carModelCardView == null) {
        break missingId;
      }

      id = R.id.car_model_iv;
      ImageView carModelIv = ViewBindings.findChildViewById(rootView, id);
      if (carModelIv == null) {
        break missingId;
      }

      id = R.id.car_model_title;
      TextView carModelTitle = ViewBindings.findChildViewById(rootView, id);
      if (carModelTitle == null) {
        break missingId;
      }

      return new ItemCarModelInListBinding((ConstraintLayout) rootView, carModelCardView, carModelIv,
          carModelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
