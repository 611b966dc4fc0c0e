/*
 * Wraps one inflated item_document layout with typed, final references to its root
 * ConstraintLayout and five child views. Both inflate overloads inflate the layout and end in
 * bind. bind resolves each child by id and either builds the binding or throws, naming the first
 * id that was missing.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class ItemDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView documentDateEnd;

  @NonNull
  public final TextView documentTitle;

  @NonNull
  public final TextView documentVin;

  @NonNull
  public final ImageView fileIcIv;

  private ItemDocumentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView documentDateEnd, @NonNull TextView documentTitle,
      @NonNull TextView documentVin, @NonNull ImageView fileIcIv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.documentDateEnd = documentDateEnd;
    this.documentTitle = documentTitle;
    this.documentVin = documentVin;
    this.fileIcIv = fileIcIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params for that parent. The root is then attached by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried. For
    // example, if document_title is absent, the first two lookups pass and the message names
    // document_title.
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.document_date_end;
      TextView documentDateEnd = ViewBindings.findChildViewById(rootView, id);
      if (documentDateEnd == null) {
        break missingId;
      }

      id = R.id.document_title;
      TextView documentTitle = ViewBindings.findChildViewById(rootView, id);
      if (documentTitle == null) {
        break missingId;
      }

      id = R.id.document_vin;
      TextView documentVin = ViewBindings.findChildViewById(rootView, id);
      if (documentVin == null) {
        break missingId;
      }

      id = R.id.file_ic_iv;
      ImageView fileIcIv = ViewBindings.findChildViewById(rootView, id);
      if (fileIcIv == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than with the message below.
      return new ItemDocumentBinding((ConstraintLayout) rootView, arrowIv, documentDateEnd,
          documentTitle, documentVin, fileIcIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
