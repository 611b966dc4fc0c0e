/*
 * Holds typed references for the points action details screen: a date label, a points label, a
 * description label, a list inside a card, and two included sub-layouts exposed as their own
 * bindings. inflate builds the tree and calls bind. bind resolves seven ids in order, wraps the
 * car and dealer views with ItemCarBinding and DealerViewBinding, and passes everything to the
 * private constructor. A missing id stops the process with a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentArigatoPointsActionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionDate;

  @NonNull
  public final RecyclerView actionsRv;

  /**
   * Nested binding; the car view itself is reachable through this binding's getRoot, not as a
   * separate field here.
   */
  @NonNull
  public final ItemCarBinding carView;

  @NonNull
  public final DealerViewBinding dealerView;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView pointsValue;

  @NonNull
  public final CardView recyclerCardView;

  private FragmentArigatoPointsActionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionDate, @NonNull RecyclerView actionsRv, @NonNull ItemCarBinding carView,
      @NonNull DealerViewBinding dealerView, @NonNull TextView descriptionLabel,
      @NonNull TextView pointsValue, @NonNull CardView recyclerCardView) {
    this.rootView = rootView;
    this.actionDate = actionDate;
    this.actionsRv = actionsRv;
    this.carView = carView;
    this.dealerView = dealerView;
    this.descriptionLabel = descriptionLabel;
    this.pointsValue = pointsValue;
    this.recyclerCardView = recyclerCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: no parent, so the root stays detached and gets no container layout
   * params.
   */
  @NonNull
  public static FragmentArigatoPointsActionDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArigatoPointsActionDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for layout params but attached only by the explicit
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_arigato_points_action_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArigatoPointsActionDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.action_date;
      TextView actionDate = ViewBindings.findChildViewById(rootView, id);
      if (actionDate == null) {
        break missingId;
      }

      id = R.id.actions_rv;
      RecyclerView actionsRv = ViewBindings.findChildViewById(rootView, id);
      if (actionsRv == null) {
        break missingId;
      }

      id = R.id.car_view;
      // Found as a plain View and wrapped by ItemCarBinding.bind right after the null check,
      // before dealer_view is looked up.
      View carView = ViewBindings.findChildViewById(rootView, id);
      if (carView == null) {
        break missingId;
      }
      ItemCarBinding binding_carView = ItemCarBinding.bind(carView);

      id = R.id.dealer_view;
      View dealerView = ViewBindings.findChildViewById(rootView, id);
      if (dealerView == null) {
        break missingId;
      }
      // Same pattern as the car view; the constructor receives both wrapped bindings, never the
      // raw sub-layout views.
      DealerViewBinding binding_dealerView = DealerViewBinding.bind(dealerView);

      id = R.id.description_label;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.points_value;
      TextView pointsValue = ViewBindings.findChildViewById(rootView, id);
      if (pointsValue == null) {
        break missingId;
      }

      id = R.id.recycler_card_view;
      CardView recyclerCardView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCardView == null) {
        break missingId;
      }

      // Argument order must match the constructor. The carView and dealerView positions take the
      // wrapped bindings, and actionDate, descriptionLabel and pointsValue are all TextViews, so
      // swapping them would still compile.
      return new FragmentArigatoPointsActionDetailsBinding((ConstraintLayout) rootView, actionDate,
          actionsRv, binding_carView, binding_dealerView, descriptionLabel, pointsValue,
          recyclerCardView);
    }
    // Example: if recycler_card_view is absent, the six earlier lookups succeed, id ends as
    // R.id.recycler_card_view, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
