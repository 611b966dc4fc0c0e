/*
 * Wraps the dialog_alert_with_two_choices layout, a LinearLayout root holding a message text and
 * negative and OK controls. inflate builds the tree and bind checks all three children, keeping
 * them as final fields.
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

public final class DialogAlertWithTwoChoicesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Negative and OK controls are both TextViews, so each needs its own click listener.
   */
  @NonNull
  public final TextView btnNeg;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvText;

  private DialogAlertWithTwoChoicesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnNeg, @NonNull TextView btnOk, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnNeg = btnNeg;
    this.btnOk = btnOk;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertWithTwoChoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertWithTwoChoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only gives layout params; with attach false the returned view is the dialog
    // root, not the parent.
    View root = inflater.inflate(R.layout.dialog_alert_with_two_choices, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertWithTwoChoicesBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // Order btnNeg, btnOk, tvText decides the reported id: the first null exits with id on that
    // view.
    missingId: {
      id = R.id.btnNeg;
      TextView btnNeg = ViewBindings.findChildViewById(rootView, id);
      if (btnNeg == null) {
        break missingId;
      }

      id = R.id.btnOk;
      TextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogAlertWithTwoChoicesBinding((LinearLayout) rootView, btnNeg, btnOk, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
