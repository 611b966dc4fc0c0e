/*
 * Wraps the dialog_file_picker layout, a LinearLayout root with two text choices for camera and
 * files. inflate builds the tree and bind finds both choices by id, failing with the name of the
 * first one missing.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class DialogFilePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both choices are TextViews, so what each does on click is set by the code holding this
   * binding.
   */
  @NonNull
  public final TextView tvPickFromCamera;

  @NonNull
  public final TextView tvPickFromFiles;

  private DialogFilePickerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPickFromCamera, @NonNull TextView tvPickFromFiles) {
    this.rootView = rootView;
    this.tvPickFromCamera = tvPickFromCamera;
    this.tvPickFromFiles = tvPickFromFiles;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives layout params for it while still returning the picker
    // root.
    View root = inflater.inflate(R.layout.dialog_file_picker, parent, false);
    if (attachToParent) {
      // Only safe with a non-null parent, since this runs whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilePickerBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // Camera is checked before files, so if both are absent only tvPickFromCamera appears in the
    // message.
    missingId: {
      id = R.id.tvPickFromCamera;
      TextView tvPickFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvPickFromCamera == null) {
        break missingId;
      }

      id = R.id.tvPickFromFiles;
      TextView tvPickFromFiles = ViewBindings.findChildViewById(rootView, id);
      if (tvPickFromFiles == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogFilePickerBinding((LinearLayout) rootView, tvPickFromCamera, tvPickFromFiles);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
