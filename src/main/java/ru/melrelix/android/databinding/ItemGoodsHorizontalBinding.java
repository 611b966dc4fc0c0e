/*
 * Binds item_goods_horizontal, a ConstraintLayout root wrapping one included goods item. bind
 * takes the root itself as itemOnlineShopGoodsLayout, finds the include by id, and hands that view
 * to ItemGoodsBinding.bind. As a result, the inner item's lookups and missing-view errors all
 * happen inside this call.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemGoodsHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout itemOnlineShopGoodsLayout;

  @NonNull
  public final ItemGoodsBinding itemOnlineShopGoodsView;

  private ItemGoodsHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemOnlineShopGoodsLayout,
      @NonNull ItemGoodsBinding itemOnlineShopGoodsView) {
    this.rootView = rootView;
    this.itemOnlineShopGoodsLayout = itemOnlineShopGoodsLayout;
    this.itemOnlineShopGoodsView = itemOnlineShopGoodsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsHorizontalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Casting before any lookup means a root of another type fails with ClassCastException
      // before a missing child could be reported.
      ConstraintLayout itemOnlineShopGoodsLayout = (ConstraintLayout) rootView;

      id = R.id.item_online_shop_goods_view;
      View itemOnlineShopGoodsView = ViewBindings.findChildViewById(rootView, id);
      if (itemOnlineShopGoodsView == null) {
        break missingId;
      }
      // ItemGoodsBinding.bind casts this view to ConstraintLayout and finds its sixteen children,
      // so its NullPointerException can name an inner id such as goodsNameTv even though the
      // include itself was found; that exception passes straight through.
      ItemGoodsBinding binding_itemOnlineShopGoodsView = ItemGoodsBinding.bind(itemOnlineShopGoodsView);

      return new ItemGoodsHorizontalBinding((ConstraintLayout) rootView, itemOnlineShopGoodsLayout,
          binding_itemOnlineShopGoodsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
