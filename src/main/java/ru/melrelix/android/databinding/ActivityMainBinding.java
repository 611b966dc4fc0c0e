/*
 * View binding for activity_main, whose root is a BottomInsetsConstraintLayout with no bound
 * children; bind only rejects null and casts the root, so a root of any other type throws
 * ClassCastException.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.melrelix.android.R;
import ru.melrelix.android.widget.BottomInsetsConstraintLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final BottomInsetsConstraintLayout rootView;

  private ActivityMainBinding(@NonNull BottomInsetsConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public BottomInsetsConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityMainBinding((BottomInsetsConstraintLayout) rootView);
  }
}
