/*
 * Wraps the dialog_fragment_certificates_moved_notification layout: an image, title and
 * description texts, a close icon and an OK button. inflate builds the tree and bind checks the
 * five children before building the holder. The description and title ids resolve through other
 * modules' R classes but must still appear in this tree.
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

public final class DialogFragmentCertificatesMovedNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as AppCompatButton, so a view with the btn_ok id that is not one fails when it is
   * assigned.
   */
  @NonNull
  public final AppCompatButton btnOk;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView titleTv;

  private DialogFragmentCertificatesMovedNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull AppCompatButton btnOk, @NonNull TextView descriptionTv,
      @NonNull ImageView img, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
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
  public static DialogFragmentCertificatesMovedNotificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCertificatesMovedNotificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the dialog root rather than the parent, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_certificates_moved_notification, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCertificatesMovedNotificationBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // The first of btn_close, btn_ok, description_tv, img and title_tv that is missing ends the
    // checks and is the only id reported.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The description and title ids come from the service_book and core R classes; the other
      // three ids come from this app's R.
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

      // Reached only when all five lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new DialogFragmentCertificatesMovedNotificationBinding((ConstraintLayout) rootView,
          btnClose, btnOk, descriptionTv, img, titleTv);
    }
    // The full resource name of the first missing view goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
