/*
 * Exposes the seven views of the item_certificate_qr layout under a LinearLayout root: an open
 * button, a delete button, an image, three text views for name, price and removal date, and a
 * plain box view. Instances come only from bind, reached directly or through inflate. bind checks
 * each id in field order, so a holder exists only when every view was found; otherwise it throws
 * naming the first absent id.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.melrelix.android.R;

public final class ItemCertificateQrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A MaterialButton from the Material Components library, so the view under this id must be of
   * that class or the typed assignment in bind fails.
   */
  @NonNull
  public final MaterialButton bOpen;

  @NonNull
  public final ImageButton ibDelete;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvCertificateName;

  @NonNull
  public final TextView tvCertificatePrice;

  @NonNull
  public final TextView tvDateRemoved;

  /**
   * Typed as View rather than a widget class, so the lookup accepts any view with this id.
   */
  @NonNull
  public final View vGrayBox;

  private ItemCertificateQrBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton bOpen,
      @NonNull ImageButton ibDelete, @NonNull ImageView iv,
      @NonNull TextView tvCertificateName, @NonNull TextView tvCertificatePrice,
      @NonNull TextView tvDateRemoved, @NonNull View vGrayBox) {
    this.rootView = rootView;
    this.bOpen = bOpen;
    this.ibDelete = ibDelete;
    this.iv = iv;
    this.tvCertificateName = tvCertificateName;
    this.tvCertificatePrice = tvCertificatePrice;
    this.tvDateRemoved = tvDateRemoved;
    this.vGrayBox = vGrayBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificateQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificateQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters, but attachment is left to the next lines, so the
    // inflater returns the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_certificate_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificateQrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: with bOpen, ibDelete and iv present but tvCertificateName absent, id holds the
    // tvCertificateName id at the break, the remaining three views are not looked up, and the
    // exception names tvCertificateName.
    missingId: {
      id = R.id.bOpen;
      MaterialButton bOpen = ViewBindings.findChildViewById(rootView, id);
      if (bOpen == null) {
        break missingId;
      }

      id = R.id.ibDelete;
      ImageButton ibDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvCertificateName;
      TextView tvCertificateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateName == null) {
        break missingId;
      }

      id = R.id.tvCertificatePrice;
      TextView tvCertificatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificatePrice == null) {
        break missingId;
      }

      id = R.id.tvDateRemoved;
      TextView tvDateRemoved = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRemoved == null) {
        break missingId;
      }

      id = R.id.vGrayBox;
      View vGrayBox = ViewBindings.findChildViewById(rootView, id);
      if (vGrayBox == null) {
        break missingId;
      }

      return new ItemCertificateQrBinding((LinearLayout) rootView, bOpen, ibDelete, iv,
          tvCertificateName, tvCertificatePrice, tvDateRemoved, vGrayBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
