/*
 * Wraps the dialog_fragment_arigato_points_validity_expires layout: an image, title and
 * description texts, a close icon and a button. inflate builds the tree and bind checks five
 * children in a fixed order before building the holder. Two of the ids come from other modules' R
 * classes, yet they must still be found in this layout's tree.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class DialogFragmentArigatoPointsValidityExpiresBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * An AppCompatButton, unlike the ImageView close control, so it carries button styling and text.
   */
  @NonNull
  public final AppCompatButton btnExpand;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView titleTv;

  private DialogFragmentArigatoPointsValidityExpiresBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull AppCompatButton btnExpand,
      @NonNull TextView descriptionTv, @NonNull ImageView img, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnExpand = btnExpand;
    this.descriptionTv = descriptionTv;
    this.img = img;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentArigatoPointsValidityExpiresBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentArigatoPointsValidityExpiresBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the dialog root itself; the parent, if any, only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.dialog_fragment_arigato_points_validity_expires, parent, false);
    if (attachToParent) {
      // Runs whenever attachToParent is true, so that call needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentArigatoPointsValidityExpiresBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // Checks run close, expand, description, image, title; the first miss leaves id on that view
    // and skips all later checks.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_expand;
      AppCompatButton btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      // description_tv resolves through the service_book R class and title_tv through the core R
      // class, while the others use this app's R; the lookup treats all of them the same.
      id = ru.melrelix.android.service_book.R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = ru.melrelix.android.core.R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // All five children were found; a root that is not a ConstraintLayout still throws
      // ClassCastException at this cast.
      return new DialogFragmentArigatoPointsValidityExpiresBinding((ConstraintLayout) rootView,
          btnClose, btnExpand, descriptionTv, img, titleTv);
    }
    // getResourceName turns the saved id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
