/*
 * Binds the fragment_select_adding_document layout to typed fields for its back button and
 * documents RecyclerView. Both inflate overloads end in bind, which finds the two children under
 * the root. bind returns the binding only when both are present and otherwise throws with the
 * missing resource name. getRoot gives the ConstraintLayout root for the caller to use as its
 * content view.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

/**
 * View binding for the fragment_select_adding_document layout: the document type choice screen.
 */
public final class FragmentSelectAddingDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RecyclerView documentsRv;

  private FragmentSelectAddingDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull RecyclerView documentsRv) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.documentsRv = documentsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAddingDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAddingDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets layout parameters from it. Attach stays false so the
    // returned view is the layout root that bind casts, and addView follows when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_select_adding_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAddingDocumentBinding bind(@NonNull View rootView) {
    int id;
    // A break on the first null lookup leaves the labeled block, and the code after it turns the
    // last id tried into its resource name. documents_rv is therefore searched only after btn_back
    // has been found.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.documents_rv;
      RecyclerView documentsRv = ViewBindings.findChildViewById(rootView, id);
      if (documentsRv == null) {
        break missingId;
      }

      return new FragmentSelectAddingDocumentBinding((ConstraintLayout) rootView, btnBack,
          documentsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
