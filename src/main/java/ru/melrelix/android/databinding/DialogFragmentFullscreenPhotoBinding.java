/*
 * Wraps the fullscreen-photo dialog layout, whose root is a ConstraintLayout, and holds direct
 * references to its close button and photo image so callers skip repeated lookups. Either inflate
 * overload creates the view tree and hands it to bind. bind can also be called on a tree inflated
 * elsewhere. The constructor is private, so every instance comes through bind, which finds both
 * children first.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class DialogFragmentFullscreenPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView photoIv;

  private DialogFragmentFullscreenPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView photoIv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.photoIv = photoIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentFullscreenPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFullscreenPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it; attaching is
    // left to the next step, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_fullscreen_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFullscreenPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last looked-up ID, so breaking out reports the first missing view in
    // lookup order, e.g. a missing photo_iv gives a message ending in id/photo_iv.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.photo_iv;
      ImageView photoIv = ViewBindings.findChildViewById(rootView, id);
      if (photoIv == null) {
        break missingId;
      }

      return new DialogFragmentFullscreenPhotoBinding((ConstraintLayout) rootView, btnClose,
          photoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
