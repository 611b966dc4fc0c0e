/*
 * Wraps one dealer_search_item row, holding its favorite icon, the dealer's name, address,
 * distance and opening-time texts, and a divider line. inflate builds the row and always calls
 * bind. bind finds the six children in a fixed order and builds the holder only when all six are
 * present.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class DealerSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView, so any click or selected-state handling on it is set up by whoever holds this
   * binding.
   */
  @NonNull
  public final ImageView btnFavorite;

  @NonNull
  public final TextView dealerAddressTv;

  @NonNull
  public final TextView dealerNameTv;

  @NonNull
  public final TextView distanceTv;

  /**
   * Bound as a plain View, so the layout may use any widget type for the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView openUntilTv;

  private DealerSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnFavorite, @NonNull TextView dealerAddressTv,
      @NonNull TextView dealerNameTv, @NonNull TextView distanceTv, @NonNull View line,
      @NonNull TextView openUntilTv) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.dealerAddressTv = dealerAddressTv;
    this.dealerNameTv = dealerNameTv;
    this.distanceTv = distanceTv;
    this.line = line;
    this.openUntilTv = openUntilTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so the row root, not the parent, is returned; the
    // parent only shapes its layout params.
    View root = inflater.inflate(R.layout.dealer_search_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerSearchItemBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // Six lookups run in order and stop at the first failure; for example, with distance_tv and
    // line both missing, id is left on distance_tv, so only that view is reported.
    missingId: {
      id = R.id.btn_favorite;
      ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.dealer_address_tv;
      TextView dealerAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (dealerAddressTv == null) {
        break missingId;
      }

      id = R.id.dealer_name_tv;
      TextView dealerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (dealerNameTv == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.open_until_tv;
      TextView openUntilTv = ViewBindings.findChildViewById(rootView, id);
      if (openUntilTv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the ConstraintLayout cast throws for any other
      // root type.
      return new DealerSearchItemBinding((ConstraintLayout) rootView, btnFavorite, dealerAddressTv,
          dealerNameTv, distanceTv, line, openUntilTv);
    }
    // The message carries the full resource name (package:type/name) of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
