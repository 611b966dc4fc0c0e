/*
 * Binds a horizontal dealer card: a MaterialCardView root with two MaterialButtons and three
 * TextViews. inflate creates the layout and passes its root to bind, which resolves the five
 * children in a fixed order and stops at the first one that is absent, throwing with that view's
 * resource name. Only after all five resolve does the private constructor store them, so every
 * public field of a returned binding is non-null.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.melrelix.android.R;

public final class ItemHorizontalDealerBinding implements ViewBinding {
  /**
   * The card itself, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton bnCallDealer;

  @NonNull
  public final MaterialButton bnRouteToDealer;

  @NonNull
  public final TextView tvDealerAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvTitle;

  private ItemHorizontalDealerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton bnCallDealer, @NonNull MaterialButton bnRouteToDealer,
      @NonNull TextView tvDealerAddress, @NonNull TextView tvDistance, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bnCallDealer = bnCallDealer;
    this.bnRouteToDealer = bnRouteToDealer;
    this.tvDealerAddress = tvDealerAddress;
    this.tvDistance = tvDistance;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalDealerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the card is neither attached nor given parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_horizontal_dealer, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalDealerBinding bind(@NonNull View rootView) {
    // Required children are looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookup order decides which id the error reports when several are missing; with both
      // buttons absent, only bnCallDealer is named.
      id = R.id.bnCallDealer;
      MaterialButton bnCallDealer = ViewBindings.findChildViewById(rootView, id);
      if (bnCallDealer == null) {
        break missingId;
      }

      id = R.id.bnRouteToDealer;
      MaterialButton bnRouteToDealer = ViewBindings.findChildViewById(rootView, id);
      if (bnRouteToDealer == null) {
        break missingId;
      }

      id = R.id.tvDealerAddress;
      TextView tvDealerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerAddress == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // The title is found under the tv_title id, the same id the header row binds.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a MaterialCardView; a root of any other type throws
      // ClassCastException.
      return new ItemHorizontalDealerBinding((MaterialCardView) rootView, bnCallDealer,
          bnRouteToDealer, tvDealerAddress, tvDistance, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
