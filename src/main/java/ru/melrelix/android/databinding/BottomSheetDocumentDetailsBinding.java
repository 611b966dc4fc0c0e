/*
 * Gives typed, final access to the views of the document-details bottom sheet: a back image, a
 * mode text view, a fragment container, the toolbar and the top bar card. Both inflate overloads
 * feed the inflated root into bind, and bind can also be used on a root inflated elsewhere. bind
 * checks the five ids in a fixed order and either builds the binding or throws, naming the first
 * id not found. As a result, a layout change that drops or renames one of these ids fails on the
 * first bind rather than when the field is later used.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class BottomSheetDocumentDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Only TextView is required of the view under btn_change_mode, so any subclass of TextView also
   * satisfies the lookup.
   */
  @NonNull
  public final TextView btnChangeMode;

  @NonNull
  public final FragmentContainerView documentDetailsFragmentContainer;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final CardView topBar;

  private BottomSheetDocumentDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnChangeMode,
      @NonNull FragmentContainerView documentDetailsFragmentContainer,
      @NonNull ConstraintLayout toolbar, @NonNull CardView topBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnChangeMode = btnChangeMode;
    this.documentDetailsFragmentContainer = documentDetailsFragmentContainer;
    this.toolbar = toolbar;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDocumentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as from the one-argument overload, the root gets no layout parameters
    // from a parent, and attachToParent must be false, since addView on null would throw.
    View root = inflater.inflate(R.layout.bottom_sheet_document_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDocumentDetailsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_change_mode;
      TextView btnChangeMode = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeMode == null) {
        break missingId;
      }

      id = R.id.document_details_fragment_container;
      // The view under this id must be a FragmentContainerView or a subclass; a view of another
      // container type with this id would fail the assignment with ClassCastException.
      FragmentContainerView documentDetailsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (documentDetailsFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.topBar;
      CardView topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      return new BottomSheetDocumentDetailsBinding((ConstraintLayout) rootView, btnBack,
          btnChangeMode, documentDetailsFragmentContainer, toolbar, topBar);
    }
    // For example, if toolbar is absent, the checks have already passed btn_back, btn_change_mode
    // and the container, then break with id set to R.id.toolbar; the exception message ends with
    // that id's resource name, and topBar is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
