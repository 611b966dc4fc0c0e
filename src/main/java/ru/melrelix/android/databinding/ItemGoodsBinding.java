/*
 * Gives typed access to the item_goods layout: a ConstraintLayout root, its text, image and card
 * views, a nested counter group, and an included sticker exposed as a ViewDiscountStickerBinding.
 * Inflation always flows into bind, which looks up sixteen children by id in declaration order and
 * wraps the sticker view in its own binding. It raises a NullPointerException naming the first
 * child it cannot find. A successful bind fixes every reference in final fields, so each object
 * describes exactly one inflated item.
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

import com.google.android.material.card.MaterialCardView;

import ru.melrelix.android.R;

public final class ItemGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addToShoppingCartTv;

  @NonNull
  public final ImageView arigatoPointsIv;

  @NonNull
  public final MaterialCardView arigatoStickerCardView;

  /**
   * A ConstraintLayout nested inside the root; bind still finds the counter views by searching
   * from the item root, not from this layout.
   */
  @NonNull
  public final ConstraintLayout cartCounterLayout;

  @NonNull
  public final TextView counterMinusBtn;

  @NonNull
  public final TextView counterPlusBtn;

  @NonNull
  public final TextView counterValue;

  @NonNull
  public final CardView goodsImgCard;

  @NonNull
  public final ImageView goodsImgIv;

  @NonNull
  public final TextView goodsNameTv;

  @NonNull
  public final TextView goodsPriceNotDiscountTv;

  @NonNull
  public final TextView goodsPriceTv;

  @NonNull
  public final TextView goodsQuantityInStock;

  @NonNull
  public final TextView pointsToBeAwardedValueTv;

  @NonNull
  public final CardView shoppingCartCounterCard;

  /**
   * Holds a binding for the included sticker layout rather than a view; reach the sticker's
   * children through its fields.
   */
  @NonNull
  public final ViewDiscountStickerBinding viewDiscountSticker;

  private ItemGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addToShoppingCartTv, @NonNull ImageView arigatoPointsIv,
      @NonNull MaterialCardView arigatoStickerCardView, @NonNull ConstraintLayout cartCounterLayout,
      @NonNull TextView counterMinusBtn, @NonNull TextView counterPlusBtn,
      @NonNull TextView counterValue, @NonNull CardView goodsImgCard, @NonNull ImageView goodsImgIv,
      @NonNull TextView goodsNameTv, @NonNull TextView goodsPriceNotDiscountTv,
      @NonNull TextView goodsPriceTv, @NonNull TextView goodsQuantityInStock,
      @NonNull TextView pointsToBeAwardedValueTv, @NonNull CardView shoppingCartCounterCard,
      @NonNull ViewDiscountStickerBinding viewDiscountSticker) {
    this.rootView = rootView;
    this.addToShoppingCartTv = addToShoppingCartTv;
    this.arigatoPointsIv = arigatoPointsIv;
    this.arigatoStickerCardView = arigatoStickerCardView;
    this.cartCounterLayout = cartCounterLayout;
    this.counterMinusBtn = counterMinusBtn;
    this.counterPlusBtn = counterPlusBtn;
    this.counterValue = counterValue;
    this.goodsImgCard = goodsImgCard;
    this.goodsImgIv = goodsImgIv;
    this.goodsNameTv = goodsNameTv;
    this.goodsPriceNotDiscountTv = goodsPriceNotDiscountTv;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsQuantityInStock = goodsQuantityInStock;
    this.pointsToBeAwardedValueTv = pointsToBeAwardedValueTv;
    this.shoppingCartCounterCard = shoppingCartCounterCard;
    this.viewDiscountSticker = viewDiscountSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the item carries no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false regardless of attachToParent, so parent only lends layout params
    // and inflate returns the item root itself; addView then attaches it when asked. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.addToShoppingCartTv;
      // The first null ends the lookups. If goodsNameTv and goodsPriceTv were both absent, id
      // would hold R.id.goodsNameTv at the break and the message would name only that view.
      TextView addToShoppingCartTv = ViewBindings.findChildViewById(rootView, id);
      if (addToShoppingCartTv == null) {
        break missingId;
      }

      id = R.id.arigatoPointsIv;
      ImageView arigatoPointsIv = ViewBindings.findChildViewById(rootView, id);
      if (arigatoPointsIv == null) {
        break missingId;
      }

      id = R.id.arigatoStickerCardView;
      MaterialCardView arigatoStickerCardView = ViewBindings.findChildViewById(rootView, id);
      if (arigatoStickerCardView == null) {
        break missingId;
      }

      id = R.id.cartCounterLayout;
      ConstraintLayout cartCounterLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartCounterLayout == null) {
        break missingId;
      }

      // The id here is counter_minus_btn while the field is counterMinusBtn, so search the layout
      // for the underscore form. The next two counter ids and shopping_cart_counter_card follow
      // the same pattern.
      id = R.id.counter_minus_btn;
      TextView counterMinusBtn = ViewBindings.findChildViewById(rootView, id);
      if (counterMinusBtn == null) {
        break missingId;
      }

      id = R.id.counter_plus_btn;
      TextView counterPlusBtn = ViewBindings.findChildViewById(rootView, id);
      if (counterPlusBtn == null) {
        break missingId;
      }

      id = R.id.counter_value;
      TextView counterValue = ViewBindings.findChildViewById(rootView, id);
      if (counterValue == null) {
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

      id = R.id.goodsPriceNotDiscountTv;
      TextView goodsPriceNotDiscountTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceNotDiscountTv == null) {
        break missingId;
      }

      id = R.id.goodsPriceTv;
      TextView goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.goodsQuantityInStock;
      TextView goodsQuantityInStock = ViewBindings.findChildViewById(rootView, id);
      if (goodsQuantityInStock == null) {
        break missingId;
      }

      id = R.id.pointsToBeAwardedValueTv;
      TextView pointsToBeAwardedValueTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsToBeAwardedValueTv == null) {
        break missingId;
      }

      id = R.id.shopping_cart_counter_card;
      CardView shoppingCartCounterCard = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartCounterCard == null) {
        break missingId;
      }

      id = R.id.viewDiscountSticker;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // come from the nested binding below.
      View viewDiscountSticker = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscountSticker == null) {
        break missingId;
      }
      // The found view is passed as the root for the sticker's own binding; this runs only after
      // the include itself was found under R.id.viewDiscountSticker.
      ViewDiscountStickerBinding binding_viewDiscountSticker = ViewDiscountStickerBinding.bind(viewDiscountSticker);

      // The root cast comes after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails with ClassCastException only once all children have resolved.
      return new ItemGoodsBinding((ConstraintLayout) rootView, addToShoppingCartTv,
          arigatoPointsIv, arigatoStickerCardView, cartCounterLayout, counterMinusBtn,
          counterPlusBtn, counterValue, goodsImgCard, goodsImgIv, goodsNameTv,
          goodsPriceNotDiscountTv, goodsPriceTv, goodsQuantityInStock, pointsToBeAwardedValueTv,
          shoppingCartCounterCard, binding_viewDiscountSticker);
    }
    // id still holds the value set just before the failed lookup, so the message carries that
    // child's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
