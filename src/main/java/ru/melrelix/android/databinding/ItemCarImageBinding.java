/*
 * Wraps the item_car_image layout, a ConstraintLayout with one image view, exposing that image and
 * the root. inflate creates the tree, and bind finds the image by id, throwing with the id's
 * resource name if it is absent.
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

public final class ItemCarImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView carIv;

  private ItemCarImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView carIv) {
    this.rootView = rootView;
    this.carIv = carIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarImageBinding bind(@NonNull View rootView) {
    int id;
    // With a single child the labeled block has one exit: either the image is found and the holder
    // returned, or the break leads to the throw.
    missingId: {
      id = R.id.car_iv;
      ImageView carIv = ViewBindings.findChildViewById(rootView, id);
      if (carIv == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so binding a root of another type
      // fails with ClassCastException.
      return new ItemCarImageBinding((ConstraintLayout) rootView, carIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
