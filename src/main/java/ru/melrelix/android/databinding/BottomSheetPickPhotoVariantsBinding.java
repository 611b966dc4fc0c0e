/*
 * Connects the bottom_sheet_pick_photo_variants layout to typed fields: four TextViews (btnCamera,
 * btnCancel, btnDeletePhoto, btnGallery) and three plain Views, line1 to line3, all under a
 * ConstraintLayout root. Both inflate overloads produce the tree and pass it to bind. bind checks
 * the seven ids in declaration order and builds the holder only if all of them are present.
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

public final class BottomSheetPickPhotoVariantsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDeletePhoto;

  @NonNull
  public final TextView btnGallery;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  private BottomSheetPickPhotoVariantsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCamera, @NonNull TextView btnCancel, @NonNull TextView btnDeletePhoto,
      @NonNull TextView btnGallery, @NonNull View line1, @NonNull View line2,
      @NonNull View line3) {
    this.rootView = rootView;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnDeletePhoto = btnDeletePhoto;
    this.btnGallery = btnGallery;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetPickPhotoVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetPickPhotoVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view equal to the layout root, and the explicit
    // addView below is the only attach.
    View root = inflater.inflate(R.layout.bottom_sheet_pick_photo_variants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetPickPhotoVariantsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so a break leaves the one that failed. With all four
    // text entries and line1 present but line2 absent, id is R.id.line2 when the block exits.
    missingId: {
      id = R.id.btn_camera;
      TextView btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete_photo;
      TextView btnDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePhoto == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      TextView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      // line3's id comes from coil.base.R, while the other six ids use this module's R.
      id = coil.base.R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // The cast requires the root element to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown here, after all lookups have succeeded.
      return new BottomSheetPickPhotoVariantsBinding((ConstraintLayout) rootView, btnCamera,
          btnCancel, btnDeletePhoto, btnGallery, line1, line2, line3);
    }
    // The NullPointerException carries the resource name of that id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
