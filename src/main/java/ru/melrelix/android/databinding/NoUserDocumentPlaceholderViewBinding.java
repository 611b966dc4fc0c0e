/*
 * Binds the no_user_document_placeholder_view layout to a ConstraintLayout root and two TextViews,
 * add_document_title and no_campaigns_placeholder_tv. The inflate overloads create the tree and
 * call bind. bind looks the two children up in that order. It returns a binding only when both are
 * found, and otherwise throws with the first absent id's resource name.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

public final class NoUserDocumentPlaceholderViewBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. bind casts its argument to ConstraintLayout, so another root
   * class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addDocumentTitle;

  @NonNull
  public final TextView noCampaignsPlaceholderTv;

  /**
   * Private; only bind calls it, after both lookups have succeeded.
   */
  private NoUserDocumentPlaceholderViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addDocumentTitle, @NonNull TextView noCampaignsPlaceholderTv) {
    this.rootView = rootView;
    this.addDocumentTitle = addDocumentTitle;
    this.noCampaignsPlaceholderTv = noCampaignsPlaceholderTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoUserDocumentPlaceholderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets default layout params and is left for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoUserDocumentPlaceholderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. With attachToParent true, the root is added explicitly below,
    // and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.no_user_document_placeholder_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoUserDocumentPlaceholderViewBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // add_document_title is tested before no_campaigns_placeholder_tv. When both are missing,
      // only add_document_title is named.
      id = R.id.add_document_title;
      TextView addDocumentTitle = ViewBindings.findChildViewById(rootView, id);
      if (addDocumentTitle == null) {
        break missingId;
      }

      id = R.id.no_campaigns_placeholder_tv;
      TextView noCampaignsPlaceholderTv = ViewBindings.findChildViewById(rootView, id);
      if (noCampaignsPlaceholderTv == null) {
        break missingId;
      }

      // Reached only after both TextViews were found.
      return new NoUserDocumentPlaceholderViewBinding((ConstraintLayout) rootView, addDocumentTitle,
          noCampaignsPlaceholderTv);
    }
    // Example: if add_document_title is present and no_campaigns_placeholder_tv is absent, id
    // holds the second id, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
