/*
 * Gives typed access to the views of the check-original-part result layout, so callers do not have
 * to repeat lookups. Both inflate overloads end in bind. bind fetches each required child by id in
 * a fixed order, casts the root to ConstraintLayout and passes everything to the private
 * constructor. Every field is final and set once, and a failed lookup throws before any instance
 * exists.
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

public final class FragmentCheckOriginalPartResultBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardBackground;

  @NonNull
  public final ImageView cardCorner;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView partCodeTv;

  @NonNull
  public final TextView resultDat;

  @NonNull
  public final ImageView resultIcon;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so bind is the only way in, and it calls this only after every view was found
   * non-null.
   */
  private FragmentCheckOriginalPartResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardBackground, @NonNull ImageView cardCorner,
      @NonNull CardView cardView, @NonNull TextView descriptionTv, @NonNull TextView partCodeTv,
      @NonNull TextView resultDat, @NonNull ImageView resultIcon, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.cardBackground = cardBackground;
    this.cardCorner = cardCorner;
    this.cardView = cardView;
    this.descriptionTv = descriptionTv;
    this.partCodeTv = partCodeTv;
    this.resultDat = resultDat;
    this.resultIcon = resultIcon;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckOriginalPartResultBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckOriginalPartResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the root handed to bind is the inflated layout
    // itself; a given parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_check_original_part_result, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckOriginalPartResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out here with id still holding the failing id, which skips the
    // constructor. The checks run top to bottom, so if card_corner and card_view were both absent
    // the message would name card_corner.
    missingId: {
      id = R.id.card_background;
      ConstraintLayout cardBackground = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground == null) {
        break missingId;
      }

      id = R.id.card_corner;
      ImageView cardCorner = ViewBindings.findChildViewById(rootView, id);
      if (cardCorner == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // This id and title_tv's come from other packages' R classes rather than
      // ru.melrelix.android.R.
      id = ru.melrelix.android.service_book.R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.part_code_tv;
      TextView partCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (partCodeTv == null) {
        break missingId;
      }

      id = R.id.result_dat;
      TextView resultDat = ViewBindings.findChildViewById(rootView, id);
      if (resultDat == null) {
        break missingId;
      }

      id = R.id.result_icon;
      ImageView resultIcon = ViewBindings.findChildViewById(rootView, id);
      if (resultIcon == null) {
        break missingId;
      }

      id = ru.melrelix.android.core.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new FragmentCheckOriginalPartResultBinding((ConstraintLayout) rootView,
          cardBackground, cardCorner, cardView, descriptionTv, partCodeTv, resultDat, resultIcon,
          titleTv);
    }
    // Converts the saved numeric id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
