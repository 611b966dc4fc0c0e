/*
 * Gives typed access to the item_goods_in_shopping_cart layout: a ConstraintLayout root with
 * image, text and card views, a counter group, a Barrier, a TextView named removeBtn, and an
 * included sticker exposed through ViewDiscountStickerBinding. Inflation always flows into bind,
 * which resolves eighteen children by id in a fixed order and wraps the sticker view in its own
 * binding. It throws a NullPointerException naming the first child it cannot find. Success fixes
 * every reference in final fields, tying the binding to one inflated row.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.melrelix.android.R;

public final class ItemGoodsInShoppingCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arigatoPointsIv;

  @NonNull
  public final MaterialCardView arigatoStickerCardView;

  /**
   * A ConstraintLayout helper rather than a drawn view, yet bind requires it like every other
   * child, so dropping its id from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout cartCounterLayout;

  @NonNull
  public final TextView counterMinusBtn;

  @NonNull
  public final TextView counterPlusBtn;

  @NonNull
  public final TextView counterValue;

  @NonNull
  public final TextView goodsArtTv;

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
  public final ImageView goodsSelectedIv;

  @NonNull
  public final TextView pointsToBeAwardedValueTv;

  @NonNull
  public final TextView removeBtn;

  @NonNull
  public final CardView shoppingCartCounterCard;

  /**
   * A nested binding for the included sticker, not a view; reach the sticker's children through
   * its fields.
   */
  @NonNull
  public final ViewDiscountStickerBinding viewDiscountSticker;

  private ItemGoodsInShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arigatoPointsIv, @NonNull MaterialCardView arigatoStickerCardView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout cartCounterLayout,
      @NonNull TextView counterMinusBtn, @NonNull TextView counterPlusBtn,
      @NonNull TextView counterValue, @NonNull TextView goodsArtTv, @NonNull CardView goodsImgCard,
      @NonNull ImageView goodsImgIv, @NonNull TextView goodsNameTv,
      @NonNull TextView goodsPriceNotDiscountTv, @NonNull TextView goodsPriceTv,
      @NonNull ImageView goodsSelectedIv, @NonNull TextView pointsToBeAwardedValueTv,
      @NonNull TextView removeBtn, @NonNull CardView shoppingCartCounterCard,
      @NonNull ViewDiscountStickerBinding viewDiscountSticker) {
    this.rootView = rootView;
    this.arigatoPointsIv = arigatoPointsIv;
    this.arigatoStickerCardView = arigatoStickerCardView;
    this.barrier = barrier;
    this.cartCounterLayout = cartCounterLayout;
    this.counterMinusBtn = counterMinusBtn;
    this.counterPlusBtn = counterPlusBtn;
    this.counterValue = counterValue;
    this.goodsArtTv = goodsArtTv;
    this.goodsImgCard = goodsImgCard;
    this.goodsImgIv = goodsImgIv;
    this.goodsNameTv = goodsNameTv;
    this.goodsPriceNotDiscountTv = goodsPriceNotDiscountTv;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsSelectedIv = goodsSelectedIv;
    this.pointsToBeAwardedValueTv = pointsToBeAwardedValueTv;
    this.removeBtn = removeBtn;
    this.shoppingCartCounterCard = shoppingCartCounterCard;
    this.viewDiscountSticker = viewDiscountSticker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsInShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsInShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so inflate returns the row root; parent only lends layout params, and
    // addView attaches the row when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_in_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsInShoppingCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups stop at the first null. If barrier and removeBtn were both absent, id would hold
      // R.id.barrier at the break, so the message names only the barrier.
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

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cartCounterLayout;
      ConstraintLayout cartCounterLayout = ViewBindings.findChildViewById(rootView, id);
      if (cartCounterLayout == null) {
        break missingId;
      }

      // The counter views and the counter card use underscore ids (counter_minus_btn,
      // counter_plus_btn, counter_value, shopping_cart_counter_card) that differ from their field
      // names, the same ids ItemGoodsBinding looks up.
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

      id = R.id.goodsSelectedIv;
      ImageView goodsSelectedIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsSelectedIv == null) {
        break missingId;
      }

      id = R.id.pointsToBeAwardedValueTv;
      TextView pointsToBeAwardedValueTv = ViewBindings.findChildViewById(rootView, id);
      if (pointsToBeAwardedValueTv == null) {
        break missingId;
      }

      id = R.id.removeBtn;
      TextView removeBtn = ViewBindings.findChildViewById(rootView, id);
      if (removeBtn == null) {
        break missingId;
      }

      id = R.id.shopping_cart_counter_card;
      CardView shoppingCartCounterCard = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartCounterCard == null) {
        break missingId;
      }

      // Fetched as a plain View since only its presence is checked; typed access comes from the
      // nested binding.
      id = R.id.viewDiscountSticker;
      View viewDiscountSticker = ViewBindings.findChildViewById(rootView, id);
      if (viewDiscountSticker == null) {
        break missingId;
      }
      // Runs only after the include was found, passing that view as the root for the sticker's own
      // binding.
      ViewDiscountStickerBinding binding_viewDiscountSticker = ViewDiscountStickerBinding.bind(viewDiscountSticker);

      // The root cast happens after every lookup succeeded, so a non-ConstraintLayout root
      // surfaces as ClassCastException only when all eighteen children exist.
      return new ItemGoodsInShoppingCartBinding((ConstraintLayout) rootView, arigatoPointsIv,
          arigatoStickerCardView, barrier, cartCounterLayout, counterMinusBtn, counterPlusBtn,
          counterValue, goodsArtTv, goodsImgCard, goodsImgIv, goodsNameTv, goodsPriceNotDiscountTv,
          goodsPriceTv, goodsSelectedIv, pointsToBeAwardedValueTv, removeBtn,
          shoppingCartCounterCard, binding_viewDiscountSticker);
    }
    // id still holds the value set just before the failed lookup, so the message carries that
    // child's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
