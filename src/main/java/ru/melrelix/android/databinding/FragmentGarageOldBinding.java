/*
 * Binds R.layout.fragment_garage_old, rooted at a LinearLayout, to six typed child views: a
 * Button, a RecyclerView, a Toolbar, a ConstraintLayout and two TextViews. Control follows the
 * same path as the other bindings here: inflate builds the layout and defers to bind, which looks
 * each view up in a set order and either returns a fully populated instance or throws a
 * NullPointerException naming the first missing id.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentGarageOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bnAddCarVin;

  @NonNull
  public final RecyclerView rvCars;

  @NonNull
  public final TextView textView12;

  /**
   * Here toolbar is androidx.appcompat's Toolbar, unlike the ConstraintLayout bound under the same
   * id name in FragmentGarageBinding.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout totalCostsContainer;

  @NonNull
  public final TextView txSum;

  private FragmentGarageOldBinding(@NonNull LinearLayout rootView, @NonNull Button bnAddCarVin,
      @NonNull RecyclerView rvCars, @NonNull TextView textView12, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout totalCostsContainer, @NonNull TextView txSum) {
    this.rootView = rootView;
    this.bnAddCarVin = bnAddCarVin;
    this.rvCars = rvCars;
    this.textView12 = textView12;
    this.toolbar = toolbar;
    this.totalCostsContainer = totalCostsContainer;
    this.txSum = txSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGarageOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGarageOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root; attachToRoot stays false so the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_garage_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGarageOldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Only a failed lookup leaves this block without returning, and it carries the failing id out
    // in id.
    missingId: {
      id = R.id.bnAddCarVin;
      Button bnAddCarVin = ViewBindings.findChildViewById(rootView, id);
      if (bnAddCarVin == null) {
        break missingId;
      }

      id = R.id.rvCars;
      RecyclerView rvCars = ViewBindings.findChildViewById(rootView, id);
      if (rvCars == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalCostsContainer;
      ConstraintLayout totalCostsContainer = ViewBindings.findChildViewById(rootView, id);
      if (totalCostsContainer == null) {
        break missingId;
      }

      id = R.id.txSum;
      TextView txSum = ViewBindings.findChildViewById(rootView, id);
      if (txSum == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class fails this cast even after all six
      // lookups have succeeded.
      return new FragmentGarageOldBinding((LinearLayout) rootView, bnAddCarVin, rvCars, textView12,
          toolbar, totalCostsContainer, txSum);
    }
    // With both rvCars and txSum absent, the message names rvCars, the earlier of the two in
    // lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
