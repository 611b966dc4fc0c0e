/*
 * Binds the titled_text_field layout under a ConstraintLayout root, exposing a title and a data
 * TextView, two ImageViews (arrowIv, verifyIv) and an underline view. Inflation always routes
 * through bind, which checks five ids in a fixed order and returns the binding only when all of
 * them resolve.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class TitledTextFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView dataTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Typed as plain View, so any widget carrying the underline id satisfies the lookup.
   */
  @NonNull
  public final View underline;

  @NonNull
  public final ImageView verifyIv;

  private TitledTextFieldBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView dataTv, @NonNull TextView titleTv, @NonNull View underline,
      @NonNull ImageView verifyIv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.dataTv = dataTv;
    this.titleTv = titleTv;
    this.underline = underline;
    this.verifyIv = verifyIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitledTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitledTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned root the field's own layout instead of the parent; attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.titled_text_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitledTextFieldBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Example: if data_tv and underline are both absent, the check for data_tv breaks first, id
    // remains R.id.data_tv, and only that name appears in the exception; underline is never looked
    // up.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.data_tv;
      TextView dataTv = ViewBindings.findChildViewById(rootView, id);
      if (dataTv == null) {
        break missingId;
      }

      // Resolved through ru.melrelix.android.core.R instead of this module's R, so the layout's
      // title view must use an id equal to that constant.
      id = ru.melrelix.android.core.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.underline;
      View underline = ViewBindings.findChildViewById(rootView, id);
      if (underline == null) {
        break missingId;
      }

      id = R.id.verify_iv;
      ImageView verifyIv = ViewBindings.findChildViewById(rootView, id);
      if (verifyIv == null) {
        break missingId;
      }

      return new TitledTextFieldBinding((ConstraintLayout) rootView, arrowIv, dataTv, titleTv,
          underline, verifyIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
