/*
 * Binds the item_asset layout to a holder with typed references to a card, an image and a title
 * under a ConstraintLayout root. A caller either inflates the layout through one of the inflate
 * methods or hands an existing root to bind; both paths resolve the three children by id and fail
 * fast if any is absent, so the public fields are never left null.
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

public final class ItemAssetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView carAssetCardView;

  @NonNull
  public final ImageView carAssetIv;

  @NonNull
  public final TextView carAssetTitle;

  /**
   * Private, so bind is the only way to create an instance, and every field has been found before
   * the instance exists.
   */
  private ItemAssetBinding(@NonNull ConstraintLayout rootView, @NonNull CardView carAssetCardView,
      @NonNull ImageView carAssetIv, @NonNull TextView carAssetTitle) {
    this.rootView = rootView;
    this.carAssetCardView = carAssetCardView;
    this.carAssetIv = carAssetIv;
    this.carAssetTitle = carAssetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_asset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run card, image, title; if both the image and the title were absent, the exception
      // would name car_asset_iv, because the block is left at the first miss.
      id = R.id.car_asset_card_view;
      CardView carAssetCardView = ViewBindings.findChildViewById(rootView, id);
      if (carAssetCardView == null) {
        break missingId;
      }

      id = R.id.car_asset_iv;
      ImageView carAssetIv = ViewBindings.findChildViewById(rootView, id);
      if (carAssetIv == null) {
        break missingId;
      }

      id = R.id.car_asset_title;
      TextView carAssetTitle = ViewBindings.findChildViewById(rootView, id);
      if (carAssetTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so bind expects the item_asset root to be a
      // ConstraintLayout; any other root type raises ClassCastException here.
      return new ItemAssetBinding((ConstraintLayout) rootView, carAssetCardView, carAssetIv,
          carAssetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
