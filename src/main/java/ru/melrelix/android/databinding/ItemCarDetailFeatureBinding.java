/*
 * Binds the item_car_detail_feature layout, a LinearLayout holding a title text, a value text and
 * an underline view. bind looks the three up by id in that order and throws naming the first one
 * absent, while both inflate methods only create the tree and defer to bind.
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

public final class ItemCarDetailFeatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFeatureTitle;

  @NonNull
  public final TextView tvFeatureValue;

  /**
   * Held as a plain View, so any widget class with the underline id satisfies the lookup; only its
   * presence is checked.
   */
  @NonNull
  public final View underline;

  private ItemCarDetailFeatureBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFeatureTitle, @NonNull TextView tvFeatureValue,
      @NonNull View underline) {
    this.rootView = rootView;
    this.tvFeatureTitle = tvFeatureTitle;
    this.tvFeatureValue = tvFeatureValue;
    this.underline = underline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarDetailFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarDetailFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted for layout parameters only; attachment, if requested, is done by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_car_detail_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarDetailFeatureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvFeatureTitle;
      TextView tvFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureTitle == null) {
        break missingId;
      }

      id = R.id.tvFeatureValue;
      TextView tvFeatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeatureValue == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching the return type of
      // getRoot.
      return new ItemCarDetailFeatureBinding((LinearLayout) rootView, tvFeatureTitle, tvFeatureValue,
          underline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
