/*
 * Binds the view_notification_counter layout, a ConstraintLayout root holding a single TextView,
 * counterValue. inflate creates the tree and calls bind. bind locates counterValue under the root
 * and wraps both in a binding, throwing NullPointerException if it is absent.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ViewNotificationCounterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView counterValue;

  /**
   * Private; only bind calls it, after counterValue was found, so the field is never null.
   */
  private ViewNotificationCounterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView counterValue) {
    this.rootView = rootView;
    this.counterValue = counterValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNotificationCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNotificationCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches (third argument false), so the returned view is always this
    // layout's root; attachment, if requested, happens in the next step.
    View root = inflater.inflate(R.layout.view_notification_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNotificationCounterBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.counterValue;
      TextView counterValue = ViewBindings.findChildViewById(rootView, id);
      if (counterValue == null) {
        break missingId;
      }

      // The cast succeeds only when the given root is a ConstraintLayout; otherwise it throws
      // ClassCastException even though counterValue was found.
      return new ViewNotificationCounterBinding((ConstraintLayout) rootView, counterValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
