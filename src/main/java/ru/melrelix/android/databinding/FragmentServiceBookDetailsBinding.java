/*
 * Gives typed access to the service-book details layout. Each inflate call builds
 * R.layout.fragment_service_book_details and ends in bind. bind either returns an object with
 * every field set or throws with the name of the first missing view. Unlike the plain views, the
 * included dealer section is exposed as its own DealerViewBinding, built inside bind from the
 * container view it finds. Code therefore reaches that section's children through the nested
 * object, not through fields here.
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

public final class FragmentServiceBookDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView checkoutsCardView;

  @NonNull
  public final TextView checkoutsLabel;

  @NonNull
  public final ConstraintLayout checkoutsLayout;

  @NonNull
  public final RecyclerView checkoutsRv;

  @NonNull
  public final TextView datePassed;

  @NonNull
  public final CardView datePassedCardView;

  @NonNull
  public final TextView datePassedLabel;

  /**
   * Holds a nested binding, not a View, so the dealer section's own views are reached through it.
   */
  @NonNull
  public final DealerViewBinding dealerView;

  @NonNull
  public final TextView descriptionLabel;

  @NonNull
  public final TextView mileage;

  @NonNull
  public final CardView mileageCardView;

  @NonNull
  public final TextView mileageLabel;

  @NonNull
  public final CardView recyclerCardView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RecyclerView worksRv;

  /**
   * Keep the parameter order matched to the argument order in bind. Neighbouring parameters share
   * the CardView, TextView and RecyclerView types, so a swap would still compile and would wire
   * the wrong view.
   */
  private FragmentServiceBookDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView checkoutsCardView, @NonNull TextView checkoutsLabel,
      @NonNull ConstraintLayout checkoutsLayout, @NonNull RecyclerView checkoutsRv,
      @NonNull TextView datePassed, @NonNull CardView datePassedCardView,
      @NonNull TextView datePassedLabel, @NonNull DealerViewBinding dealerView,
      @NonNull TextView descriptionLabel, @NonNull TextView mileage,
      @NonNull CardView mileageCardView, @NonNull TextView mileageLabel,
      @NonNull CardView recyclerCardView, @NonNull TextView titleTv,
      @NonNull RecyclerView worksRv) {
    this.rootView = rootView;
    this.checkoutsCardView = checkoutsCardView;
    this.checkoutsLabel = checkoutsLabel;
    this.checkoutsLayout = checkoutsLayout;
    this.checkoutsRv = checkoutsRv;
    this.datePassed = datePassed;
    this.datePassedCardView = datePassedCardView;
    this.datePassedLabel = datePassedLabel;
    this.dealerView = dealerView;
    this.descriptionLabel = descriptionLabel;
    this.mileage = mileage;
    this.mileageCardView = mileageCardView;
    this.mileageLabel = mileageLabel;
    this.recyclerCardView = recyclerCardView;
    this.titleTv = titleTv;
    this.worksRv = worksRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceBookDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServiceBookDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching is done by hand below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_service_book_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the id left in id at the break is the one reported. The root
   * must be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static FragmentServiceBookDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.checkouts_card_view;
      CardView checkoutsCardView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutsCardView == null) {
        break missingId;
      }

      id = R.id.checkouts_label;
      TextView checkoutsLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkoutsLabel == null) {
        break missingId;
      }

      id = R.id.checkouts_layout;
      ConstraintLayout checkoutsLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkoutsLayout == null) {
        break missingId;
      }

      id = R.id.checkouts_rv;
      RecyclerView checkoutsRv = ViewBindings.findChildViewById(rootView, id);
      if (checkoutsRv == null) {
        break missingId;
      }

      id = R.id.date_passed;
      TextView datePassed = ViewBindings.findChildViewById(rootView, id);
      if (datePassed == null) {
        break missingId;
      }

      id = R.id.date_passed_card_view;
      CardView datePassedCardView = ViewBindings.findChildViewById(rootView, id);
      if (datePassedCardView == null) {
        break missingId;
      }

      id = R.id.date_passed_label;
      TextView datePassedLabel = ViewBindings.findChildViewById(rootView, id);
      if (datePassedLabel == null) {
        break missingId;
      }

      // The dealer container is fetched as a plain View and then handed to DealerViewBinding.bind,
      // so its inner views are resolved by that binding rather than here. If the container itself
      // is absent, bind breaks out with R.id.dealer_view.
      id = R.id.dealer_view;
      View dealerView = ViewBindings.findChildViewById(rootView, id);
      if (dealerView == null) {
        break missingId;
      }
      // This runs before the remaining lookups in this method, so anything it throws comes ahead
      // of a later missing id such as description_label.
      DealerViewBinding binding_dealerView = DealerViewBinding.bind(dealerView);

      id = R.id.description_label;
      TextView descriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLabel == null) {
        break missingId;
      }

      id = R.id.mileage;
      TextView mileage = ViewBindings.findChildViewById(rootView, id);
      if (mileage == null) {
        break missingId;
      }

      id = R.id.mileage_card_view;
      CardView mileageCardView = ViewBindings.findChildViewById(rootView, id);
      if (mileageCardView == null) {
        break missingId;
      }

      id = R.id.mileage_label;
      TextView mileageLabel = ViewBindings.findChildViewById(rootView, id);
      if (mileageLabel == null) {
        break missingId;
      }

      id = R.id.recycler_card_view;
      CardView recyclerCardView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCardView == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.works_rv;
      RecyclerView worksRv = ViewBindings.findChildViewById(rootView, id);
      if (worksRv == null) {
        break missingId;
      }

      // binding_dealerView, not the raw container View, fills the dealerView slot.
      return new FragmentServiceBookDetailsBinding((ConstraintLayout) rootView, checkoutsCardView,
          checkoutsLabel, checkoutsLayout, checkoutsRv, datePassed, datePassedCardView,
          datePassedLabel, binding_dealerView, descriptionLabel, mileage, mileageCardView,
          mileageLabel, recyclerCardView, titleTv, worksRv);
    }
    // For example, if checkouts_card_view is absent, the very first lookup breaks, and the message
    // ends with the full resource name of checkouts_card_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
