/*
 * Binds the fragment_car_list layout, whose FrameLayout root must hold an ImageView with id mImg,
 * the one view this binding requires. Inflate without attaching, add to the parent by hand if
 * asked, then look up mImg and throw with its resource name if it is absent.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentCarListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView mImg;

  private FragmentCarListBinding(@NonNull FrameLayout rootView, @NonNull ImageView mImg) {
    this.rootView = rootView;
    this.mImg = mImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; passing false keeps the inflated root, not the
    // parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.fragment_car_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mImg;
      ImageView mImg = ViewBindings.findChildViewById(rootView, id);
      if (mImg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout, even though mImg
      // was found.
      return new FragmentCarListBinding((FrameLayout) rootView, mImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
