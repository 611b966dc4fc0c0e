/*
 * Holds the views of the fragment_document_details layout in one object, so callers reach its
 * action button, title text and two lists without looking them up again. There are two ways in:
 * inflate builds the layout and passes its root to bind, or a caller runs bind on a view that
 * already contains the layout. bind finds the four required children in a fixed order and throws
 * on the first one that is missing. Once all are found, the private constructor stores them in
 * final fields.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentDocumentDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires it to be a ConstraintLayout because it
   * casts the passed view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDocumentAction;

  @NonNull
  public final RecyclerView documentFieldsRv;

  @NonNull
  public final RecyclerView documentPhotoRv;

  @NonNull
  public final TextView documentTitleTv;

  private FragmentDocumentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDocumentAction, @NonNull RecyclerView documentFieldsRv,
      @NonNull RecyclerView documentPhotoRv, @NonNull TextView documentTitleTv) {
    this.rootView = rootView;
    this.btnDocumentAction = btnDocumentAction;
    this.documentFieldsRv = documentFieldsRv;
    this.documentPhotoRv = documentPhotoRv;
    this.documentTitleTv = documentTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that LayoutInflater returns the inflated root itself
    // rather than the parent. The parent, when given, still supplies the root's layout params, and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_document_details, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_document_action;
      // findChildViewById is generic, so the found view is cast to the declared type on
      // assignment. A view of the wrong class throws ClassCastException instead of taking the
      // missing-id path.
      AppCompatButton btnDocumentAction = ViewBindings.findChildViewById(rootView, id);
      if (btnDocumentAction == null) {
        break missingId;
      }

      id = R.id.document_fields_rv;
      RecyclerView documentFieldsRv = ViewBindings.findChildViewById(rootView, id);
      if (documentFieldsRv == null) {
        break missingId;
      }

      id = R.id.document_photo_rv;
      RecyclerView documentPhotoRv = ViewBindings.findChildViewById(rootView, id);
      if (documentPhotoRv == null) {
        break missingId;
      }

      id = R.id.document_title_tv;
      TextView documentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (documentTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after all
      // four children were found.
      return new FragmentDocumentDetailsBinding((ConstraintLayout) rootView, btnDocumentAction,
          documentFieldsRv, documentPhotoRv, documentTitleTv);
    }
    // Reached only through a break, so id holds the first missing view in lookup order. For
    // example, if both the fields list and the title are absent, id is still document_fields_rv
    // and only that name is reported. getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
