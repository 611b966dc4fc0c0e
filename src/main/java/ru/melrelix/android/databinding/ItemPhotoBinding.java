/*
 * Binds the item_photo layout, whose root is a CardView, to two ImageViews, bnRemove and ivPhoto.
 * Inflating and binding are split, so a caller can either create the tree here or bind one
 * inflated elsewhere. Both paths end in bind, which checks bnRemove before ivPhoto.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView bnRemove;

  @NonNull
  public final ImageView ivPhoto;

  private ItemPhotoBinding(@NonNull CardView rootView, @NonNull ImageView bnRemove,
      @NonNull ImageView ivPhoto) {
    this.rootView = rootView;
    this.bnRemove = bnRemove;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Narrowed from View to CardView, so callers get the root with its concrete type and need no
    // cast.
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params from
    // parent, while leaving the actual add to the check below.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    int id;
    // A missing bnRemove or ivPhoto ends the block early with id set to that view's resource.
    missingId: {
      id = R.id.bnRemove;
      ImageView bnRemove = ViewBindings.findChildViewById(rootView, id);
      if (bnRemove == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      return new ItemPhotoBinding((CardView) rootView, bnRemove, ivPhoto);
    }
    // Reached only through a break, so id is the view that was last looked up and came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
