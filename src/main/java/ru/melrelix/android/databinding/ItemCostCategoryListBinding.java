/*
 * Binds the item_cost_category_list layout, a LinearLayout root with one title text view, to typed
 * fields. The inflate overloads hand the inflated root to bind, which finds tvCategoryTitle by id
 * and throws, naming that id, if it is absent.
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

public final class ItemCostCategoryListBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView tvCategoryTitle;

  private ItemCostCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCostCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are dropped until the view is added elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCostCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind gets the item root. A null parent with
    // attachToParent true throws.
    View root = inflater.inflate(R.layout.item_cost_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCostCategoryListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tvCategoryTitle;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemCostCategoryListBinding((LinearLayout) rootView, tvCategoryTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
