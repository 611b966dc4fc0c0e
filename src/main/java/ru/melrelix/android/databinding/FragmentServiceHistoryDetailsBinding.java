/*
 * Gives typed access to the views of the service-history details layout, so callers avoid repeated
 * id lookups. Both inflate overloads build the view tree and pass its root to bind. bind resolves
 * fifteen child ids in a fixed order and binds the car include through ItemCarBinding. Only after
 * every lookup succeeds does it call the private constructor, so a returned binding has every
 * field set. When a lookup returns null, bind stops at once and throws with that id's resource
 * name.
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

/**
 * A view binding for the "fragment_service_history_details.xml" layout.
 */
public final class FragmentServiceHistoryDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the view it receives to ConstraintLayout,
   * so a layout root of any other class fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view. The child found under car_view is passed to
   * ItemCarBinding.bind, and the views inside that include are reached through its fields.
   */
  @NonNull
  public final ItemCarBinding carView;

  @NonNull
  public final TextView date;

  @NonNull
  public final CardView dealerCardView;

  @NonNull
  public final TextView dealerLabelTv;

  @NonNull
  public final TextView dealerName;

  @NonNull
  public final CardView sparePartsCardView;

  @NonNull
  public final TextView sparePartsLabel;

  /**
   * None of the three RecyclerView fields gets an adapter or layout manager here; callers must
   * supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView sparePartsRv;

  @NonNull
  public final CardView totalCardView;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final RecyclerView totalRv;

  @NonNull
  public final CardView worksCardView;

  @NonNull
  public final TextView worksLabel;

  @NonNull
  public final TextView worksName;

  @NonNull
  public final RecyclerView worksRv;

  /**
   * Private, so bind is the only way to build an instance. It stores each argument unchanged and
   * checks nothing, relying on bind having already rejected nulls.
   */
  private FragmentServiceHistoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemCarBinding carView, @NonNull TextView date, @NonNull CardView dealerCardView,
      @NonNull TextView dealerLabelTv, @NonNull TextView dealerName,
      @NonNull CardView sparePartsCardView, @NonNull TextView sparePartsLabel,
      @NonNull RecyclerView sparePartsRv, @NonNull CardView totalCardView,
      @NonNull TextView totalLabel, @NonNull RecyclerView totalRv, @NonNull CardView worksCardView,
      @NonNull TextView worksLabel, @NonNull TextView worksName, @NonNull RecyclerView worksRv) {
    this.rootView = rootView;
    this.carView = carView;
    this.date = date;
    this.dealerCardView = dealerCardView;
    this.dealerLabelTv = dealerLabelTv;
    this.dealerName = dealerName;
    this.sparePartsCardView = sparePartsCardView;
    this.sparePartsLabel = sparePartsLabel;
    this.sparePartsRv = sparePartsRv;
    this.totalCardView = totalCardView;
    this.totalLabel = totalLabel;
    this.totalRv = totalRv;
    this.worksCardView = worksCardView;
    this.worksLabel = worksLabel;
    this.worksName = worksName;
    this.worksRv = worksRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build params for, and
   * nothing is attached; the caller must place getRoot into a hierarchy.
   */
  @NonNull
  public static FragmentServiceHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit that container type. attachToRoot
    // stays false so inflate returns the layout root itself rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.fragment_service_history_details, parent, false);
    // parent is dereferenced only here, so a null parent works as long as attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose tree holds these ids, not only on views inflated by
   * this class.
   */
  @NonNull
  public static FragmentServiceHistoryDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the failing
    // resource id. The block can only end normally through its return, so the code after it runs
    // only on a missing view.
    missingId: {
      id = R.id.car_view;
      // Fetched as a plain View because the class of the include's root is left for
      // ItemCarBinding.bind to handle.
      View carView = ViewBindings.findChildViewById(rootView, id);
      if (carView == null) {
        break missingId;
      }
      ItemCarBinding binding_carView = ItemCarBinding.bind(carView);

      id = R.id.date;
      // The local's declared type fixes the cast. A view that exists under this id but has another
      // class throws ClassCastException here, not the missing-view exception.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dealer_card_view;
      CardView dealerCardView = ViewBindings.findChildViewById(rootView, id);
      if (dealerCardView == null) {
        break missingId;
      }

      id = R.id.dealer_label_tv;
      TextView dealerLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (dealerLabelTv == null) {
        break missingId;
      }

      id = R.id.dealer_name;
      TextView dealerName = ViewBindings.findChildViewById(rootView, id);
      if (dealerName == null) {
        break missingId;
      }

      id = R.id.spare_parts_card_view;
      CardView sparePartsCardView = ViewBindings.findChildViewById(rootView, id);
      if (sparePartsCardView == null) {
        break missingId;
      }

      id = R.id.spare_parts_label;
      TextView sparePartsLabel = ViewBindings.findChildViewById(rootView, id);
      if (sparePartsLabel == null) {
        break missingId;
      }

      id = R.id.spare_parts_rv;
      RecyclerView sparePartsRv = ViewBindings.findChildViewById(rootView, id);
      if (sparePartsRv == null) {
        break missingId;
      }

      id = R.id.total_card_view;
      CardView totalCardView = ViewBindings.findChildViewById(rootView, id);
      if (totalCardView == null) {
        break missingId;
      }

      id = R.id.total_label;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      id = R.id.total_rv;
      RecyclerView totalRv = ViewBindings.findChildViewById(rootView, id);
      if (totalRv == null) {
        break missingId;
      }

      id = R.id.works_card_view;
      CardView worksCardView = ViewBindings.findChildViewById(rootView, id);
      if (worksCardView == null) {
        break missingId;
      }

      id = R.id.works_label;
      TextView worksLabel = ViewBindings.findChildViewById(rootView, id);
      if (worksLabel == null) {
        break missingId;
      }

      id = R.id.works_name;
      TextView worksName = ViewBindings.findChildViewById(rootView, id);
      if (worksName == null) {
        break missingId;
      }

      id = R.id.works_rv;
      RecyclerView worksRv = ViewBindings.findChildViewById(rootView, id);
      if (worksRv == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast of rootView happens here, after
      // the lookups.
      return new FragmentServiceHistoryDetailsBinding((ConstraintLayout) rootView, binding_carView,
          date, dealerCardView, dealerLabelTv, dealerName, sparePartsCardView, sparePartsLabel,
          sparePartsRv, totalCardView, totalLabel, totalRv, worksCardView, worksLabel, worksName,
          worksRv);
    }
    // getResourceName turns the numeric id into its full name. For example, if works_rv were the
    // first absent view, the message would end with something like
    // ru.melrelix.android:id/works_rv.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in a fixed order, so only the first missing id is reported; restoring it may
    // expose the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
