/*
 * Binds the product_gallery_item_fragment layout, a ConstraintLayout root with one ImageView,
 * productGalleryImg. The inflate overloads create the tree, and bind verifies that the image view
 * exists. bind returns a binding holding the root and the image, or throws NullPointerException
 * naming the id.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ProductGalleryItemFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts its argument to ConstraintLayout, so a root of another type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productGalleryImg;

  /**
   * Private; only bind constructs instances, once productGalleryImg is known to be present.
   */
  private ProductGalleryItemFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productGalleryImg) {
    this.rootView = rootView;
    this.productGalleryImg = productGalleryImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductGalleryItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the caller must add the root to a container itself if it
    // needs one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductGalleryItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout params. attachToParent triggers the addView
    // below, which throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.product_gallery_item_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductGalleryItemFragmentBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Sole required child, so every failure of bind reports this id.
      id = R.id.productGalleryImg;
      ImageView productGalleryImg = ViewBindings.findChildViewById(rootView, id);
      if (productGalleryImg == null) {
        break missingId;
      }

      return new ProductGalleryItemFragmentBinding((ConstraintLayout) rootView, productGalleryImg);
    }
    // The message is the fixed prefix followed by getResourceName of productGalleryImg's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
