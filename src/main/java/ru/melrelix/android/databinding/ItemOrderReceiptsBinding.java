/*
 * Binds the item_order_receipts layout to two typed child views, a TitledTextField and a CardView.
 * bind checks name_titled_text first and point_action_btn second. The first missing view ends the
 * search, and its resource name goes into the NullPointerException message. inflate supplies the
 * root by inflating the layout and optionally adding it to a parent.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;
import ru.melrelix.android.view.TitledTextField;

public final class ItemOrderReceiptsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitledTextField nameTitledText;

  @NonNull
  public final CardView pointActionBtn;

  private ItemOrderReceiptsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitledTextField nameTitledText, @NonNull CardView pointActionBtn) {
    this.rootView = rootView;
    this.nameTitledText = nameTitledText;
    this.pointActionBtn = pointActionBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderReceiptsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderReceiptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_receipts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderReceiptsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_titled_text;
      // The generic lookup result is assigned as TitledTextField, so a view of another class under
      // this id throws ClassCastException rather than returning null.
      TitledTextField nameTitledText = ViewBindings.findChildViewById(rootView, id);
      if (nameTitledText == null) {
        break missingId;
      }

      id = R.id.point_action_btn;
      CardView pointActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (pointActionBtn == null) {
        break missingId;
      }

      return new ItemOrderReceiptsBinding((ConstraintLayout) rootView, nameTitledText,
          pointActionBtn);
    }
    // getResourceName turns the int id into its full resource name for the message; for example, a
    // missing point_action_btn yields a name ending in id/point_action_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
