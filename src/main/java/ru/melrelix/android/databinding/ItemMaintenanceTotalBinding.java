/*
 * Binds a maintenance total row: a ConstraintLayout root holding a plain View and two TextViews
 * for the total's title and price. Inflation goes through bind, which fetches line_total,
 * total_price and total_title in that order and throws at the first missing one, so a returned
 * binding has every field set.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemMaintenanceTotalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View, so the id lookup accepts whatever view type the layout uses for it.
   */
  @NonNull
  public final View lineTotal;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView totalTitle;

  /**
   * Private; bind is its only caller, after all three checks pass.
   */
  private ItemMaintenanceTotalBinding(@NonNull ConstraintLayout rootView, @NonNull View lineTotal,
      @NonNull TextView totalPrice, @NonNull TextView totalTitle) {
    this.rootView = rootView;
    this.lineTotal = lineTotal;
    this.totalPrice = totalPrice;
    this.totalTitle = totalTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaintenanceTotalBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached row with no parent layout params; attach it separately if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaintenanceTotalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_maintenance_total, parent, false);
    // An attachToParent of true with a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaintenanceTotalBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.line_total;
      View lineTotal = ViewBindings.findChildViewById(rootView, id);
      if (lineTotal == null) {
        break missingId;
      }

      // If both total_price and total_title are absent, only total_price is reported, since it is
      // checked first.
      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      id = R.id.total_title;
      TextView totalTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalTitle == null) {
        break missingId;
      }

      return new ItemMaintenanceTotalBinding((ConstraintLayout) rootView, lineTotal, totalPrice,
          totalTitle);
    }
    // Resources.getResourceName gives the full package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
