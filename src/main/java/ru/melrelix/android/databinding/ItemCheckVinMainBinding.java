/*
 * Binds the item_check_vin_main layout, a LinearLayout root holding one MaterialButton, to typed
 * fields. The inflate overloads inflate the layout and pass the root to bind, which finds
 * bnCheckVin by id or throws if it is absent.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.melrelix.android.R;

public final class ItemCheckVinMainBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final MaterialButton bnCheckVin;

  private ItemCheckVinMainBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton bnCheckVin) {
    this.rootView = rootView;
    this.bnCheckVin = bnCheckVin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckVinMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unapplied until some container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckVinMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching happens afterwards through addView.
    // Passing attachToParent true with a null parent therefore throws.
    View root = inflater.inflate(R.layout.item_check_vin_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckVinMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bnCheckVin;
      MaterialButton bnCheckVin = ViewBindings.findChildViewById(rootView, id);
      if (bnCheckVin == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ItemCheckVinMainBinding((LinearLayout) rootView, bnCheckVin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
