/*
 * Binds the item_online_shop_category_horizontal layout and exposes its ConstraintLayout root with
 * a CardView, an ImageView and a TextView child. inflate builds the tree and calls bind. bind
 * resolves the three children by id and returns a holder only when all are present; otherwise it
 * throws a NullPointerException naming the missing id.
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

public final class ItemOnlineShopCategoryHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView categoryImgCard;

  @NonNull
  public final ImageView categoryImgIv;

  @NonNull
  public final TextView categoryNameTV;

  private ItemOnlineShopCategoryHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView categoryImgCard, @NonNull ImageView categoryImgIv,
      @NonNull TextView categoryNameTV) {
    this.rootView = rootView;
    this.categoryImgCard = categoryImgCard;
    this.categoryImgIv = categoryImgIv;
    this.categoryNameTV = categoryNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnlineShopCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater builds no layout params for the root, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnlineShopCategoryHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_online_shop_category_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnlineShopCategoryHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids here are camel-case names (categoryImgCard, categoryImgIv, categoryNameTV) and are
    // matched exactly as written. If one is missing, say categoryNameTV, id keeps that value when
    // the block is left.
    missingId: {
      id = R.id.categoryImgCard;
      CardView categoryImgCard = ViewBindings.findChildViewById(rootView, id);
      if (categoryImgCard == null) {
        break missingId;
      }

      id = R.id.categoryImgIv;
      ImageView categoryImgIv = ViewBindings.findChildViewById(rootView, id);
      if (categoryImgIv == null) {
        break missingId;
      }

      id = R.id.categoryNameTV;
      TextView categoryNameTV = ViewBindings.findChildViewById(rootView, id);
      if (categoryNameTV == null) {
        break missingId;
      }

      // The unchecked cast requires rootView itself to be a ConstraintLayout; the children only
      // need to be found under it.
      return new ItemOnlineShopCategoryHorizontalBinding((ConstraintLayout) rootView,
          categoryImgCard, categoryImgIv, categoryNameTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
