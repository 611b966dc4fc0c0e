/*
 * Wraps the dealer_view layout: a card with label, name and address texts. inflate builds the tree
 * and hands it to bind, which looks up the four children by id and keeps them as final fields.
 * bind also accepts a tree inflated by other means if its root is a ConstraintLayout.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class DealerViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dealerAddress;

  /**
   * The card is bound as a separate field from the texts, so code can set a click or style on the
   * whole card as well as on each text.
   */
  @NonNull
  public final CardView dealerCardView;

  @NonNull
  public final TextView dealerLabel;

  @NonNull
  public final TextView dealerName;

  private DealerViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dealerAddress,
      @NonNull CardView dealerCardView, @NonNull TextView dealerLabel,
      @NonNull TextView dealerName) {
    this.rootView = rootView;
    this.dealerAddress = dealerAddress;
    this.dealerCardView = dealerCardView;
    this.dealerLabel = dealerLabel;
    this.dealerName = dealerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DealerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DealerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only yields suitable layout params; attach false makes the inflated root
    // the return value.
    View root = inflater.inflate(R.layout.dealer_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealerViewBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // Lookups go in the order address, card, label, name; the first miss exits the block with id
    // set to it.
    missingId: {
      id = R.id.dealer_address;
      TextView dealerAddress = ViewBindings.findChildViewById(rootView, id);
      if (dealerAddress == null) {
        break missingId;
      }

      id = R.id.dealer_card_view;
      CardView dealerCardView = ViewBindings.findChildViewById(rootView, id);
      if (dealerCardView == null) {
        break missingId;
      }

      id = R.id.dealer_label;
      TextView dealerLabel = ViewBindings.findChildViewById(rootView, id);
      if (dealerLabel == null) {
        break missingId;
      }

      id = R.id.dealer_name;
      TextView dealerName = ViewBindings.findChildViewById(rootView, id);
      if (dealerName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree with another root type throws
      // ClassCastException here.
      return new DealerViewBinding((ConstraintLayout) rootView, dealerAddress, dealerCardView,
          dealerLabel, dealerName);
    }
    // getResourceName turns the leftover id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
