/*
 * Holds typed references to the views of the item_subaru_file layout: a RelativeLayout root with a
 * file image, an icon container, delete and download icons, and size and title texts. inflate
 * creates the tree and passes its root to bind. bind resolves the six children in a fixed order
 * and either returns a fully populated holder or throws NullPointerException naming the first id
 * that was not found.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemSubaruFileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fileImageView;

  @NonNull
  public final FrameLayout iconsContainer;

  @NonNull
  public final ImageView ivFileDelete;

  @NonNull
  public final ImageView ivFileDownload;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileTitle;

  /**
   * Reached only from bind, once all six lookups have returned non-null views.
   */
  private ItemSubaruFileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fileImageView, @NonNull FrameLayout iconsContainer,
      @NonNull ImageView ivFileDelete, @NonNull ImageView ivFileDownload,
      @NonNull TextView tvFileSize, @NonNull TextView tvFileTitle) {
    this.rootView = rootView;
    this.fileImageView = fileImageView;
    this.iconsContainer = iconsContainer;
    this.ivFileDelete = ivFileDelete;
    this.ivFileDownload = ivFileDownload;
    this.tvFileSize = tvFileSize;
    this.tvFileTitle = tvFileTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubaruFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubaruFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the returned value is the item's root.
    // Attaching, when asked for, happens through addView and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_subaru_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubaruFileBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block, skipping the return and falling through to the
    // error path with id set to the failed lookup.
    missingId: {
      id = R.id.file_image_view;
      ImageView fileImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileImageView == null) {
        break missingId;
      }

      id = R.id.iconsContainer;
      FrameLayout iconsContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconsContainer == null) {
        break missingId;
      }

      id = R.id.ivFileDelete;
      ImageView ivFileDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivFileDelete == null) {
        break missingId;
      }

      id = R.id.ivFileDownload;
      ImageView ivFileDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivFileDownload == null) {
        break missingId;
      }

      id = R.id.tvFileSize;
      TextView tvFileSize = ViewBindings.findChildViewById(rootView, id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvFileTitle;
      TextView tvFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemSubaruFileBinding((RelativeLayout) rootView, fileImageView, iconsContainer,
          ivFileDelete, ivFileDownload, tvFileSize, tvFileTitle);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
