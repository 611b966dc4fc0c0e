/*
 * Binds the fragment_prompt_fill_profile layout, rooted in a ConstraintLayout, to five typed
 * fields: two ImageViews, a button and two TextViews. inflate passes the new root to bind. bind
 * looks up each child by id and either builds an instance holding all of them or throws a
 * NullPointerException naming the first id not found.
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

public final class FragmentPromptFillProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as ImageView, so the view with id btnClose must be an ImageView or subclass, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final AppCompatButton btnGoToProfile;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView titleTv;

  private FragmentPromptFillProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull AppCompatButton btnGoToProfile,
      @NonNull TextView descriptionTv, @NonNull ImageView img, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnGoToProfile = btnGoToProfile;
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
  public static FragmentPromptFillProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and adds the root to parent by hand when attachToParent is true,
   * which then requires a non-null parent.
   */
  @NonNull
  public static FragmentPromptFillProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prompt_fill_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btnClose, btnGoToProfile, description_tv, img and title_tv in that order, and the first
   * null sets the error. The final cast requires the root to be a ConstraintLayout.
   */
  @NonNull
  public static FragmentPromptFillProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnGoToProfile;
      AppCompatButton btnGoToProfile = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToProfile == null) {
        break missingId;
      }

      id = R.id.description_tv;
      TextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new FragmentPromptFillProfileBinding((ConstraintLayout) rootView, btnClose,
          btnGoToProfile, descriptionTv, img, titleTv);
    }
    // Resolves the failing id to its package:type/name resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
