/*
 * Binds item_quick_filter_img, a ConstraintLayout root holding an ImageView and a CardView
 * indicator. Callers either inflate the layout here, optionally adding it to a parent, or bind a
 * root they already hold. Both routes end in bind, which fails with NullPointerException naming
 * the first view it cannot find.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemQuickFilterImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView quickFilterImg;

  @NonNull
  public final CardView quickFilterImgIndicator;

  private ItemQuickFilterImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView quickFilterImg, @NonNull CardView quickFilterImgIndicator) {
    this.rootView = rootView;
    this.quickFilterImg = quickFilterImg;
    this.quickFilterImgIndicator = quickFilterImgIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Typed as ConstraintLayout to match the cast performed in bind.
    return rootView;
  }

  @NonNull
  public static ItemQuickFilterImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickFilterImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the call returns the root itself; if the inflater attached it,
    // the call would return the parent instead.
    View root = inflater.inflate(R.layout.item_quick_filter_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickFilterImgBinding bind(@NonNull View rootView) {
    int id;
    // quickFilterImg is checked before quickFilterImgIndicator. If both are missing, only the
    // image is reported.
    missingId: {
      id = R.id.quickFilterImg;
      ImageView quickFilterImg = ViewBindings.findChildViewById(rootView, id);
      if (quickFilterImg == null) {
        break missingId;
      }

      id = R.id.quickFilterImgIndicator;
      // Assigned as CardView, so a view of another class under this id throws ClassCastException
      // rather than reaching the null check.
      CardView quickFilterImgIndicator = ViewBindings.findChildViewById(rootView, id);
      if (quickFilterImgIndicator == null) {
        break missingId;
      }

      return new ItemQuickFilterImgBinding((ConstraintLayout) rootView, quickFilterImg,
          quickFilterImgIndicator);
    }
    // The message is built from the resource name rather than the raw int, so it reads as the
    // layout's id entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
