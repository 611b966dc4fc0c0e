/*
 * Binds the item_order_main_page layout, whose ConstraintLayout root holds one nested itemOrder
 * view. inflate creates the tree and delegates to bind, which finds itemOrder below the root,
 * wraps it with ItemOrderBinding.bind and stores both in a new instance.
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

public final class ItemOrderMainPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemOrderBinding itemOrder;

  private ItemOrderMainPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemOrderBinding itemOrder) {
    this.rootView = rootView;
    this.itemOrder = itemOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so the inflated
    // root is returned here even when it is later added to parent.
    View root = inflater.inflate(R.layout.item_order_main_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderMainPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemOrder;
      View itemOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemOrder == null) {
        break missingId;
      }
      ItemOrderBinding binding_itemOrder = ItemOrderBinding.bind(itemOrder);

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemOrderMainPageBinding((ConstraintLayout) rootView, binding_itemOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
