package ru.melrelix.android.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.resources.R;

/**
 * A view binding for the layout file "{@code error_alert_dialog.xml}".
 */
public final class ErrorAlertDialogBinding implements ViewBinding {
  /**
   * The root view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The child views.<ul>
   *     <li>{@code horizontal}</li>
   *     <li>{@code messageTv}</li>
   *     <li>{@code okBtn}</li>
   *     <li>{@code titleTv}</li>
   * </ul>
   */
  public final View horizontal;

  /**
   * Non-null whenever the binding was built by bind, which rejects hierarchies missing any of
   * these views.
   */
  public final TextView messageTv;

  public final TextView okBtn;

  public final TextView titleTv;

  private ErrorAlertDialogBinding(@NonNull final ConstraintLayout rootView, final View horizontal,
      final TextView messageTv, final TextView okBtn, final TextView titleTv) {
    this.rootView = rootView;
    this.horizontal = horizontal;
    this.messageTv = messageTv;
    this.okBtn = okBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout into an instance of this class.
   *
   * @param inflater The LayoutInflater to use when inflating the layout.
   */
  @NonNull
  public static ErrorAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout into an instance of this class.
   *
   * <p>If {@code attachToParent} is true, the inflated layout will be attached to the
   * {@code parent} View. If false, {@code parent} is only used to create the
   * correct subclass of LayoutParams for the root View in the inflated layout.
   * @param inflater The LayoutInflater to use when inflating the layout.
   * @param parent The parent to use when inflating the layout.
   * @param attachToParent Whether to attach the inflated layout to the parent View.
   */
  @NonNull
  public static ErrorAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the root gets parent-derived LayoutParams; attaching is done
    // separately below.
    final View root = inflater.inflate(R.layout.error_alert_dialog, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind a view hierarchy to the an instance of this class.
   *
   * @param rootView A view hierarchy with IDs that correspond to views to bind.
   * @return A bound instance of the view hierarchy.
   * @throws NullPointerException if {@code rootView} is null or a required child view is missing.
   */
  @NonNull
  public static ErrorAlertDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id naming the first missing
    // view.
    missingId: {
      id = R.id.horizontal;
      final View horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.message_tv;
      final TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      final TextView okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      final TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the given hierarchy is not a ConstraintLayout.
      return new ErrorAlertDialogBinding((ConstraintLayout) rootView, horizontal, messageTv, okBtn,
          titleTv);
    }
    // Reached only after a break; the resource name makes the error identify the missing view.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
