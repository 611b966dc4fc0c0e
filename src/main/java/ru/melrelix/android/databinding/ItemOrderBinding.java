/*
 * Binds the item_order layout and exposes its ConstraintLayout root with seven children: an
 * ImageView, four TextViews, a CardView and a nested ConstraintLayout. inflate creates the tree
 * and calls bind, which looks up all seven by id in a fixed order. It builds the holder only once
 * each child is found, and otherwise throws, naming the first missing id. getRoot always returns
 * the same root that bind received.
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

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView orderInfo;

  @NonNull
  public final TextView orderInfoDate;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final CardView orderStatusCard;

  /**
   * A ConstraintLayout inside the root ConstraintLayout. The view with the orderStatusLayout id
   * must be of that class, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout orderStatusLayout;

  @NonNull
  public final TextView orderStatusTv;

  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView orderInfo, @NonNull TextView orderInfoDate, @NonNull TextView orderNumber,
      @NonNull CardView orderStatusCard, @NonNull ConstraintLayout orderStatusLayout,
      @NonNull TextView orderStatusTv) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.orderInfo = orderInfo;
    this.orderInfoDate = orderInfoDate;
    this.orderNumber = orderNumber;
    this.orderStatusCard = orderStatusCard;
    this.orderStatusLayout = orderStatusLayout;
    this.orderStatusTv = orderStatusTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes the inflater size the root for parent without
    // adding it, so the explicit addView below is the only attach.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids mix camel-case names (imageView, orderInfo, orderStatusLayout) and snake-case names
    // (order_info_date, order_number, order_status_card, order_status_tv), and each constant is
    // used exactly as written.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.orderInfo;
      TextView orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }

      id = R.id.order_info_date;
      TextView orderInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (orderInfoDate == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_status_card;
      CardView orderStatusCard = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusCard == null) {
        break missingId;
      }

      id = R.id.orderStatusLayout;
      ConstraintLayout orderStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusLayout == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the constructor stores them without further
      // checks.
      return new ItemOrderBinding((ConstraintLayout) rootView, imageView, orderInfo, orderInfoDate,
          orderNumber, orderStatusCard, orderStatusLayout, orderStatusTv);
    }
    // If, for example, order_status_tv alone is missing, the six earlier lookups succeed and id is
    // R.id.order_status_tv here, so the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
