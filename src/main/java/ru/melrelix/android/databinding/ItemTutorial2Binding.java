/*
 * Wraps the item_tutorial_2 layout, exposing its LinearLayout root and the single button bn.
 * inflate creates the tree and, on request, adds it to a parent; bind then resolves the button and
 * builds the holder.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemTutorial2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bn;

  /**
   * Reached only from bind, with a non-null button.
   */
  private ItemTutorial2Binding(@NonNull LinearLayout rootView, @NonNull Button bn) {
    this.rootView = rootView;
    this.bn = bn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTutorial2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTutorial2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always sees the item root; a null parent is fine
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_tutorial_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTutorial2Binding bind(@NonNull View rootView) {
    Button bn = ViewBindings.findChildViewById(rootView, R.id.bn);
    if (bn == null) {
      // getResourceName turns R.id.bn into its full resource name for the NullPointerException
      // message.
      String missingId = rootView.getResources().getResourceName(R.id.bn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemTutorial2Binding((LinearLayout) rootView, bn);
  }
}
