/*
 * Binds the new_dialog_alert layout: a ConstraintLayout root with two plain Views, horizontal and
 * vertical, and four TextViews. inflate builds the tree and defers to bind. bind checks the six
 * children in a fixed order and either returns a binding holding every one of them or throws
 * naming the first missing id. Two of the ids come from the core module's R class rather than this
 * package's R.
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

public final class NewDialogAlertBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout, and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, because bind only requires a view with this id and not any particular
   * subclass. The same holds for vertical.
   */
  @NonNull
  public final View horizontal;

  @NonNull
  public final TextView messageTv;

  /**
   * negativeBtn and positiveBtn are typed as TextView, so any view class that extends TextView
   * satisfies the lookup.
   */
  @NonNull
  public final TextView negativeBtn;

  @NonNull
  public final TextView positiveBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final View vertical;

  private NewDialogAlertBinding(@NonNull ConstraintLayout rootView, @NonNull View horizontal,
      @NonNull TextView messageTv, @NonNull TextView negativeBtn, @NonNull TextView positiveBtn,
      @NonNull TextView titleTv, @NonNull View vertical) {
    this.rootView = rootView;
    this.horizontal = horizontal;
    this.messageTv = messageTv;
    this.negativeBtn = negativeBtn;
    this.positiveBtn = positiveBtn;
    this.titleTv = titleTv;
    this.vertical = vertical;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent is used for layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. An attach requested by the caller is done by the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_dialog_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDialogAlertBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Checked first, so if horizontal is missing the error names it, even when other views are
      // also missing.
      id = R.id.horizontal;
      View horizontal = ViewBindings.findChildViewById(rootView, id);
      if (horizontal == null) {
        break missingId;
      }

      // This id and title_tv's are taken from ru.melrelix.android.core.R, while the others come
      // from this package's R. getResourceName still reports whichever id is left in id.
      id = ru.melrelix.android.core.R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      id = R.id.negative_btn;
      TextView negativeBtn = ViewBindings.findChildViewById(rootView, id);
      if (negativeBtn == null) {
        break missingId;
      }

      id = R.id.positive_btn;
      TextView positiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (positiveBtn == null) {
        break missingId;
      }

      id = ru.melrelix.android.core.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.vertical;
      View vertical = ViewBindings.findChildViewById(rootView, id);
      if (vertical == null) {
        break missingId;
      }

      // Every one of the six lookups succeeded, so all constructor arguments are non-null.
      return new NewDialogAlertBinding((ConstraintLayout) rootView, horizontal, messageTv,
          negativeBtn, positiveBtn, titleTv, vertical);
    }
    // Example: if only vertical is absent, the first five lookups pass, id ends as R.id.vertical,
    // and the thrown message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
