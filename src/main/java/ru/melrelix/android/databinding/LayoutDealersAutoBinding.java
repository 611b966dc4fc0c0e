/*
 * Gives typed access to the views of the layout_dealers_auto layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up the RecyclerView and the TextView by id.
 * It returns a binding only when both are present; otherwise it throws with the name of the first
 * absent id. Callers then use the public fields and getRoot, and do no lookups of their own.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class LayoutDealersAutoBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. bind casts the view it is given to ConstraintLayout, so a root
   * of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAuto;

  @NonNull
  public final TextView textView3;

  /**
   * Private so that every instance comes from bind, which builds one only after each required
   * child has been found.
   */
  private LayoutDealersAutoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAuto, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.rvAuto = rvAuto;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealersAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealersAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params, and attaching is
    // done explicitly below. A true flag with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.layout_dealers_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealersAutoBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when both views are missing only rvAuto is reported.
      id = R.id.rvAuto;
      RecyclerView rvAuto = ViewBindings.findChildViewById(rootView, id);
      if (rvAuto == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new LayoutDealersAutoBinding((ConstraintLayout) rootView, rvAuto, textView3);
    }
    // Example: if rvAuto is found but textView3 is not, id still holds R.id.textView3, and the
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
