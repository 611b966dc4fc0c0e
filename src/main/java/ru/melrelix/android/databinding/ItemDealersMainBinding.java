/*
 * Binds the item_dealers_main layout, a LinearLayout root with a text view and a RecyclerView, to
 * typed fields. Both inflate overloads inflate the layout and pass its root to bind. bind finds
 * bnDealersMap and then rvDealers by id and throws, naming the first one absent.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemDealersMainBinding implements ViewBinding {

  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView bnDealersMap;

  @NonNull public final RecyclerView rvDealers;

  private ItemDealersMainBinding(@NonNull LinearLayout rootView, @NonNull TextView bnDealersMap,
      @NonNull RecyclerView rvDealers) {
    this.rootView = rootView;
    this.bnDealersMap = bnDealersMap;
    this.rvDealers = rvDealers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealersMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout_* attributes stay unapplied until the view joins a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealersMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Added with addView after inflation, so the binding wraps the item root. parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_dealers_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealersMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bnDealersMap;
      // bnDealersMap is typed as TextView, so the layout may use any TextView subclass under that
      // id.
      TextView bnDealersMap = ViewBindings.findChildViewById(rootView, id);
      if (bnDealersMap == null) {
        break missingId;
      }

      id = R.id.rvDealers;
      RecyclerView rvDealers = ViewBindings.findChildViewById(rootView, id);
      if (rvDealers == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemDealersMainBinding((LinearLayout) rootView, bnDealersMap, rvDealers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
