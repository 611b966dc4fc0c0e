/*
 * Binds the item_dealer_auto layout, a LinearLayout root holding one text view, to typed fields.
 * inflate passes the inflated root to bind, which finds txAuto by id or throws, naming it.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemDealerAutoBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView txAuto;

  private ItemDealerAutoBinding(@NonNull LinearLayout rootView, @NonNull TextView txAuto) {
    this.rootView = rootView;
    this.txAuto = txAuto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealerAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_* attributes are ignored until the view is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealerAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so bind always sees the item root. attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.item_dealer_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealerAutoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // With one view, any break here always means txAuto is absent.
    missingId: {
      id = R.id.txAuto;
      TextView txAuto = ViewBindings.findChildViewById(rootView, id);
      if (txAuto == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ItemDealerAutoBinding((LinearLayout) rootView, txAuto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
