/*
 * Binds the item_document_photo layout: a ConstraintLayout root holding three ImageViews and a
 * CardView. Both inflate overloads follow one path, inflate then optionally attach then bind. bind
 * returns an instance only when every child id resolves.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemDocumentPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnRemovePhoto;

  @NonNull
  public final ImageView documentPhotoIv;

  @NonNull
  public final CardView photoCardView;

  @NonNull
  public final ImageView photoPlaceholderIv;

  private ItemDocumentPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnRemovePhoto, @NonNull ImageView documentPhotoIv,
      @NonNull CardView photoCardView, @NonNull ImageView photoPlaceholderIv) {
    this.rootView = rootView;
    this.btnRemovePhoto = btnRemovePhoto;
    this.documentPhotoIv = documentPhotoIv;
    this.photoCardView = photoCardView;
    this.photoPlaceholderIv = photoPlaceholderIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the root's layout params suited to that
    // parent, even when attachToParent is false.
    View root = inflater.inflate(R.layout.item_document_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. So if both photo_card_view and
    // photo_placeholder_iv are absent, only photo_card_view is reported.
    missingId: {
      id = R.id.btn_remove_photo;
      ImageView btnRemovePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnRemovePhoto == null) {
        break missingId;
      }

      id = R.id.document_photo_iv;
      ImageView documentPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (documentPhotoIv == null) {
        break missingId;
      }

      id = R.id.photo_card_view;
      // findChildViewById is generic, so the CardView type comes from the assignment target. A
      // view with this id but of another type would fail here with a ClassCastException.
      CardView photoCardView = ViewBindings.findChildViewById(rootView, id);
      if (photoCardView == null) {
        break missingId;
      }

      id = R.id.photo_placeholder_iv;
      ImageView photoPlaceholderIv = ViewBindings.findChildViewById(rootView, id);
      if (photoPlaceholderIv == null) {
        break missingId;
      }

      return new ItemDocumentPhotoBinding((ConstraintLayout) rootView, btnRemovePhoto,
          documentPhotoIv, photoCardView, photoPlaceholderIv);
    }
    // Reached only through a break, when id holds the first child id that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
