/*
 * Gives typed access to the back button, the toolbar and the container that hosts a nested
 * document-details fragment in the add-document layout. inflate builds the tree and defers to
 * bind, which finds the three children in order and throws on the first one that is absent.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class FragmentAddingDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Only the container view is held here; this class binds no views of any fragment shown inside
   * it.
   */
  @NonNull
  public final FragmentContainerView documentDetailsFragmentContainer;

  @NonNull
  public final ConstraintLayout toolbar;

  private FragmentAddingDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack,
      @NonNull FragmentContainerView documentDetailsFragmentContainer,
      @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.documentDetailsFragmentContainer = documentDetailsFragmentContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddingDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddingDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the root is returned detached and the caller adds it where
    // needed; true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_adding_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddingDocumentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.document_details_fragment_container;
      // Resolved like the others; a view with this id that is not a FragmentContainerView fails at
      // this assignment with ClassCastException.
      FragmentContainerView documentDetailsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAddingDocumentBinding((ConstraintLayout) rootView, btnBack,
          documentDetailsFragmentContainer, toolbar);
    }
    // Reached only through a break, so id names the missing child, for example R.id.toolbar when
    // btn_back and the container were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
