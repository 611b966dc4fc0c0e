/*
 * Binds fragment_verify to its verify Button and two TextViews, tvBack and tvNamed. inflate only
 * builds the tree and attaches it if asked. bind then finds the three children and either builds
 * the binding or throws, naming the first missing id.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

/**
 * View binding for the fragment_verify layout: the verification notice screen.
 */
public final class FragmentVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVerify;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvNamed;

  private FragmentVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnVerify,
      @NonNull TextView tvBack, @NonNull TextView tvNamed) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.tvBack = tvBack;
    this.tvNamed = tvNamed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still gives the root layout parameters from parent, yet
    // returns the layout root, which bind needs. A true attachToParent requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyBinding bind(@NonNull View rootView) {
    int id;
    // A break skips past the return to the exception code, leaving id set to the lookup that
    // returned null.
    missingId: {
      id = R.id.btn_verify;
      Button btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_named;
      TextView tvNamed = ViewBindings.findChildViewById(rootView, id);
      if (tvNamed == null) {
        break missingId;
      }

      return new FragmentVerifyBinding((ConstraintLayout) rootView, btnVerify, tvBack, tvNamed);
    }
    // This line is reached only after a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
