/*
 * Wraps the views of the part-code entry layout in final typed fields. Inflation always goes
 * through bind. bind resolves the seven required children one by one and fails fast with the
 * resource name of the first one missing. The root is cast to ConstraintLayout, and getRoot
 * returns it with that type.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentCheckOriginalPartsBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the only accessor, and it returns the same object for the binding's
   * whole life.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton checkPartBtn;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView helpBtn;

  @NonNull
  public final CardView partCodeCardView;

  @NonNull
  public final EditText partCodeEdit;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View underline;

  /**
   * Only bind calls this, after confirming each argument is non-null.
   */
  private FragmentCheckOriginalPartsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton checkPartBtn, @NonNull TextView descriptionTv,
      @NonNull ImageView helpBtn, @NonNull CardView partCodeCardView, @NonNull EditText partCodeEdit,
      @NonNull TextView titleTv, @NonNull View underline) {
    this.rootView = rootView;
    this.checkPartBtn = checkPartBtn;
    this.descriptionTv = descriptionTv;
    this.helpBtn = helpBtn;
    this.partCodeCardView = partCodeCardView;
    this.partCodeEdit = partCodeEdit;
    this.titleTv = titleTv;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckOriginalPartsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckOriginalPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the explicit addView below keeps the root passed to
    // bind the inflated layout in both cases.
    View root = inflater.inflate(R.layout.fragment_check_original_parts, parent, false);
    // attachToParent true with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckOriginalPartsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves id at the lookup that failed and bypasses the constructor call. Because the
    // checks run in this order, a layout missing both help_btn and part_code_edit reports
    // help_btn.
    missingId: {
      id = R.id.check_part_btn;
      AppCompatButton checkPartBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkPartBtn == null) {
        break missingId;
      }

      // description_tv here and title_tv below resolve through other packages' R classes; the
      // lookup itself is unchanged.
      id = ru.melrelix.android.service_book.R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.help_btn;
      ImageView helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.part_code_card_view;
      CardView partCodeCardView = ViewBindings.findChildViewById(rootView, id);
      if (partCodeCardView == null) {
        break missingId;
      }

      id = R.id.part_code_edit;
      EditText partCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (partCodeEdit == null) {
        break missingId;
      }

      id = ru.melrelix.android.core.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.underline;
      // Typed as plain View, so whatever view carries this id is accepted without a narrower cast.
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned views; a root that is not a ConstraintLayout
      // makes the cast throw ClassCastException.
      return new FragmentCheckOriginalPartsBinding((ConstraintLayout) rootView, checkPartBtn,
          descriptionTv, helpBtn, partCodeCardView, partCodeEdit, titleTv, underline);
    }
    // The numeric id becomes a readable package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
