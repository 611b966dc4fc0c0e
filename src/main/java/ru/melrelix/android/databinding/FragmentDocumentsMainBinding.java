/*
 * Gives typed access to the fragment_documents_main layout: an add button, a back image, a list, a
 * toolbar container and an included placeholder layout. inflate creates the layout and passes its
 * root to bind, and bind can also be called alone on an existing view. bind resolves the children
 * in declaration order and stops at the first absent one, reporting that one by name. The
 * placeholder is wrapped in its own binding, so callers reach its inner views through
 * noUserDocumentPlaceholder rather than searching for them.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentDocumentsMainBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the passed view must be a ConstraintLayout for bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddDocument;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView documentsRv;

  /**
   * Holds a binding of the included placeholder layout rather than a bare view, so its children
   * are resolved once, when this object is built.
   */
  @NonNull
  public final NoUserDocumentPlaceholderViewBinding noUserDocumentPlaceholder;

  @NonNull
  public final ConstraintLayout toolbar;

  private FragmentDocumentsMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddDocument, @NonNull ImageView btnBack,
      @NonNull RecyclerView documentsRv,
      @NonNull NoUserDocumentPlaceholderViewBinding noUserDocumentPlaceholder,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.btnAddDocument = btnAddDocument;
    this.btnBack = btnBack;
    this.documentsRv = documentsRv;
    this.noUserDocumentPlaceholder = noUserDocumentPlaceholder;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentsMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentsMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the new root instead of the parent, while a non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_documents_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise a NullPointerException
      // is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentsMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_add_document;
      AppCompatButton btnAddDocument = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDocument == null) {
        break missingId;
      }

      id = R.id.btn_back;
      // The generic lookup casts the found view to ImageView on assignment, so a view of another
      // class under btn_back throws ClassCastException rather than reaching the missing-id path.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.documents_rv;
      RecyclerView documentsRv = ViewBindings.findChildViewById(rootView, id);
      if (documentsRv == null) {
        break missingId;
      }

      id = R.id.no_user_document_placeholder;
      View noUserDocumentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (noUserDocumentPlaceholder == null) {
        break missingId;
      }
      // Only the include's root is checked here. NoUserDocumentPlaceholderViewBinding.bind then
      // resolves that layout's own children, and any exception it throws propagates straight out
      // instead of going through the report below.
      NoUserDocumentPlaceholderViewBinding binding_noUserDocumentPlaceholder = NoUserDocumentPlaceholderViewBinding.bind(noUserDocumentPlaceholder);

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentDocumentsMainBinding((ConstraintLayout) rootView, btnAddDocument, btnBack,
          documentsRv, binding_noUserDocumentPlaceholder, toolbar);
    }
    // Only a break reaches this point, so id names the earliest missing view. For instance, with
    // both documents_rv and toolbar absent, documents_rv is reported because it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
