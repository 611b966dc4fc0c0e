/*
 * Wraps the dialog_alert_with_centered_button layout, a LinearLayout root holding a message text
 * and one OK control. inflate builds the tree and bind finds both children, failing with the name
 * of the first one it cannot find.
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

public final class DialogAlertWithCenteredButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a TextView, so the OK control is a clickable text rather than a Button widget.
   */
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvText;

  private DialogAlertWithCenteredButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOk, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlertWithCenteredButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlertWithCenteredButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the LinearLayout root itself; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_alert_with_centered_button, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlertWithCenteredButtonBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // btnOk is checked before tvText, so if both are missing only btnOk is reported.
    missingId: {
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

      // Unlike the ConstraintLayout bindings, this one needs the layout root to be a LinearLayout,
      // or the cast throws.
      return new DialogAlertWithCenteredButtonBinding((LinearLayout) rootView, btnOk, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
