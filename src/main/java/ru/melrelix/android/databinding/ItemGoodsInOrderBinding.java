/*
 * Gives typed access to the item_goods_in_order layout: a ConstraintLayout root with an image
 * card, an image view and three text views. Both inflate overloads pass the new tree to bind,
 * which finds the five children by id in order. bind throws a NullPointerException naming the
 * first absent child, and otherwise fixes the references in final fields.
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

public final class ItemGoodsInOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView goodsArtTv;

  @NonNull
  public final CardView goodsImgCard;

  @NonNull
  public final ImageView goodsImgIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView goodsPriceWithDiscountTv;

  private ItemGoodsInOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView goodsArtTv, @NonNull CardView goodsImgCard, @NonNull ImageView goodsImgIv,
      @NonNull TextView goodsNameTv, @NonNull TextView goodsPriceWithDiscountTv) {
    this.rootView = rootView;
    this.goodsArtTv = goodsArtTv;
    this.goodsImgCard = goodsImgCard;
    this.goodsImgIv = goodsImgIv;
    this.goodsNameTv = goodsNameTv;
    this.goodsPriceWithDiscountTv = goodsPriceWithDiscountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsInOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsInOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so inflate returns the item root itself; addView attaches it
    // only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_goods_in_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsInOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Only the first missing view is reported. With goodsImgIv and goodsNameTv both absent, id
      // holds R.id.goodsImgIv when the block is left.
      id = R.id.goodsArtTv;
      TextView goodsArtTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsArtTv == null) {
        break missingId;
      }

      id = R.id.goodsImgCard;
      CardView goodsImgCard = ViewBindings.findChildViewById(rootView, id);
      if (goodsImgCard == null) {
        break missingId;
      }

      id = R.id.goodsImgIv;
      ImageView goodsImgIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsImgIv == null) {
        break missingId;
      }

      id = R.id.goodsNameTv;
      TextView goodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameTv == null) {
        break missingId;
      }

      id = R.id.goodsPriceWithDiscountTv;
      TextView goodsPriceWithDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceWithDiscountTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this check comes after
      // all lookups.
      return new ItemGoodsInOrderBinding((ConstraintLayout) rootView, goodsArtTv, goodsImgCard,
          goodsImgIv, goodsNameTv, goodsPriceWithDiscountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
