/*
 * Turns the add-document layout, with a file picker, upload button, title input and file info
 * display, into one object with eleven typed, final view fields. inflate builds the tree from
 * R.layout.fragment_add_document and passes its root to bind. bind looks up each child by id in a
 * fixed order and builds the binding only when none is missing. On the first missing view it
 * throws an exception that carries that view's resource name. The fields never change after
 * construction.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.melrelix.android.R;

/**
 * Unlike the add-car bindings, this one exposes a ConstraintLayout root, so getRoot returns that
 * type.
 */
public final class FragmentAddDocumentBinding implements ViewBinding {
  /**
   * Filled by casting the inflated root to ConstraintLayout in bind. That cast fails if the
   * layout's root is another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout4;

  @NonNull
  public final Button bnSelectFile;

  /**
   * bnUploadFile is typed as MaterialButton while bnSelectFile is a plain Button, so only
   * bnUploadFile offers the Material button methods without a cast.
   */
  @NonNull
  public final MaterialButton bnUploadFile;

  @NonNull
  public final TextInputEditText etFileTitle;

  @NonNull
  public final ImageView fileImageView;

  @NonNull
  public final FrameLayout loadingIndicator;

  /**
   * The LinearLayout that holds the selected file's details; it is looked up and must exist like
   * every other field, whatever its visibility.
   */
  @NonNull
  public final LinearLayout selectedFileInfoContainer;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileTitle;

  /**
   * Private; only bind builds an instance, after checking each of the eleven references.
   */
  private FragmentAddDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout4, @NonNull Button bnSelectFile,
      @NonNull MaterialButton bnUploadFile, @NonNull TextInputEditText etFileTitle,
      @NonNull ImageView fileImageView, @NonNull FrameLayout loadingIndicator,
      @NonNull LinearLayout selectedFileInfoContainer, @NonNull TextInputLayout textInputLayout3,
      @NonNull Toolbar toolbar, @NonNull TextView tvFileSize, @NonNull TextView tvFileTitle) {
    this.rootView = rootView;
    this.appBarLayout4 = appBarLayout4;
    this.bnSelectFile = bnSelectFile;
    this.bnUploadFile = bnUploadFile;
    this.etFileTitle = etFileTitle;
    this.fileImageView = fileImageView;
    this.loadingIndicator = loadingIndicator;
    this.selectedFileInfoContainer = selectedFileInfoContainer;
    this.textInputLayout3 = textInputLayout3;
    this.toolbar = toolbar;
    this.tvFileSize = tvFileSize;
    this.tvFileTitle = tvFileTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root gets no container layout parameters.
   */
  @NonNull
  public static FragmentAddDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself; parent is used only for
    // layout parameters, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.fragment_add_document, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDocumentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return; id then holds the failing id
    // for the error message after the block.
    missingId: {
      id = R.id.appBarLayout4;
      AppBarLayout appBarLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout4 == null) {
        break missingId;
      }

      id = R.id.bnSelectFile;
      Button bnSelectFile = ViewBindings.findChildViewById(rootView, id);
      if (bnSelectFile == null) {
        break missingId;
      }

      id = R.id.bnUploadFile;
      MaterialButton bnUploadFile = ViewBindings.findChildViewById(rootView, id);
      if (bnUploadFile == null) {
        break missingId;
      }

      id = R.id.etFileTitle;
      TextInputEditText etFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (etFileTitle == null) {
        break missingId;
      }

      // The field fileImageView is filled from the id file_image_view, so the field name does not
      // match the id's spelling.
      id = R.id.file_image_view;
      ImageView fileImageView = ViewBindings.findChildViewById(rootView, id);
      if (fileImageView == null) {
        break missingId;
      }

      id = R.id.loading_indicator;
      FrameLayout loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.selectedFileInfoContainer;
      LinearLayout selectedFileInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedFileInfoContainer == null) {
        break missingId;
      }

      id = R.id.textInputLayout3;
      TextInputLayout textInputLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Runs only after all eleven lookups have succeeded; the root is cast to ConstraintLayout at
      // this point.
      return new FragmentAddDocumentBinding((ConstraintLayout) rootView, appBarLayout4, bnSelectFile,
          bnUploadFile, etFileTitle, fileImageView, loadingIndicator, selectedFileInfoContainer,
          textInputLayout3, toolbar, tvFileSize, tvFileTitle);
    }
    // Example: with no tvFileSize in the layout, the tenth lookup breaks out with id equal to
    // R.id.tvFileSize. The exception names that id's full resource name, and tvFileTitle is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
