/*
 * Binds item_quick_filter_text, exposing a TextView and the CardView around it as fields. bind
 * resolves quickFilterText, then quickFilterTextCard. Only when both exist does it build the
 * instance over the root cast to ConstraintLayout. inflate creates that root from the layout and
 * passes it to bind, attaching it to the given parent first if asked.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemQuickFilterTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView quickFilterText;

  @NonNull
  public final CardView quickFilterTextCard;

  private ItemQuickFilterTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView quickFilterText, @NonNull CardView quickFilterTextCard) {
    this.rootView = rootView;
    this.quickFilterText = quickFilterText;
    this.quickFilterTextCard = quickFilterTextCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickFilterTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout attributes are not turned into layout params; the
    // three-argument form keeps them when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickFilterTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quick_filter_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickFilterTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, and the throw below depends on it naming the view that
      // failed.
      id = R.id.quickFilterText;
      TextView quickFilterText = ViewBindings.findChildViewById(rootView, id);
      if (quickFilterText == null) {
        break missingId;
      }

      id = R.id.quickFilterTextCard;
      CardView quickFilterTextCard = ViewBindings.findChildViewById(rootView, id);
      if (quickFilterTextCard == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new ItemQuickFilterTextBinding((ConstraintLayout) rootView, quickFilterText,
          quickFilterTextCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
