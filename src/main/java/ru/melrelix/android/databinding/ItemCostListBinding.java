/*
 * Binds the item_cost_list layout, a RelativeLayout root with a cost image and four text views, to
 * typed fields. Either inflate overload inflates the layout and passes its root to bind, which
 * resolves the five children by id in declaration order and stops at the first absent one. bind
 * alone can wrap a root inflated elsewhere.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemCostListBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final ImageView ivCostImage;

  @NonNull public final TextView tvCarTitle;

  @NonNull public final TextView tvCostDate;

  @NonNull public final TextView tvCostPrice;

  @NonNull public final TextView tvCostTitle;

  private ItemCostListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCostImage,
      @NonNull TextView tvCarTitle, @NonNull TextView tvCostDate, @NonNull TextView tvCostPrice,
      @NonNull TextView tvCostTitle) {
    this.rootView = rootView;
    this.ivCostImage = ivCostImage;
    this.tvCarTitle = tvCarTitle;
    this.tvCostDate = tvCostDate;
    this.tvCostPrice = tvCostPrice;
    this.tvCostTitle = tvCostTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied, so the caller's container
    // decides sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView afterwards, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_cost_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in the order ivCostImage, tvCarTitle, tvCostDate, tvCostPrice, tvCostTitle. id
    // is overwritten before each one, so a break leaves the failing id.
    missingId: {
      id = R.id.ivCostImage;
      ImageView ivCostImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCostImage == null) {
        break missingId;
      }

      id = R.id.tvCarTitle;
      TextView tvCarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTitle == null) {
        break missingId;
      }

      id = R.id.tvCostDate;
      TextView tvCostDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCostDate == null) {
        break missingId;
      }

      id = R.id.tvCostPrice;
      TextView tvCostPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCostPrice == null) {
        break missingId;
      }

      id = R.id.tvCostTitle;
      TextView tvCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCostTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; otherwise it throws ClassCastException.
      return new ItemCostListBinding((RelativeLayout) rootView, ivCostImage, tvCarTitle, tvCostDate,
          tvCostPrice, tvCostTitle);
    }
    // Example: if tvCostDate is absent, the first two lookups succeed, id holds R.id.tvCostDate,
    // and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
