/*
 * Binds the verifiable edit-text layout, a LinearLayout root with a custom EditTextField, an error
 * TextView and an overlay view. Either inflate overload inflates edit_text_verifiable and calls
 * bind. bind resolves the three children in order and returns a binding only when all are found;
 * otherwise it throws naming the first missing ID.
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

public final class EditTextVerifiableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View clickableOverlay;

  @NonNull
  public final TextView errorTv;

  @NonNull
  public final EditTextField et;

  private EditTextVerifiableBinding(@NonNull LinearLayout rootView,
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
  public static EditTextVerifiableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextVerifiableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.edit_text_verifiable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextVerifiableBinding bind(@NonNull View rootView) {
    int id;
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
      // The lookup result is assigned straight to EditTextField, so a view with this ID of another
      // class throws ClassCastException here rather than yielding null.
      EditTextField et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new EditTextVerifiableBinding((LinearLayout) rootView, clickableOverlay, errorTv, et);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
