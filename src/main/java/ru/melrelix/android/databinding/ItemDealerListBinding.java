/*
 * Binds the item_dealer_list layout, a RelativeLayout root with address, name and distance text
 * views, to typed fields. Both inflate overloads inflate the layout and give the root to bind,
 * which looks up the three children by id in that order and throws on the first absent one.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemDealerListBinding implements ViewBinding {

  @NonNull private final RelativeLayout rootView;

  @NonNull public final TextView tvDealerAddress;

  @NonNull public final TextView tvDealerName;

  @NonNull public final TextView tvDistance;

  private ItemDealerListBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvDealerAddress,
      @NonNull TextView tvDealerName, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.tvDealerAddress = tvDealerAddress;
    this.tvDealerName = tvDealerName;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent drops the root's layout_* attributes, so the eventual container
    // sets its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does it below. The returned binding therefore wraps the
    // item root, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dealer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealerListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before every lookup, so after a break it names the view that failed. For
    // example, it names tvDealerName if the address was found but the name was not.
    missingId: {
      id = R.id.tvDealerAddress;
      TextView tvDealerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerAddress == null) {
        break missingId;
      }

      id = R.id.tvDealerName;
      TextView tvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; otherwise the cast throws ClassCastException.
      return new ItemDealerListBinding((RelativeLayout) rootView, tvDealerAddress, tvDealerName,
          tvDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
