/*
 * Binds the edit_text_verifiable_password layout, which has the same shape as the plain verifiable
 * field binding: a LinearLayout root holding an overlay view, an error TextView and an
 * EditTextField. inflate builds the tree and bind collects the three children. Callers reach the
 * children through the public final fields and the root through getRoot.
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
import ru.melrelix.android.view.EditTextField;

public final class EditTextVerifiablePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View clickableOverlay;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final EditTextField et;

  private EditTextVerifiablePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull View clickableOverlay, @NonNull TextView errorTv, @NonNull EditTextField et) {
    this.rootView = rootView;
    this.clickableOverlay = clickableOverlay;
    this.errorTv = errorTv;
    this.et = et;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextVerifiablePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent-derived layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextVerifiablePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_text_verifiable_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextVerifiablePasswordBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared failure exit: each null lookup breaks to the throw below
    // with id still set to the view that was not found.
    missingId: {
      id = R.id.clickable_overlay;
      View clickableOverlay = ViewBindings.findChildViewById(rootView, id);
      if (clickableOverlay == null) {
        break missingId;
      }

      id = R.id.error_tv;
      TextView errorTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTv == null) {
        break missingId;
      }

      id = R.id.et;
      EditTextField et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      return new EditTextVerifiablePasswordBinding((LinearLayout) rootView, clickableOverlay,
          errorTv, et);
    }
    // Only the first missing view is named; if error_tv and et are both absent, the message names
    // error_tv because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
