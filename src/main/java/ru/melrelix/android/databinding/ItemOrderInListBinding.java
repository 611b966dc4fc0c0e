/*
 * Wraps an inflated item_order_in_list layout and exposes its views as typed fields. Either
 * inflate overload builds the view tree and hands it to bind, or a caller passes an existing root
 * straight to bind. bind looks up the nested itemOrder view, binds it through
 * ItemOrderBinding.bind and returns the wrapper, or throws when that child is absent.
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

public final class ItemOrderInListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemOrderBinding itemOrder;

  @NonNull
  public final ConstraintLayout itemOrderInListLayout;

  private ItemOrderInListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemOrderBinding itemOrder, @NonNull ConstraintLayout itemOrderInListLayout) {
    this.rootView = rootView;
    this.itemOrder = itemOrder;
    this.itemOrderInListLayout = itemOrderInListLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderInListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the parent only supplies layout parameters and the
    // root itself is returned; attaching happens below, and a null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.item_order_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderInListBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup so that, after a break, it still names the view that was
    // not found.
    missingId: {
      id = R.id.itemOrder;
      View itemOrder = ViewBindings.findChildViewById(rootView, id);
      if (itemOrder == null) {
        break missingId;
      }
      ItemOrderBinding binding_itemOrder = ItemOrderBinding.bind(itemOrder);

      ConstraintLayout itemOrderInListLayout = (ConstraintLayout) rootView;

      return new ItemOrderInListBinding((ConstraintLayout) rootView, binding_itemOrder,
          itemOrderInListLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
